/*
 * One element of a cal_check array. It holds a date, its status, a previous-day value and a
 * subscription end, all as raw strings, plus a boxed purchase-token flag, each mapped by
 * @SerializedName.
 */
package com.ixdario.app.model.calendar_satus_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalCheck {

    /**
     * check_date and check_status arrive as text and are not parsed or validated here.
     */
    @SerializedName("check_date")
    @Expose
    private String checkDate;
    @SerializedName("check_status")
    @Expose
    private String checkStatus;
    @SerializedName("previousday")
    @Expose
    private String previousday;
    /**
     * Declared as a boxed Boolean, so a missing key leaves it null; test for null before unboxing.
     */
    @SerializedName("send_purchase_token")
    @Expose
    private Boolean send_purchase_token;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getPreviousday() {
        return previousday;
    }

    public void setPreviousday(String previousday) {
        this.previousday = previousday;
    }

    public Boolean getSend_purchase_token() {
        return send_purchase_token;
    }

    public void setSend_purchase_token(Boolean send_purchase_token) {
        this.send_purchase_token = send_purchase_token;
    }

    public String getSubscriptionEnd() {
        return subscriptionEnd;
    }

    public void setSubscriptionEnd(String subscriptionEnd) {
        this.subscriptionEnd = subscriptionEnd;
    }
}
