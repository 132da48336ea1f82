/*
 * Handles two kinds of dialog button through one listener class, with the kind fixed at
 * construction. Kind 0 hides the first profile id set on a ProfileActivity through its view model,
 * marks an unblock as pending and dismisses the Pair's Dialog. Any other kind reads the selected
 * subscription from a UserProfileAct and builds purchase flow parameters for its Play product. It
 * then checks the billing client's connection and feature flags, asks the client for a buy intent
 * and starts ProxyBillingActivity with it. Failures reported through the client end the launch
 * early, but the activity is still told a purchase was initiated and the dialog is dismissed.
 */
package app.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;


import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import android.util.Log;

import java.util.Collections;
import java.util.Objects;
import com.pelbezo.core.model.SubscriptionDataItem;
import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.dashboard.view.ProfileActivity;
import com.pelbezo.presentation.profile.view.UserProfileAct;

import billing.BillingEvents;
import billing.BillingResults;
import billing.BillingLoggerImpl;
import billing.BuyIntentTask;
import billing.BuyIntentWithParamsTask;
import billing.FlowParams;
import billing.PlayBillingClient;
import billing.ProductInfo;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import billing.BillingHelper;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * One instance serves one button, and the kind passed at construction decides which onClick branch
 * runs for its whole lifetime.
 */
public final class PurchaseClickListener implements View.OnClickListener {

    /**
     * 0 selects the hide-profile branch; every other value selects the purchase branch.
     */
    public final int kind;
    /**
     * Cast to ProfileActivity when kind is 0 and to UserProfileAct otherwise, so a mismatched
     * activity fails with a ClassCastException on click.
     */
    public final BaseAct target;
    /**
     * A Pair whose first element is the Dialog that both branches dismiss at the end.
     */
    public final Pair binding;

    public PurchaseClickListener(BaseAct baseAct, Pair pair, int kind) {
        this.kind = kind;
        this.target = baseAct;
        this.binding = pair;
    }

