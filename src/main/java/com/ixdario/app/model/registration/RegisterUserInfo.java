/*
 * Holds the user record nested under userinfo in a registration response, with one field per JSON
 * key named in its @SerializedName. Gson writes the fields directly by reflection, so values reach
 * callers through the getters even though no setter is ever called. Each field is a String except
 * id, which is an Integer.
 */
package com.ixdario.app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserInfo {

    @SerializedName("airline")
    @Expose
    private String airline;
    @SerializedName("calendar_number")
    @Expose
    private String calendarNumber;
    @SerializedName("crewnet_email_address")
    @Expose
    private String crewnetEmailAddress;
    /**
     * This value, like subscription_end, trial_start and user_logintoken_exp, is kept as the raw
     * JSON string; this class does no parsing or format checks on any of them.
     */
    @SerializedName("crewnet_last_update")
    @Expose
    private String crewnetLastUpdate;
    @SerializedName("empnumber")
    @Expose
    private String empnumber;
    @SerializedName("ff_email")
    @Expose
    private String ffEmail;
    @SerializedName("ff_name")
    @Expose
    private String ffName;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    /**
     * Integer rather than int, so a missing or JSON null id stays null instead of becoming 0, and
     * callers that unbox it must check for null first. Gson still reads a quoted number such as
     * "42" as 42, while non-numeric text makes the parse fail.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("languagecode")
    @Expose
    private String languagecode;
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    /**
     * Kept as a String, so the caller must parse this value before doing any arithmetic with it.
     */
    @SerializedName("subscriptiongap")
    @Expose
    private String subscriptiongap;
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    /**
     * Stored and returned unchanged; nothing in this class compares it against
     * user_logintoken_exp.
     */
    @SerializedName("user_logintoken")
    @Expose
    private String userLogintoken;
    @SerializedName("user_logintoken_exp")
    @Expose
    private String userLogintokenExp;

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

    public Object getFfEmail() {
        return ffEmail;
    }

    public void setFfEmail(String ffEmail) {
        this.ffEmail = ffEmail;
    }

    public Object getFfName() {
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

    /**
     * Returns the boxed value, which can be null as described at the field.
     */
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
}
