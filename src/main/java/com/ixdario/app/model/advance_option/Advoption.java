/*
 * Holds six string settings that Gson reads from the object under the advoption key of
 * AdvanceOptionParent: email, push and widget status, two link values, and an authorization type.
 * All stay raw text, so any on/off meaning of the status fields is decided by callers, and a
 * missing key leaves its field null.
 */
package com.ixdario.app.model.advance_option;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Advoption {

    @SerializedName("emailstatus")
    @Expose
    private String emailstatus;
    @SerializedName("pushstatus")
    @Expose
    private String pushstatus;
    /**
     * The JSON key and the field both keep the calanderlink spelling. Changing the SerializedName
     * value would stop Gson from reading that key.
     */
    @SerializedName("calanderlink")
    @Expose
    private String calanderlink;
    @SerializedName("dbrlink")
    @Expose
    private String dbrlink;
    @SerializedName("widgetstatus")
    @Expose
    private String widgetstatus;
    /**
     * Like the status fields, this holds whatever text the server sends. It is not checked against
     * any fixed set of types.
     */
    @SerializedName("authorizationtype")
    @Expose
    private String authorizationtype;

    public String getCalanderlink() {
        return calanderlink;
    }

    public void setCalanderlink(String calanderlink) {
        this.calanderlink = calanderlink;
    }

    public String getDbrlink() {
        return dbrlink;
    }

    public void setDbrlink(String dbrlink) {
        this.dbrlink = dbrlink;
    }

    public String getEmailstatus() {
        return emailstatus;
    }

    public void setEmailstatus(String emailstatus) {
        this.emailstatus = emailstatus;
    }

    public String getPushstatus() {
        return pushstatus;
    }

    public void setPushstatus(String pushstatus) {
        this.pushstatus = pushstatus;
    }

    public String getWidgetstatus() {
        return widgetstatus;
    }

    public void setWidgetstatus(String widgetstatus) {
        this.widgetstatus = widgetstatus;
    }

    public String getAuthorizationtype() {
        return authorizationtype;
    }

    public void setAuthorizationtype(String authorizationtype) {
        this.authorizationtype = authorizationtype;
    }

}
