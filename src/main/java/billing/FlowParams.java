package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * What one purchase flow asks the store for: the products with their offers, and the optional
 * account, profile and subscription-update details.
 */
public final class FlowParams {
    public boolean packageNameSet;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;

    public static final class UpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public int prorationMode;
        public String originalExternalTransactionId;
    }

    public static final class ProductParams {
        public final ProductInfo productDetails;
        public final String offerToken;

        public ProductParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductInfo productDetails;
            public String offerToken;
        }
    }
}
