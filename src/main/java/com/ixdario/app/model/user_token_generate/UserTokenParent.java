/*
 * Models a JSON response with three top-level strings and a nested "tokeninfo" object that Gson
 * builds into a Tokeninfo. Callers read the status strings and then the nested values.
 */
package com.ixdario.app.model.user_token_generate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTokenParent {
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Null when the response has no "tokeninfo" key, so a caller must check it before calling its
     * getters.
     */
    @SerializedName("tokeninfo")
    @Expose
    private Tokeninfo tokeninfo;

    @SerializedName("req_val")
    @Expose
    private String reqVal;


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

    public Tokeninfo getTokeninfo() {
        return tokeninfo;
    }

    public void setTokeninfo(Tokeninfo tokeninfo) {
        this.tokeninfo = tokeninfo;
    }

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }
}
