/*
 * Holds the account details nested under "userinfo" in a login response. These are identity,
 * airline and product fields, trial and subscription text, a login token and its expiry, display
 * and language settings, autocheck intervals, and a set of boolean feature and popup flags. Gson
 * writes straight into the fields named by each @SerializedName key, so the getters take no part
 * in decoding. The plain accessors add no logic, checks or conversion.
 */
package com.ixdario.app.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userinfo {

    /**
     * Boxed, so a missing "id" stays null instead of 0. Callers that unbox it must check for null
     * first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("empnumber")
    @Expose
    private String empnumber;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("airline")
    @Expose
    private String airline;
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("crewnet_email_address")
    @Expose
    private String crewnetEmailAddress;
    @SerializedName("crewnet_last_update")
    @Expose
    private String crewnetLastUpdate;
    /**
     * Kept as the raw text the server sends, as is "subscription_end". Nothing here parses or
     * checks it, so any date comparison must parse it first and deal with a malformed or null
     * value.
     */
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    @SerializedName("subscriptiongap")
    @Expose
    private String subscriptiongap;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    /**
     * The token and its expiry below are plain strings that Gson copies as given. No check is made
     * here that the token is present or still valid.
     */
    @SerializedName("user_logintoken")
    @Expose
    private String userLogintoken;
    @SerializedName("user_logintoken_exp")
    @Expose
    private String userLogintokenExp;
    /**
     * Primitive boolean, like the other flags in this class. When the key is missing or its JSON
     * value is null, Gson leaves the field at false, so the getter can never return null. Callers
     * cannot tell "false" from "not sent".
     */
    @SerializedName("is_scraping")
    @Expose
    private boolean is_scraping;
    @SerializedName("languagecode")
    @Expose
    private String languagecode;
    @SerializedName("displaymode")
    @Expose
    private String displaymode;
    @SerializedName("calendar_number")
    @Expose
    private String calendarNumber;
    /**
     * Uses the same "ff_email" and "ff_name" keys as FamilyFriendDetail. The two classes decode
     * them separately and share no object.
     */
    @SerializedName("ff_email")
    @Expose
    private String ffEmail;
    @SerializedName("ff_name")
    @Expose
    private String ffName;
    /**
     * The getter and setter for this field are spelled getIs_Manual_Checked and
     * setIs_Manual_Checked. Gson reads the field and its key, not those method names, so renaming
     * the methods does not change the JSON mapping.
     */
    @SerializedName("is_manual_checked")
    @Expose
    private boolean is_manual_checked;
    @SerializedName("is_briefing_report")
    @Expose
    private boolean is_briefing_report;
    /**
     * Minutes arrive as text, and the device value below does too. A value such as "15" must be
     * parsed by the caller, for example with Integer.parseInt giving 15. A non-numeric or null
     * value makes that call throw.
     */
    @SerializedName("autocheckTimeForServerInMinutes")
    @Expose
    private String autocheckTimeForServerInMinutes;
    @SerializedName("autocheckTimeForDeviceInMinutes")
    @Expose
    private String autocheckTimeForDeviceInMinutes;
    @SerializedName("autocheck_in_app")
    @Expose
    private boolean autocheck_in_app;

    /**
     * This flag and the two popup flags that follow default to false when their keys are absent.
     * Any popup gated on them stays hidden unless the server sends true.
     */
    @SerializedName("show_authorizationtype")
    @Expose
    private boolean show_authorizationtype;
    @SerializedName("show_authorization_code_popup")
    @Expose
    private boolean show_authorization_code_popup;
    @SerializedName("show_accept_acknowledge_popup")
    @Expose
    private boolean show_accept_acknowledge_popup;
    /**
     * Free text taken as sent. Nothing in this class ties its value to show_authorizationtype.
     */
    @SerializedName("authorizationtype")
    @Expose
    private String authorizationtype;

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getCalendarNumber() {
        return calendarNumber;
    }

    public void setCalendarNumber(String calendarNumber) {
        this.calendarNumber = calendarNumber;
    }

    public String getCrewnetEmailAddress() {
        return crewnetEmailAddress;
    }

    public void setCrewnetEmailAddress(String crewnetEmailAddress) {
        this.crewnetEmailAddress = crewnetEmailAddress;
    }

    public String getCrewnetLastUpdate() {
        return crewnetLastUpdate;
    }

    public void setCrewnetLastUpdate(String crewnetLastUpdate) {
        this.crewnetLastUpdate = crewnetLastUpdate;
    }

    public String getEmpnumber() {
        return empnumber;
    }

    public void setEmpnumber(String empnumber) {
        this.empnumber = empnumber;
    }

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

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLanguagecode() {
        return languagecode;
    }

    public void setLanguagecode(String languagecode) {
        this.languagecode = languagecode;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }

    public String getSubscriptiongap() {
        return subscriptiongap;
    }

    public void setSubscriptiongap(String subscriptiongap) {
        this.subscriptiongap = subscriptiongap;
    }

    public String getTrialStart() {
        return trialStart;
    }

    public void setTrialStart(String trialStart) {
        this.trialStart = trialStart;
    }

    public String getUserLogintoken() {
        return userLogintoken;
    }

    public void setUserLogintoken(String userLogintoken) {
        this.userLogintoken = userLogintoken;
    }

    public String getUserLogintokenExp() {
        return userLogintokenExp;
    }

    public void setUserLogintokenExp(String userLogintokenExp) {
        this.userLogintokenExp = userLogintokenExp;
    }

    /**
     * Returns the primitive flag directly, so no null check is needed.
     */
    public boolean getIs_scraping() {
        return is_scraping;
    }

    public void setIs_scraping(boolean is_scraping) {
        this.is_scraping = is_scraping;
    }

    public String getDisplaymode() {
        return displaymode;
    }

    public void setDisplaymode(String displaymode) {
        this.displaymode = displaymode;
    }

    public boolean getIs_Manual_Checked() {
        return is_manual_checked;
    }

    public void setIs_Manual_Checked(boolean is_manual_checked) {
        this.is_manual_checked = is_manual_checked;
    }

    public boolean getIs_Briefing_Report() {
        return is_briefing_report;
    }

    public void setIs_Briefing_Report(boolean is_briefing_report) {
        this.is_briefing_report = is_briefing_report;
    }

    public String getAutocheckTimeForServerInMinutes() {
        return autocheckTimeForServerInMinutes;
    }

    public void setAutocheckTimeForServerInMinutes(String autocheckTimeForServerInMinutes) {
        this.autocheckTimeForServerInMinutes = autocheckTimeForServerInMinutes;
    }

    public String getAutocheckTimeForDeviceInMinutes() {
        return autocheckTimeForDeviceInMinutes;
    }

    public void setAutocheckTimeForDeviceInMinutes(String autocheckTimeForDeviceInMinutes) {
        this.autocheckTimeForDeviceInMinutes = autocheckTimeForDeviceInMinutes;
    }

    public boolean getAutocheck_in_app() {
        return autocheck_in_app;
    }

    public void setAutocheck_in_app(boolean autocheck_in_app) {
        this.autocheck_in_app = autocheck_in_app;
    }

    public boolean getShow_authorizationtype() {
        return show_authorizationtype;
    }

    public void setShow_authorizationtype(boolean show_authorizationtype) {
        this.show_authorizationtype = show_authorizationtype;
    }

    public boolean getShow_authorization_code_popup() {
        return show_authorization_code_popup;
    }

    public void setShow_authorization_code_popup(boolean show_authorization_code_popup) {
        this.show_authorization_code_popup = show_authorization_code_popup;
    }

    public boolean getShow_accept_acknowledge_popup() {
        return show_accept_acknowledge_popup;
    }

    public void setShow_accept_acknowledge_popup(boolean show_accept_acknowledge_popup) {
        this.show_accept_acknowledge_popup = show_accept_acknowledge_popup;
    }

    public String getAuthorizationtype() {
        return authorizationtype;
    }

    public void setAuthorizationtype(String authorizationtype) {
        this.authorizationtype = authorizationtype;
    }
}
