/*
 * Holds the reply to a request for the input fields of an airline. The reply carries a list of
 * Airlinesfield entries, the request outcome strings, a loader message and time, and a
 * subscription string. Gson fills every field from the JSON key in its @SerializedName.
 */
package com.ixdario.app.model.airline_fields;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirlineFieldParent {
    @SerializedName("airlinesfield")
    @Expose
    private List<Airlinesfield> airlinesfield = null;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    @SerializedName("loader_message")
    @Expose
    private String loader_message;

    @SerializedName("loader_time_in_secs")
    @Expose
    private int loader_time_in_secs;


    @SerializedName("subscriptionastring")
    @Expose
    private String subscriptionastring;

    @SerializedName("req_val")
    @Expose
    private String reqVal;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public List<Airlinesfield> getAirlinesfield() {
        return airlinesfield;
    }

    public void setAirlinesfield(List<Airlinesfield> airlinesfield) {
        this.airlinesfield = airlinesfield;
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

    public String getSubscriptionastring() {
        return subscriptionastring;
    }

    public void setSubscriptionastring(String subscriptionastring) {
        this.subscriptionastring = subscriptionastring;
    }


    /**
     * The two loader fields have getters only, so deserialization is the only way they get set.
     */
    public String getLoader_message() {
        return loader_message;
    }

    public int getLoader_time_in_secs() {
        return loader_time_in_secs;
    }
}
