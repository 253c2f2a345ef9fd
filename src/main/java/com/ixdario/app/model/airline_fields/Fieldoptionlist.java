/*
 * Holds one option of a form field, pairing a display text with its value; Gson reads both from
 * the keys optiontext and optionvalue.
 */
package com.ixdario.app.model.airline_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fieldoptionlist {
    @SerializedName("optiontext")
    @Expose
    private String optiontext;
    @SerializedName("optionvalue")
    @Expose
    private String optionvalue;

    public String getOptiontext() {
        return optiontext;
    }

    public void setOptiontext(String optiontext) {
        this.optiontext = optiontext;
    }

    public String getOptionvalue() {
        return optionvalue;
    }

    public void setOptionvalue(String optionvalue) {
        this.optionvalue = optionvalue;
    }

}
