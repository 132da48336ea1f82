package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's billing client over the Play Billing library: it connects and reads the plans through
 * the library, and it launches a purchase only through the store's billing service, which
 * {@link #connection} holds once the client is bound to it (never off a device with Play).
 */
public final class PlayBillingClient {
    public final Context context;
    public final Object logger = new BillingLoggerImpl();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String libraryVersion = "6.1.0";
    /** Null until the client is bound to the store's billing service. */
    public BillingConnection connection;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;
    public boolean offerTokenSupported;
    public boolean packageNameApiSupported;
    private final BillingClient client;
    private final PurchasesUpdatedListener purchasesListener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PlayBillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.client = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build();
    }

    public boolean isReady() {
        return connection != null && client.isReady();
    }

    public void startConnection(BillingClientStateListener listener) {
        client.startConnection(listener);
    }

    public void endConnection() {
        client.endConnection();
        executor.shutdownNow();
    }

    /** Reports a failed purchase call to the purchases listener, on the main thread. */
    public void deliverResult(BillingResult result) {
        handler.post(() -> purchasesListener.onPurchasesUpdated(result, null));
    }

    /**
     * Runs a call of the billing service off the main thread; when it takes longer than
     * timeoutMillis, it is cancelled and onTimeout runs on the handler. Null when the client can
     * take no more calls.
     */
    public Future submit(Callable callable, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        try {
            final Future future = executor.submit(callable);
            if (onTimeout != null && callbackHandler != null) {
                callbackHandler.postDelayed(() -> {
                    if (!future.isDone()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }, timeoutMillis);
            }
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the subscription plans with the given product ids from the store; an empty list when
     * the library is not connected or the store answers with an error.
     */
    public void queryProductDetails(List<String> productIds, ProductsListener listener) {
        if (!client.isReady() || productIds.isEmpty()) {
            listener.onProducts(new ArrayList<>());
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        client.queryProductDetailsAsync(params, (result, details) -> {
            List<ProductInfo> infos = new ArrayList<>();
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                for (ProductDetails detail : details) {
                    infos.add(toProductInfo(detail));
                }
            }
            listener.onProducts(infos);
        });
    }

    private ProductInfo toProductInfo(ProductDetails details) {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", details.getProductId());
            json.put("type", details.getProductType());
            json.put("packageName", context.getPackageName());
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null) {
                JSONArray array = new JSONArray();
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    array.put(new JSONObject().put("offerIdToken", offer.getOfferToken()));
                }
                json.put("subscriptionOfferDetails", array);
            }
        } catch (JSONException ignored) {
        }
        return new ProductInfo(json);
    }

    public interface ProductsListener {
        void onProducts(List<ProductInfo> products);
    }

    /** The binding to the store's billing service. */
    public static final class BillingConnection {
        public BillingService service;
    }
}
