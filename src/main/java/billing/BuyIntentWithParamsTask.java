package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the bound billing service for the buy intent of a product, with the flow's parameter
 * bundle, at the given API version.
 */
public final class BuyIntentWithParamsTask implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final FlowParams flowParams;
    public final Bundle extras;

    public BuyIntentWithParamsTask(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams flowParams, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.flowParams = flowParams;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.connection.service.getBuyIntent(apiVersion, client.context.getPackageName(), productId, productType, extras);
    }
}
