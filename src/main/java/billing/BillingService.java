package billing;

import android.os.Bundle;

/**
 * The store's billing service once the client is bound to it: answers a buy request with a bundle
 * holding the response code and the buy intent.
 */
public interface BillingService {
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String productType, Bundle extras);
}
