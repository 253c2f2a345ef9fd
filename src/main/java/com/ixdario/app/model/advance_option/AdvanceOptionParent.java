/*
 * Wraps one nested Advoption object, read from the advoption key, together with the req_message,
 * req_status and req_val strings of the same response. Gson builds the nested object with
 * Advoption's own mappings and leaves it null when the key is missing.
 */
package com.ixdario.app.model.advance_option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvanceOptionParent {

    @SerializedName("advoption")
    @Expose
    private Advoption advoption;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;


    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    /**
     * Declaring this field below its accessors changes nothing for Gson, which maps fields by
     * annotation, not by position.
     */
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public Advoption getAdvoption() {
        return advoption;
    }

    public void setAdvoption(Advoption advoption) {
        this.advoption = advoption;
    }

    public String getReqMessage() {
        return reqMessage;
    }

    public void setReqMessage(String reqMessage) {
        this.reqMessage = reqMessage;
    }

    public String getReqStatus() {
        return reqStatus;
    }

    public void setReqStatus(String reqStatus) {
        this.reqStatus = reqStatus;
    }

}
