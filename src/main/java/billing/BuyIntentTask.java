package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the bound billing service for the buy intent of one product (clients without extra
 * parameters).
 */
public final class BuyIntentTask implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final String productId;
    public final String productType;

    public BuyIntentTask(PlayBillingClient client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return client.connection.service.getBuyIntent(3, client.context.getPackageName(), productId, productType, null);
    }
}
