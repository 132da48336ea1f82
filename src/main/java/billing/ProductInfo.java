/*
 * Parses one product's details JSON in the constructor into final fields: the id, type and token
 * strings, plus offer objects that each wrap one offer token. The source object stays available as
 * json.
 */
package billing;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A product the store sells (a subscription plan), as the purchase flow reads it: id, type, the
 * details JSON and the offer tokens.
 */
public final class ProductInfo {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String detailsToken;
    public final String serializedDocId;
    /** Null for a product that is not a subscription. */
    public final ArrayList<SubscriptionOffer> subscriptionOffers;
    private final SubscriptionOffer oneTimeOffer;

    public ProductInfo(JSONObject json) {
        this.json = json;
        // With no default given, optString returns an empty string for a missing key, so these
        // four strings are never null.
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.detailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        // A missing or non-array key leaves subscriptionOffers null, while an empty array gives an
        // empty list.
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            subscriptionOffers = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                JSONObject offer = offers.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so the list can be shorter than
                // the array.
                if (offer != null) {
                    // Unlike the top-level strings, a missing offerIdToken gives a null offerToken
                    // here.
                    subscriptionOffers.add(new SubscriptionOffer(offer.optString("offerIdToken", null)));
                }
            }
        } else {
            subscriptionOffers = null;
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        // oneTimeOffer is null when the key is missing or is not an object.
        this.oneTimeOffer = oneTime != null ? new SubscriptionOffer(oneTime.optString("offerIdToken", null)) : null;
    }

    public SubscriptionOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public static final class SubscriptionOffer {
        public final String offerToken;

        public SubscriptionOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
