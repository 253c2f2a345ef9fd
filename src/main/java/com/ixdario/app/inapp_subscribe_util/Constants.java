/*
 * Holds subscription product ids and a public key string. ID1 to ID4 are the list BillingManager
 * registers under SUBS, in that order.
 */
package com.ixdario.app.inapp_subscribe_util;

public class Constants {
    //Subscription In App Billing
    public static final String ROSTER_SUBSCRIPTION_ID1="com.ixdario.subscription1";
    public static final String ROSTER_SUBSCRIPTION_ID2="com.ixdario.subscription2";
    public static final String ROSTER_SUBSCRIPTION_ID3="com.ixdario.subscription3";
    public static final String ROSTER_SUBSCRIPTION_ID4="com.ixdario.subscription4";
    public static final String SKU_SUBS_MONTHLY = "subscription_monthly";
    public static final String SKU_SUBS_THREEMONTH = "subscription_threemonth";
    public static final String SKU_SUBS_SIXMONTH = "subscription_sixmonth";
    public static final String SKU_SUBS_YEARLY = "subscription_yearly";
    public static final String SUBSCRIPTION_ID="test.subs1";

    // Public key of the app given by Google Play
    public static final String base64EncodedPublicKey =
            "YOUR_BASE64_ENCODED_PUBLIC_KEY";
}
