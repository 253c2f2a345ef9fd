/*
 * Maps one entry of the "family_friend_details" array to a name, an email and a resend flag. Gson
 * fills each field from its JSON key.
 */
package com.ixdario.app.model.manage_family_friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyFriendDetail {

    @SerializedName("ff_name")
    @Expose
    private String ffName;
    @SerializedName("ff_email")
    @Expose
    private String ffEmail;
    /**
     * Boxed Boolean. When "resend" is absent it stays null, so unboxing getResend() straight into
     * a boolean throws NullPointerException.
     */
    @SerializedName("resend")
    @Expose
    private Boolean resend;

    public String getFfEmail() {
        return ffEmail;
    }

    public void setFfEmail(String ffEmail) {
        this.ffEmail = ffEmail;
    }

    public String getFfName() {
        return ffName;
    }

    public void setFfName(String ffName) {
        this.ffName = ffName;
    }

    public Boolean getResend() {
        return resend;
    }

    public void setResend(Boolean resend) {
        this.resend = resend;
    }


}
