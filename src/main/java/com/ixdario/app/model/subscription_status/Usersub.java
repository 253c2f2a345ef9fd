/*
 * Gson model for the nested subscription details inside UserSubParent. Each date-like value comes
 * in two forms, a plain key and a matching "_utc" key, and both are held as unparsed Strings.
 * Choosing one form and parsing it falls to the caller, and any form can be null when the server
 * omits its key.
 */
package com.ixdario.app.model.subscription_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Usersub {

    @SerializedName("subscription_end")
    @Expose
    private String subscriptionEnd;
    @SerializedName("trial_start")
    @Expose
    private String trialStart;
    @SerializedName("crewnet_last_update")
    @Expose
    private String crewnetLastUpdate;
    /**
     * Pairs with subscriptionEnd above; the two are mapped independently, so one can be present
     * while the other is null.
     */
    @SerializedName("subscription_end_utc")
    @Expose
    private String subscriptionEndUTC;
    @SerializedName("trial_start_utc")
    @Expose
    private String trialStartUTC;
    @SerializedName("crewnet_last_update_utc")
    @Expose
    private String crewnetLastUpdateUTC;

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

    public String getCrewnetLastUpdate() {
        return crewnetLastUpdate;
    }

    public void setCrewnetLastUpdate(String crewnetLastUpdate) {
        this.crewnetLastUpdate = crewnetLastUpdate;
    }

    /**
     * Returns the raw text unchanged; no time-zone conversion happens in this class.
     */
    public String getSubscriptionEndUTC() {
        return subscriptionEndUTC;
    }

    public void setSubscriptionEndUTC(String subscriptionEndUTC) {
        this.subscriptionEndUTC = subscriptionEndUTC;
    }

    public String getTrialStartUTC() {
        return trialStartUTC;
    }

    public void setTrialStartUTC(String trialStartUTC) {
        this.trialStartUTC = trialStartUTC;
    }

    public String getCrewnetLastUpdateUTC() {
        return crewnetLastUpdateUTC;
    }

    public void setCrewnetLastUpdateUTC(String crewnetLastUpdateUTC) {
        this.crewnetLastUpdateUTC = crewnetLastUpdateUTC;
    }
}
