/*
 * Receives each purchase's token, auto-renew flag and time from BillingManager.
 */
package com.ixdario.app.interfaces;

public interface OnPurchaseUpdate {
    void subscriptionUpgrade(String purchaseToken, Boolean isAutoRenewable, Long purchaseTime);
}
