/*
 * Holds the decoded body of a login response as Gson maps it: request status and message, a
 * calendar link, an app version name and code, a nested Userinfo object and two message strings.
 * Gson fills each field from the JSON key in its @SerializedName. The Java field and getter names
 * can change without touching the wire format, but the key strings cannot.
 */
package com.ixdario.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    @SerializedName("calendar_link")
    @Expose
    private String calendarLink;
    @SerializedName("req_message")
    @Expose
    private String reqMessage;
    @SerializedName("req_status")
    @Expose
    private String reqStatus;
    @SerializedName("app_version_name")
    @Expose
    private String app_version_name;
    /**
     * Boxed, so an absent or null app_version_code stays null rather than 0. Unboxing it into an
     * int before a null check throws NullPointerException.
     */
    @SerializedName("app_version_code")
    @Expose
    private Integer app_version_code;
    /**
     * Decoded from the nested "userinfo" JSON object. It is null when that key is missing.
     */
    @SerializedName("userinfo")
    @Expose
    private Userinfo userinfo;
    /**
     * The JSON key is matched exactly as written, "show_messgae". A response using any other
     * spelling leaves this field null. The same holds for "acknowledge_messgae" below.
     */
    @SerializedName("show_messgae")
    @Expose
    private String showMessage;

    @SerializedName("acknowledge_messgae")
    @Expose
    private String acknowledgeMessgae;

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

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public String getAcknowledgeMessgae() {
        return acknowledgeMessgae;
    }

    public void setAcknowledgeMessgae(String acknowledgeMessgae) {
        this.acknowledgeMessgae = acknowledgeMessgae;
    }

    public Integer getApp_version_code() {
        return app_version_code;
    }

    public void setApp_version_code(Integer app_version_code) {
        this.app_version_code = app_version_code;
    }

    public String getApp_version_name() {
        return app_version_name;
    }

    public void setApp_version_name(String app_version_name) {
        this.app_version_name = app_version_name;
    }
}
