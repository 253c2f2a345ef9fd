/*
 * Wraps the notification list response. It holds the request status, message and value strings, a
 * pagination marker, subscription and trial text, an unread count, and the decoded list of
 * PushMessageAll items. Gson fills each field by its JSON key. All scalar values stay as strings,
 * so any numeric or date use needs parsing by the caller.
 */
package com.ixdario.app.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationParent {
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    /**
     * Kept as the opaque text the server returns. It is stored and handed back unchanged.
     */
    @SerializedName("paginationid")
    @Expose
    private String paginationid;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    /**
     * Text, not a number. A count such as "3" must be parsed by the caller, and a non-numeric or
     * null value makes Integer.parseInt throw.
     */
    @SerializedName("unreadcount")
    @Expose
    private String unreadcount;
    /**
     * Key "PushMessageAll" is capitalised and matched exactly. The list stays null when the key is
     * absent, and the getter returns the same list object, not a copy.
     */
    @SerializedName("PushMessageAll")
    @Expose
    private List<PushMessageAll> pushMessageAll = null;

    /**
     * Gson calls a public no-argument constructor when one exists. Field initialisers such as the
     * null list therefore run before decoding fills the fields.
     */
    public NotificationParent() {
    }

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public List<PushMessageAll> getPushMessageAll() {
        return pushMessageAll;
    }

    public void setPushMessageAll(List<PushMessageAll> pushMessageAll) {
        this.pushMessageAll = pushMessageAll;
    }

    public String getPaginationid() {
        return paginationid;
    }

    public void setPaginationid(String paginationid) {
        this.paginationid = paginationid;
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

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }

    public String getTrialStart() {
        return trialStart;
    }

    public void setTrialStart(String trialStart) {
        this.trialStart = trialStart;
    }

    public String getUnreadcount() {
        return unreadcount;
    }

    public void setUnreadcount(String unreadcount) {
        this.unreadcount = unreadcount;
    }

}
