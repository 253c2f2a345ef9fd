/*
 * Response shape whose payload is one extraemails object, which Gson reads into an Extraemails,
 * next to the usual req_message, req_status and req_val strings.
 */
package com.ixdario.app.model.extra_email;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtraEmailParent {

    /**
     * A single nested object, not a list. It stays null when the key is missing, so check
     * getExtraemails() before reading addresses from it.
     */
    @SerializedName("extraemails")
    @Expose
    private Extraemails extraemails;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public Extraemails getExtraemails() {
        return extraemails;
    }

    public void setExtraemails(Extraemails extraemails) {
        this.extraemails = extraemails;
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
