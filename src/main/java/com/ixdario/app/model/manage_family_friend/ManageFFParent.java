/*
 * Wraps the response that lists family and friend contacts. It holds the request status, message
 * and value strings, plus the decoded list of FamilyFriendDetail entries. Gson fills each field by
 * its JSON key.
 */
package com.ixdario.app.model.manage_family_friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageFFParent {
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
     * Stays null, not an empty list, when the key is absent or null, so callers must check before
     * looping. The getter returns this same list object, so changes made through it are seen by
     * every holder of this instance.
     */
    @SerializedName("family_friend_details")
    @Expose
    private List<FamilyFriendDetail> familyFriendDetails = null;

    public String getReqVal() {
        return reqVal;
    }

    public void setReqVal(String reqVal) {
        this.reqVal = reqVal;
    }

    public List<FamilyFriendDetail> getFamilyFriendDetails() {
        return familyFriendDetails;
    }

    public void setFamilyFriendDetails(List<FamilyFriendDetail> familyFriendDetails) {
        this.familyFriendDetails = familyFriendDetails;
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