    @Override
    public final void onClick(View view) {
        // Starts true. The hide branch clears it when the swipe id is missing, and the purchase
        // branch clears it when no package name can be put in the buy-intent bundle, which rules
        // out api version 15.
        boolean hasValue = true;
        switch (this.kind) {
            case 0:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                Pair pair = this.binding;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                // String.valueOf turns a null field into the text "null", so this asks whether
                // chatProfileId is set. The ids are tried in the order chat, like, swipe, and only
                // the first one set is hidden; for example, with chat null and like "42", only
                // "42" goes to blockUnblockUser.
                if (!Intrinsics.areEqual(String.valueOf(profileActivity.chatProfileId), "null")) {
                    String chatId = profileActivity.chatProfileId;
                    if (chatId != null) {
                        profileActivity.getViewModel().blockUnblockUser(chatId, "hide");
                    }
                } else if (!Intrinsics.areEqual(String.valueOf(profileActivity.likeRemoveId), "null")) {
                    String likeId = profileActivity.likeRemoveId;
                    if (likeId != null) {
                        profileActivity.getViewModel().blockUnblockUser(likeId, "hide");
                    }
                } else {
                    String swipeId = profileActivity.swipeProfileId;
                    // The swipe id is the last fallback and must also be non-empty; an empty
                    // string hides nothing, yet the pending flag and the dismissal below still
                    // happen.
                    if (swipeId == null || swipeId.length() == 0) {
                        hasValue = false;
                    }
                    if (hasValue) {
                        String swipeIdToHide = profileActivity.swipeProfileId;
                        if (swipeIdToHide != null) {
                            profileActivity.getViewModel().blockUnblockUser(swipeIdToHide, "hide");
                        }
                    }
                }
                // Set on every path through this branch, even when no id was hidden.
                profileActivity.unblockPending = Boolean.TRUE;
                ((Dialog) pair.getFirst()).dismiss();
                return;
            default:
                UserProfileAct userProfileAct = (UserProfileAct) this.target;
                Pair pair2 = this.binding;
                Intrinsics.checkNotNullParameter(userProfileAct, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "$this_apply");
                // The selection may still be unset; then no purchase starts and only the dialog is
                // dismissed. The payment method is recorded as Gplay before that check, so it is
                // set either way.
                SubscriptionDataItem subscription = userProfileAct.getViewModel().getSelectedSubscription().getValue();
                userProfileAct.getViewModel().getPaymentMethod().setValue("Gplay");
                if (subscription != null) {
                    String playstoreProductId = subscription.getAndroidProduct();
                    // Without a Play product id nothing is launched and onPurchaseInitiated is not
                    // called.
                    if (playstoreProductId != null) {
                        BillingHelper billingHelper = userProfileAct.getBillingHelper();
                        // The subscription id is stored on the helper before the flow is built,
                        // and it stays set whether or not the launch succeeds.
                        billingHelper.setSubscriptionId(subscription.getId());
                        // Every failure below is reported through the billing client and leaves this block
                        launchFlow:
                        {
                            // An empty details map, or a product id missing from it, skips past
                            // the launch to the onPurchaseInitiated call below, and no failure is
                            // logged in that case.
                            if (!billingHelper.getProductDetailsMap().isEmpty()) {
                                ProductInfo productDetails = billingHelper.getProductDetailsMap().get(playstoreProductId);
                                if (productDetails != null) {
                                    FlowParams.ProductParams.Builder builder = new FlowParams.ProductParams.Builder();
                                    builder.productDetails = productDetails;
                                    // A one-time offer token is copied first when the product has
                                    // one.
                                    if (!(productDetails.getOneTimeOffer() == null || productDetails.getOneTimeOffer().offerToken == null)) {
                                        builder.offerToken = productDetails.getOneTimeOffer().offerToken;
                                    }
                                    // The first subscription offer's token then replaces whatever
                                    // token was set above. If the product has no subscription
                                    // offers, or the first has no token, offerToken stays null and
                                    // checkNotNull throws, which aborts the click before the
                                    // dialog is dismissed.
                                    ArrayList offers = productDetails.subscriptionOffers;
                                    String offerToken = null;
                                    if (offers != null) {
                                        ProductInfo.SubscriptionOffer offerDetailsBuilder = (ProductInfo.SubscriptionOffer) CollectionsKt.firstOrNull(offers);
                                        offerToken = offerDetailsBuilder != null ? offerDetailsBuilder.offerToken : null;
                                    }
                                    Intrinsics.checkNotNull(offerToken);
                                    builder.offerToken = offerToken;
                                    ProductInfo paramsBuilder = builder.productDetails;
                                    // Details are required, and products with subscription offers
                                    // also need an offer token; the null check above already
                                    // ensured the token for that case.
                                    Objects.requireNonNull(paramsBuilder, "ProductDetails is required for constructing ProductDetailsParams.");
                                    if (builder.productDetails.subscriptionOffers != null) {
                                        Objects.requireNonNull(builder.offerToken, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                                    }
                                    // The list holds exactly the one ProductParams built here, so
                                    // the emptiness, same-type and same-package checks below pass
                                    // on a single entry.
                                    List paramsList = CollectionsKt.listOf(new FlowParams.ProductParams(builder));
                                    ArrayList paramsCopy = new ArrayList(paramsList);
                                    boolean hasProducts = !paramsCopy.isEmpty();
                                    if (!hasProducts) {
                                        throw new IllegalArgumentException("Details of the products must be provided.");
                                    }
                                    FlowParams.ProductParams firstParams = (FlowParams.ProductParams) paramsCopy.get(0);
                                    for (int index = 0; index < paramsCopy.size(); index++) {
                                        FlowParams.ProductParams params = (FlowParams.ProductParams) paramsCopy.get(index);
                                        if (params == null) {
                                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                        } else if (index != 0 && !params.productDetails.productType.equals(firstParams.productDetails.productType) && !params.productDetails.productType.equals("play_pass_subs")) {
                                            throw new IllegalArgumentException("All products should have same ProductType.");
                                        }
                                    }
                                    // Package names are compared only between entries where
                                    // neither side is play_pass_subs; an absent packageName reads
                                    // as an empty string through optString.
                                    String packageName = firstParams.productDetails.json.optString("packageName");
                                    Iterator it = paramsCopy.iterator();
                                    while (it.hasNext()) {
                                        FlowParams.ProductParams otherParams = (FlowParams.ProductParams) it.next();
                                        if (!firstParams.productDetails.productType.equals("play_pass_subs")) {
                                            if (!otherParams.productDetails.productType.equals("play_pass_subs")) {
                                                String otherPackageName = otherParams.productDetails.json.optString("packageName");
                                                if (!packageName.equals(otherPackageName)) {
                                                    throw new IllegalArgumentException("All products must have the same package name.");
                                                }
                                            } else {
                                                continue;
                                            }
                                        } else {
                                            continue;
                                        }
                                    }
                                    FlowParams flowParams = new FlowParams();
                                    // packageNameSet is true when the first product's JSON carries
                                    // a non-empty packageName, and that alone counts as an extra
                                    // parameter in the support check further down.
                                    flowParams.packageNameSet = hasProducts && !((FlowParams.ProductParams) paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();
                                    flowParams.accountId = null;
                                    flowParams.profileId = null;
                                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                    if (hasOldPurchase != 0 && hasExternalTransaction) {
                                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                    }
                                    // All replacement fields are left null or zero, so the flow is
                                    // a new purchase rather than a change to an existing one, and
                                    // neither prorationMode nor replacementMode reaches the
                                    // bundle.
                                    FlowParams.UpdateParams updateParams = new FlowParams.UpdateParams();
                                    updateParams.oldPurchaseToken = null;
                                    updateParams.replacementMode = 0;
                                    updateParams.prorationMode = 0;
                                    updateParams.originalExternalTransactionId = null;
                                    flowParams.updateParams = updateParams;
                                    flowParams.skuDetailsList = new ArrayList();
                                    flowParams.offerPersonalized = false;
                                    // Stored as an unmodifiable copy, so later reads see the list
                                    // as it was at this point.
                                    flowParams.productParamsList = Collections.unmodifiableList(new ArrayList(paramsCopy));
                                    // This activity is used below both to read its launch intent
                                    // for a proxy package and to start ProxyBillingActivity.
                                    Activity activity = billingHelper.getActivity();
                                    PlayBillingClient billingClient = billingHelper.getBillingClient();
                                    // Readiness is checked from coarse to fine: a missing
                                    // connection or service is only logged, while a connected but
                                    // not-ready client also passes SERVICE_DISCONNECTED to
                                    // deliverResult.
                                    if (billingClient.connection == null || billingClient.connection.service == null) {
                                        ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(12, 2, BillingResults.CLIENT_NOT_READY));
                                    } else if (!billingClient.isReady()) {
                                        BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                        ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(2, 2, disconnected));
                                        billingClient.deliverResult(disconnected);
                                    } else {
                                        ArrayList skuDetailsList = new ArrayList();
                                        skuDetailsList.addAll(flowParams.skuDetailsList);
                                        List productParamsList = flowParams.productParamsList;
                                        // SKU details take precedence when the SKU list is
                                        // non-empty; otherwise the product id and type come from
                                        // the first ProductParams. The first SKU and the first
                                        // params each fall back to null when their list is empty.
                                        ProductInfo skuDetails = skuDetailsList.isEmpty() ? null : (ProductInfo) skuDetailsList.get(0);
                                        FlowParams.ProductParams firstProductParams = productParamsList.isEmpty() ? null : (FlowParams.ProductParams) productParamsList.get(0);
                                        String productId;
                                        String productType;
                                        if (skuDetails != null) {
                                            productId = skuDetails.json.optString("productId");
                                            productType = skuDetails.json.optString("type");
                                        } else {
                                            productId = firstProductParams.productDetails.productId;
                                            productType = firstProductParams.productDetails.productType;
                                        }
                                        // The feature checks run in a fixed order, and only the
                                        // first one that fails is logged and delivered; for
                                        // example, a subs product on a client without subscription
                                        // support stops here even if other flags are also missing.
                                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                                            Log.w("BillingClient", "Current client doesn't support subscriptions.");
                                            BillingResult unsupported = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
                                            ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(9, 2, unsupported));
                                            billingClient.deliverResult(unsupported);
                                        } else if ((flowParams.accountId != null || flowParams.profileId != null || flowParams.updateParams.originalExternalTransactionId != null || flowParams.updateParams.replacementMode != 0 || flowParams.updateParams.prorationMode != 0 || flowParams.packageNameSet || flowParams.offerPersonalized) && !billingClient.extraParamsSupported) {
                                            Log.w("BillingClient", "Current client doesn't support extra params for buy intent.");
                                            BillingResult unsupported = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                                            ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(18, 2, unsupported));
                                            billingClient.deliverResult(unsupported);
                                        } else if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                                            Log.w("BillingClient", "Current client doesn't support multi-item purchases.");
                                            BillingResult unsupported = BillingResults.MULTI_ITEM_UNSUPPORTED;
                                            ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(19, 2, unsupported));
                                            billingClient.deliverResult(unsupported);
                                        } else if (!productParamsList.isEmpty() && !billingClient.productDetailsSupported) {
                                            Log.w("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                            BillingResult unsupported = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                                            ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(20, 2, unsupported));
                                            billingClient.deliverResult(unsupported);
                                        } else {
                                            Future future;
                                            int logCode;
                                            // Clients with extra-params support get the full
                                            // bundle and a params task; other clients get a plain
                                            // task with only the product id and type, and no
                                            // bundle is built.
                                            if (billingClient.extraParamsSupported) {
                                                boolean pendingPurchases = billingClient.pendingPurchasesEnabled;
                                                boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                // The bundle always starts with the library version;
                                                // every other key is added only when its value is
                                                // set.
                                                Bundle bundle = BundleKt.bundleOf(new Pair("playBillingLibraryVersion", billingClient.libraryVersion));
                                                FlowParams.UpdateParams subscriptionUpdate = flowParams.updateParams;
                                                int prorationMode = subscriptionUpdate.prorationMode;
                                                // A non-zero prorationMode wins, and replacementMode
                                                // is written under the same prorationMode key only
                                                // when prorationMode is zero. Both are zero in this
                                                // flow, so neither value is added.
                                                if (prorationMode != 0) {
                                                    bundle.putInt("prorationMode", prorationMode);
                                                } else {
                                                    int replacementMode = subscriptionUpdate.replacementMode;
                                                    if (replacementMode != 0) {
                                                        bundle.putInt("prorationMode", replacementMode);
                                                    }
                                                }
                                                if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                    bundle.putString("accountId", flowParams.accountId);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.profileId)) {
                                                    bundle.putString("obfuscatedProfileId", flowParams.profileId);
                                                }
                                                if (flowParams.offerPersonalized) {
                                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                }
                                                if (!TextUtils.isEmpty(flowParams.updateParams.oldPurchaseToken)) {
                                                    bundle.putString("oldSkuPurchaseToken", flowParams.updateParams.oldPurchaseToken);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }
                                                if (!TextUtils.isEmpty(flowParams.updateParams.originalExternalTransactionId)) {
                                                    bundle.putString("originalExternalTransactionId", flowParams.updateParams.originalExternalTransactionId);
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }
                                                // The pending-purchase and alternative-billing flags
                                                // come from the client's own settings read above,
                                                // not from flowParams.
                                                if (pendingPurchases) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }
                                                if (alternativeBilling) {
                                                    bundle.putBoolean("enableAlternativeBilling", true);
                                                }
                                                // Exactly one of two layouts is filled: SKU details
                                                // fill the per-SKU lists, and otherwise the
                                                // product-details lists are filled.
                                                if (!skuDetailsList.isEmpty()) {
                                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                                    ArrayList<String> offerIds = new ArrayList<>();
                                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                                    ArrayList<String> docIds = new ArrayList<>();
                                                    boolean hasOfferIdToken = false;
                                                    boolean hasOfferId = false;
                                                    boolean hasOfferType = false;
                                                    boolean hasDocId = false;
                                                    // Each per-SKU list gets one entry per SKU, even an
                                                    // empty one, so indices line up across lists, and a
                                                    // list goes into the bundle only if at least one
                                                    // entry is non-empty or non-zero. skuDetailsTokens
                                                    // differs by skipping empty tokens.
                                                    for (ProductInfo sku : (ArrayList<ProductInfo>) skuDetailsList) {
                                                        if (!sku.json.optString("skuDetailsToken").isEmpty()) {
                                                            detailsTokens.add(sku.json.optString("skuDetailsToken"));
                                                        }
                                                        JSONObject json = sku.json;
                                                        String offerIdToken = json.optString("offerIdToken");
                                                        // Falls back to the snake-case key when offerIdToken
                                                        // is absent or empty.
                                                        if (offerIdToken.isEmpty()) {
                                                            offerIdToken = json.optString("offer_id_token");
                                                        }
                                                        String offerId = sku.json.optString("offer_id");
                                                        int offerType = sku.json.optInt("offer_type");
                                                        String docId = sku.json.optString("serializedDocid");
                                                        offerIdTokens.add(offerIdToken);
                                                        hasOfferIdToken = !TextUtils.isEmpty(offerIdToken) ? true : hasOfferIdToken;
                                                        offerIds.add(offerId);
                                                        hasOfferId = !TextUtils.isEmpty(offerId) ? true : hasOfferId;
                                                        offerTypes.add(Integer.valueOf(offerType));
                                                        if (offerType != 0) {
                                                            hasOfferType = true;
                                                        }
                                                        if (!TextUtils.isEmpty(docId)) {
                                                            hasDocId = true;
                                                        }
                                                        docIds.add(docId);
                                                    }
                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                                    }
                                                    if (hasOfferIdToken) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                    }
                                                    if (hasOfferId) {
                                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                    }
                                                    if (hasOfferType) {
                                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                    }
                                                    if (hasDocId) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                                                    }
                                                    // The first SKU is already passed as the product id,
                                                    // so only SKUs from index 1 on go into
                                                    // additionalSkus and additionalSkuTypes.
                                                    if (skuDetailsList.size() > 1) {
                                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                        ArrayList<String> additionalTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                        for (int skuIndex = 1; skuIndex < skuDetailsList.size(); skuIndex++) {
                                                            additionalSkus.add(((ProductInfo) skuDetailsList.get(skuIndex)).json.optString("productId"));
                                                            additionalTypes.add(((ProductInfo) skuDetailsList.get(skuIndex)).json.optString("type"));
                                                        }
                                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalTypes);
                                                    }
                                                } else {
                                                    // productParamsList holds at least one entry,
                                                    // checked when it was built, so the capacity size()
                                                    // - 1 is never negative.
                                                    ArrayList<String> additionalProductIds = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> additionalProductTypes = new ArrayList<>(productParamsList.size() - 1);
                                                    ArrayList<String> productTokens = new ArrayList<>();
                                                    ArrayList<String> offerTokens = new ArrayList<>();
                                                    ArrayList<String> productDocIds = new ArrayList<>();
                                                    // offerTokens gets one entry per product even when
                                                    // the token is null, keeping it aligned with the
                                                    // products, while detail tokens and doc ids skip
                                                    // empty values. Products after the first also go
                                                    // into the additional id and type lists, so with one
                                                    // product those lists stay empty and are not added.
                                                    for (int paramIndex = 0; paramIndex < productParamsList.size(); paramIndex++) {
                                                        FlowParams.ProductParams productParams = (FlowParams.ProductParams) productParamsList.get(paramIndex);
                                                        ProductInfo details = productParams.productDetails;
                                                        if (!details.detailsToken.isEmpty()) {
                                                            productTokens.add(details.detailsToken);
                                                        }
                                                        offerTokens.add(productParams.offerToken);
                                                        if (!TextUtils.isEmpty(details.serializedDocId)) {
                                                            productDocIds.add(details.serializedDocId);
                                                        }
                                                        if (paramIndex > 0) {
                                                            additionalProductIds.add(((FlowParams.ProductParams) productParamsList.get(paramIndex)).productDetails.productId);
                                                            additionalProductTypes.add(((FlowParams.ProductParams) productParamsList.get(paramIndex)).productDetails.productType);
                                                        }
                                                    }
                                                    // Always put on this path, so the offer-token
                                                    // support check below applies to every
                                                    // product-details purchase.
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                                    if (!productTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", productTokens);
                                                    }
                                                    if (!productDocIds.isEmpty()) {
                                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", productDocIds);
                                                    }
                                                    if (!additionalProductIds.isEmpty()) {
                                                        bundle.putStringArrayList("additionalSkus", additionalProductIds);
                                                        bundle.putStringArrayList("additionalSkuTypes", additionalProductTypes);
                                                    }
                                                }
                                                // A bundle carrying offer tokens on a client without
                                                // offer-token support ends the flow with
                                                // OFFER_TOKEN_UNSUPPORTED before anything is
                                                // submitted.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerTokenSupported) {
                                                    BillingResult unsupported = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                                                    ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(21, 2, unsupported));
                                                    billingClient.deliverResult(unsupported);
                                                    break launchFlow;
                                                } else {
                                                    // The package name is taken from the SKU details
                                                    // first, then from the first product; if neither has
                                                    // one, the key is omitted and hasValue is cleared.
                                                    if (skuDetails == null || TextUtils.isEmpty(skuDetails.json.optString("packageName"))) {
                                                        if (firstProductParams == null || TextUtils.isEmpty(firstProductParams.productDetails.json.optString("packageName"))) {
                                                            hasValue = false;
                                                        } else {
                                                            bundle.putString("skuPackageName", firstProductParams.productDetails.json.optString("packageName"));
                                                        }
                                                    } else {
                                                        bundle.putString("skuPackageName", skuDetails.json.optString("packageName"));
                                                    }
                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("accountName", null);
                                                    }
                                                    // When the activity was started with a PROXY_PACKAGE
                                                    // extra, that package name and its installed
                                                    // versionName are forwarded; a package that is not
                                                    // installed is reported with fixed text instead of
                                                    // failing the flow.
                                                    Intent intent = activity.getIntent();
                                                    if (intent == null) {
                                                        Log.w("BillingClient", "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                                        bundle.putString("proxyPackage", stringExtra);
                                                        try {
                                                            bundle.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                        } catch (PackageManager.NameNotFoundException notFound) {
                                                            bundle.putString("proxyPackageVersion", "package not found");
                                                        }
                                                    }
                                                    // The api version comes from the first matching
                                                    // rule: 17 for product-details purchases on a
                                                    // supporting client, then 15 when package-name
                                                    // support exists and a package name was put, then 9
                                                    // when pending purchases are enabled, else 6. For
                                                    // example, one product with productDetailsSupported
                                                    // true gives 17 regardless of the other flags.
                                                    int apiVersion = 6;
                                                    if (billingClient.productDetailsSupported && !productParamsList.isEmpty()) {
                                                        apiVersion = 17;
                                                    } else if (billingClient.packageNameApiSupported && hasValue) {
                                                        apiVersion = 15;
                                                    } else if (billingClient.pendingPurchasesEnabled) {
                                                        apiVersion = 9;
                                                    }
                                                    // Submitted with a 5000 ms timeout on the client's
                                                    // handler; logCode records which task kind made the
                                                    // request and is used if the response bundle is
                                                    // missing.
                                                    future = billingClient.submit(new BuyIntentWithParamsTask(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.handler);
                                                    logCode = 78;
                                                }
                                            } else {
                                                future = billingClient.submit(new BuyIntentTask(billingClient, productId, productType), 5000L, null, billingClient.handler);
                                                logCode = 80;
                                            }
                                            try {
                                                // A null future means the task could not be
                                                // submitted, which is treated as a disconnected
                                                // service.
                                                if (future == null) {
                                                    BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                                    ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(25, 2, disconnected));
                                                    billingClient.deliverResult(disconnected);
                                                    break launchFlow;
                                                }
                                                // Blocks the calling thread for up to 5000 ms while
                                                // waiting for the buy-intent bundle.
                                                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                // A missing result or missing key counts as response
                                                // code 6 with an empty message. A non-zero code is
                                                // logged with event code 23 when a bundle arrived,
                                                // or with logCode when it did not, so a null result
                                                // from the params task logs 78.
                                                int responseCode = result != null ? result.getInt("RESPONSE_CODE", 6) : 6;
                                                String debugMessage = result != null ? result.getString("DEBUG_MESSAGE", "") : "";
                                                if (responseCode != 0) {
                                                    Log.w("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult failure = BillingResults.of(responseCode, debugMessage);
                                                    ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(result != null ? 23 : logCode, 2, failure));
                                                    billingClient.deliverResult(failure);
                                                    break launchFlow;
                                                }
                                                Activity launchActivity = activity;
                                                // The pending intent from the response is handed to
                                                // ProxyBillingActivity under BUY_INTENT, and that
                                                // activity is started from the helper's activity.
                                                Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                                                launchActivity.startActivity(buyIntent);
                                            } catch (TimeoutException | CancellationException timeout) {
                                                // Timeouts and cancellations map to SERVICE_TIMEOUT;
                                                // any other exception from the wait, such as an
                                                // interruption or a failure inside the task, maps to
                                                // SERVICE_DISCONNECTED in the next handler.
                                                Log.w("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                                BillingResult timedOut = BillingResults.SERVICE_TIMEOUT;
                                                ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(4, 2, timedOut));
                                                billingClient.deliverResult(timedOut);
                                                break launchFlow;
                                            } catch (Exception exception) {
                                                Log.w("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                                BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                                                ((BillingLoggerImpl) billingClient.logger).log(BillingEvents.failure(5, 2, disconnected));
                                                billingClient.deliverResult(disconnected);
                                                break launchFlow;
                                            }
                                            BillingResult okResult = BillingResults.OK;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after the labeled block whether the launch succeeded, failed
                        // through the client or was skipped for missing product details;
                        // exceptions thrown while building the parameters bypass this call and the
                        // dismissal. A null payment method is passed on as an empty string.
                        String paymentMethod = userProfileAct.getViewModel().getPaymentMethod().getValue();
                        if (paymentMethod == null) {
                            paymentMethod = "";
                        }
                        userProfileAct.onPurchaseInitiated(playstoreProductId, paymentMethod);
                    }
                }
                ((Dialog) pair2.getFirst()).dismiss();
                return;
        }
    }

}
