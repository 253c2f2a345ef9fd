/*
 * Describes one input field of an airline form: its name, current value, type, input kind,
 * mandatory flag, error message and service parameter name, plus a list of Fieldoptionlist
 * entries. Gson fills each field from the JSON key in its @SerializedName. The setters let callers
 * change values such as fieldvalue after parsing.
 */
package com.ixdario.app.model.airline_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Airlinesfield {
    @SerializedName("err_msg")
    @Expose
    private String err_msg;
    @SerializedName("fieldname")
    @Expose
    private String fieldname;
    @SerializedName("fieldvalue")
    @Expose
    private String fieldvalue;

    @SerializedName("service_param_name")
    @Expose
    private String service_param_name;

    @SerializedName("fieldtype")
    @Expose
    private String fieldtype;

    @SerializedName("input_type")
    @Expose
    private String input_type;

    /**
     * Kept as a String rather than a boolean, so any check must compare text, and a missing key
     * gives null.
     */
    @SerializedName("is_mandatory")
    @Expose
    private String is_mandatory;

    @SerializedName("fieldoptionlist")
    @Expose
    private List<Fieldoptionlist> fieldoptionlist = null;

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public List<Fieldoptionlist> getFieldoptionlist() {
        return fieldoptionlist;
    }

    public void setFieldoptionlist(List<Fieldoptionlist> fieldoptionlist) {
        this.fieldoptionlist = fieldoptionlist;
    }

    public String getFieldtype() {
        return fieldtype;
    }

    public void setFieldtype(String fieldtype) {
        this.fieldtype = fieldtype;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    /**
     * Setting fieldvalue changes only this object; no other field or list is updated.
     */
    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }

    public String getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(String is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public String getService_param_name() {
        return service_param_name;
    }

    public void setService_param_name(String service_param_name) {
        this.service_param_name = service_param_name;
    }
}
