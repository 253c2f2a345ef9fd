/*
 * Callback to refresh subscription state for the given purchase token.
 */
package com.ixdario.app.interfaces;

public interface OnSubscriptionRefreshListener {
    void subscriptionUpgradeRefresh(String purchaseToken);
}
