/*
 * BillingResult constants built once, at class load, through of, each pairing a Play Billing
 * response code with a debug message.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/**
 * The results the app's billing client reports for calls it refuses or cannot complete.
 */
public final class BillingResults {
    public static final BillingResult OK = of(BillingClient.BillingResponseCode.OK, "");
    /**
     * Shares SERVICE_DISCONNECTED's response code, so a caller checking only the code cannot tell
     * an unready client from a dropped connection; the message differs.
     */
    public static final BillingResult CLIENT_NOT_READY = of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not ready.");
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /**
     * The five unsupported-feature results from here down all carry FEATURE_NOT_SUPPORTED; only
     * their messages name the missing feature.
     */
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_UNSUPPORTED = of(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");

    private BillingResults() {
    }

    /**
     * Builds a new result on each call, so callers needing other codes or messages can make their
     * own.
     */
    public static BillingResult of(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
