/*
 * Holds a roster detail response parsed by Gson: status and message strings plus three nested
 * roster objects read from the rostersP, rostersC and rostersN keys. Gson parses the three nested
 * objects independently, so any one of them can be null while the others are filled. toString
 * joins every field into a single line and delegates to each nested object's own toString.
 */
package com.ixdario.app.model.roster_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RosterDetailParent {
    @SerializedName("curr_message")
    @Expose
    private String currMessage;
    @SerializedName("languagecode")
    @Expose
    private String languagecode;
    @SerializedName("next_message")
    @Expose
    private String nextMessage;
    /**
     * This count and unreadcount are Strings, so Gson reads a JSON number such as 3 as the text
     * "3", and callers must parse it before doing arithmetic.
     */
    @SerializedName("pushcount")
    @Expose
    private String pushcount;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Each of the three roster keys maps to its own class; RostersC and RostersN declare the same
     * fields, so code that reads one can mirror the other.
     */
    @SerializedName("rostersP")
    @Expose
    private RostersP rostersP;
    @SerializedName("rostersC")
    @Expose
    private RostersC rostersC;
    @SerializedName("rostersN")
    @Expose
    private RostersN rostersN;
    /**
     * Read the same way as req_status and req_message, although it is declared after the rosters;
     * a missing key leaves it null.
     */
    @SerializedName("req_val")
    @Expose
    private String reqVal;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    @SerializedName("unreadcount")
    @Expose
    private String unreadcount;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public String getCurrMessage() {
        return currMessage;
    }

    public void setCurrMessage(String currMessage) {
        this.currMessage = currMessage;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getNextMessage() {
        return nextMessage;
    }

    public void setNextMessage(String nextMessage) {
        this.nextMessage = nextMessage;
    }

    public String getPushcount() {
        return pushcount;
    }

    public void setPushcount(String pushcount) {
        this.pushcount = pushcount;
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

    public RostersP getRostersP() {
        return rostersP;
    }

    public void setRostersP(RostersP rostersP) {
        this.rostersP = rostersP;
    }

    public RostersC getRostersC() {
        return rostersC;
    }

    public void setRostersC(RostersC rostersC) {
        this.rostersC = rostersC;
    }

    public RostersN getRostersN() {
        return rostersN;
    }

    public void setRostersN(RostersN rostersN) {
        this.rostersN = rostersN;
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

    @Override
    public String toString() {
        // Null values print as the text null, in quotes for String fields, so a null currMessage
        // with pushcount "3" gives output beginning RosterDetailParent{currMessage='null', and
        // reqVal comes last although it is declared earlier. The nested rosters print without
        // quotes through their own toString.
        return "RosterDetailParent{" +
                "currMessage='" + currMessage + '\'' +
                ", languagecode='" + languagecode + '\'' +
                ", nextMessage='" + nextMessage + '\'' +
                ", pushcount='" + pushcount + '\'' +
                ", reqMessage='" + reqMessage + '\'' +
                ", reqStatus='" + reqStatus + '\'' +
                ", rostersP=" + rostersP +
                ", rostersC=" + rostersC +
                ", rostersN=" + rostersN +
                ", subscriptionEnd='" + subscriptionEnd + '\'' +
                ", trialStart='" + trialStart + '\'' +
                ", unreadcount='" + unreadcount + '\'' +
                ", reqVal='" + reqVal + '\'' +
                '}';
    }
}
