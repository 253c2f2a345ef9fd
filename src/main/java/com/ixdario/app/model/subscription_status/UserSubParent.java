/*
 * Wraps a subscription-status response: the common request fields plus a nested "usersub" object
 * that Gson deserializes into a Usersub. When the key is absent, getUsersub returns null, so
 * callers check it before reading subscription dates.
 */
package com.ixdario.app.model.subscription_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSubParent {

    @SerializedName("req_val")
    @Expose
    private String reqVal;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Gson maps the nested JSON object recursively into Usersub using that class's own
     * annotations.
     */
    @SerializedName("usersub")
    @Expose
    private Usersub usersub;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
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

    public Usersub getUsersub() {
        return usersub;
    }

    public void setUsersub(Usersub usersub) {
        this.usersub = usersub;
    }
}
