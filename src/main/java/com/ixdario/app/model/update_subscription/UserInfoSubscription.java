/*
 * Holds the two string values of the nested "userinfo" object that UpdateSubscriptionParent
 * carries. Both stay raw strings, with no parsing or format check here, and a missing key leaves
 * its field null.
 */
package com.ixdario.app.model.update_subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoSubscription {
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;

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
}
