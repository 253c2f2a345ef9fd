/*
 * Carries a registration response parsed by Gson, pairing status and message strings with a nested
 * RegisterUserInfo object read from the userinfo key.
 */
package com.ixdario.app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterModel {

    @SerializedName("calendar_link")
    @Expose
    private String calendarLink;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    /**
     * Gson matches the JSON key exactly as spelled here, show_messgae, so changing this string
     * stops the field from being filled, while the Java names can change freely.
     */
    @SerializedName("show_messgae")
    @Expose
    private String showMessgae;
    /**
     * Gson parses this recursively into RegisterUserInfo; it is null when userinfo is absent or is
     * JSON null.
     */
    @SerializedName("userinfo")
    @Expose
    private RegisterUserInfo userinfo;

    public String getCalendarLink() {
        return calendarLink;
    }

    public void setCalendarLink(String calendarLink) {
        this.calendarLink = calendarLink;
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

    public String getShowMessgae() {
        return showMessgae;
    }

    public void setShowMessgae(String showMessgae) {
        this.showMessgae = showMessgae;
    }

    public RegisterUserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(RegisterUserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
