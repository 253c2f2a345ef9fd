/*
 * Holds the parsed reply of a request for a list of airlines: Gson fills each field from the JSON
 * key named in its @SerializedName, and each list entry becomes an Airlineslist object. The three
 * req_ strings carry the outcome of the request alongside the list.
 */
package com.ixdario.app.model.airline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirlineListParent {
    @SerializedName("airlineslist")
    @Expose
    private List<Airlineslist> airlineslist = null;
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

    public List<Airlineslist> getAirlineslist() {
        return airlineslist;
    }

    public void setAirlineslist(List<Airlineslist> airlineslist) {
        this.airlineslist = airlineslist;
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
