/*
 * Wraps the Play Billing client for subscriptions. The constructor builds the client with this
 * object as the purchase listener and starts connecting. onPurchasesUpdated acknowledges and
 * consumes each purchased item, then forwards it to the OnPurchaseUpdate callback. The details
 * query and the purchase flow run only after startServiceConnectionIfNeeded's readiness probe
 * passes. queryPurchases and queryPurchaseHistoryAsync copy the first returned record into shared
 * fields and publish it as purchaseMap, which callers read once the async callback has run.
 * destroy ends the connection.
 */
package com.ixdario.app.inapp_subscribe_util;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.ixdario.app.interfaces.OnPurchaseUpdate;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {

    private final static String TAG = "Roster_BillingManager";
    /**
     * Maps a product type to its subscription ids. The static block fills it once with only the
     * SUBS key, so any other type looks up null.
     */
    private static final HashMap<String, List<String>> SKUS = new HashMap<>();
    private Activity mActivity;
    private BillingClient mBillingClient;
    private OnPurchaseUpdate onPurchaseUpdate;
    /**
     * purchaseToken, isAutoRenewing and purchaseTime are shared by both query callbacks, so they
     * hold whatever the most recent callback wrote.
     */
    private String purchaseToken = "";
    private Boolean isAutoRenewing = false;
    private Long purchaseTime;
    /**
     * Replaced with a new map by each successful query callback rather than edited in place. It is
     * empty until the first callback, and queryPurchases sets it to null when nothing is found, so
     * readers must check for null.
     */
    public HashMap<String, Object> purchaseMap = new HashMap<>();

    static {
        SKUS.put(BillingClient.SkuType.SUBS,
                Arrays.asList(
                        Constants.ROSTER_SUBSCRIPTION_ID1,
                        Constants.ROSTER_SUBSCRIPTION_ID2,
                        Constants.ROSTER_SUBSCRIPTION_ID3,
                        Constants.ROSTER_SUBSCRIPTION_ID4));
    }

    /**
     * Connecting is asynchronous, so calls made right after construction may hit the readiness
     * probe before setup has finished.
     */
    public BillingManager(Activity activity, OnPurchaseUpdate onPurchaseUpdate_) {
        if (mBillingClient != null) {
            mBillingClient = null;
        }
        mActivity = activity;
        onPurchaseUpdate = onPurchaseUpdate_;
        // setListener(this) routes results of launched billing flows to onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        startServiceConnection();
    }

    /**
     * Leaves onPurchaseUpdate null, so purchases are still acknowledged and consumed, but no
     * callback is notified.
     */
    public BillingManager(Activity activity) {
        if (mBillingClient != null) {
            mBillingClient = null;
        }
        mActivity = activity;
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).enablePendingPurchases().build();
        startServiceConnection();
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.e(TAG, "onPurchasesUpdated() response: " + billingResult);

        // Cancelled or failed results and a null list are only logged. The callback fires for
        // every purchase in the list, including those handlePurchase skips because they are not in
        // the PURCHASED state.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
                Log.e(TAG, "onPurchasesUpdated() purchase: " + purchase);

                if (onPurchaseUpdate != null) {
                    onPurchaseUpdate.subscriptionUpgrade(purchase.getPurchaseToken(), purchase.isAutoRenewing(), purchase.getPurchaseTime());
                }
            }
        }
    }

    /**
     * Acts only on purchases in the PURCHASED state, so pending ones pass through untouched. The
     * acknowledge request is sent only when the purchase is not yet acknowledged, and the consume
     * request is sent right after without waiting for it. Neither result is acted on.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        billingResult.getResponseCode();
                    }
                });
            }
            // Consume the purchase
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    billingResult.getResponseCode();
                }
            };
            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * The setup result is only logged and no ready flag is stored, so later code uses
     * isFeatureSupported to judge readiness. A disconnect is logged without reconnecting.
     */
    private void startServiceConnection() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "onBillingSetupFinished() response: " + billingResult);
                } else {
                    Log.e(TAG, "onBillingSetupFinished() error code: " + billingResult);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "onBillingServiceDisconnected()");
            }
        });
    }

    /**
     * Wraps the query in a Runnable so it runs only if the readiness probe passes. The results go
     * straight to the caller's listener. If the probe fails, the listener is never called.
     */
    public void querySkuDetailsAsync(final @BillingClient.SkuType String itemType, final List<String> skuList,
                                     final SkuDetailsResponseListener listener) {
        Runnable queryRequest = new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();

                mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        };
        startServiceConnectionIfNeeded(queryRequest);
    }

    /**
     * Calls the client directly, without the readiness probe. Only the first purchase is read into
     * the shared fields and a new map. An empty or null list sets purchaseMap to null.
     */
    public void queryPurchases() {
        HashMap<String, Object> pMap = new HashMap<>();
        this.mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (purchases != null && purchases.size() > 0) {
                            purchaseToken = purchases.get(0).getPurchaseToken();
                            isAutoRenewing = purchases.get(0).isAutoRenewing();
                            purchaseTime = purchases.get(0).getPurchaseTime();

                            pMap.put("purchaseToken", purchaseToken);
                            pMap.put("isAutoRenewing", isAutoRenewing);
                            pMap.put("purchaseTime", purchaseTime);
                            purchaseMap = pMap;
                        } else {
                            purchaseMap = null;
                        }
                    }
                });
    }

    /**
     * Loads the user's latest subscription purchase from the Play Store history into purchaseMap.
     */
    public void queryPurchaseHistoryAsync() {
        // A new map is built for each call. A null or empty history returns early and leaves
        // purchaseMap and the fields unchanged, unlike queryPurchases.
        HashMap<String, Object> pMap = new HashMap<>();
        this.mBillingClient.queryPurchaseHistoryAsync(
                BillingClient.SkuType.SUBS,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchases) {
                        Log.e(TAG, "onBillingSetupFinished() error code: " + billingResult.getResponseCode());
                        if (purchases == null || purchases.isEmpty()) {
                            return;
                        }
                        purchaseToken = purchases.get(0).getPurchaseToken();
                        purchaseTime = purchases.get(0).getPurchaseTime();

                        pMap.put("purchaseToken", purchaseToken);
                        // The history record does not supply the auto-renew flag, so this stores
                        // the field's current value: false at start, or whatever queryPurchases
                        // last wrote.
                        pMap.put("isAutoRenewing", isAutoRenewing);
                        pMap.put("purchaseTime", purchaseTime);
                        purchaseMap = pMap;
                    }
                });
    }

    /**
     * Returns the shared list built by Arrays.asList, which is fixed-size, so adding or removing
     * throws. Any type other than SUBS gives null.
     */
    public List<String> getSkus(@BillingClient.SkuType String type) {
        return SKUS.get(type);
    }

    /**
     * Uses the subscriptions feature check as a readiness probe. On OK, the runnable runs at once
     * on the caller's thread. Otherwise only a reconnect starts, and the runnable is neither run
     * nor queued. For example, startPurchaseFlow called before setup finishes gets a non-OK code,
     * so no billing screen is shown and the caller must try again.
     */
    private void startServiceConnectionIfNeeded(final Runnable executeOnSuccess) {
        BillingResult billingResult = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (executeOnSuccess != null) {
                executeOnSuccess.run();
            }
        } else {
            startServiceConnection();
        }
    }

    /**
     * The outcome does not come back from this method. The billing library later delivers it to
     * onPurchasesUpdated.
     */
    public void startPurchaseFlow(final SkuDetails skuDetails) {
        Runnable purchaseFlowRequest = new Runnable() {
            @Override
            public void run() {
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                mBillingClient.launchBillingFlow(mActivity, purchaseParams);
            }
        };

        startServiceConnectionIfNeeded(purchaseFlowRequest);
    }

    /**
     * Ends the connection opened in the constructor. Call it when the owning activity is finished
     * with billing.
     */
    public void destroy() {
        mBillingClient.endConnection();
    }
}
