/*
 * Models a JSON response with three top-level strings and a "userinfo" object, which Gson parses
 * into a nested UserInfoSubscription.
 */
package com.ixdario.app.model.update_subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSubscriptionParent {
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;

    @SerializedName("userinfo")
    @Expose
    private UserInfoSubscription userinfoSubscription;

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

    public UserInfoSubscription getUserinfo() {
        return userinfoSubscription;
    }

    public void setUserinfo(UserInfoSubscription userinfoSubscription) {
        this.userinfoSubscription = userinfoSubscription;
    }

}
