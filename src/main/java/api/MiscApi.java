/*
 * Declares the remaining account, profile, college, media and payment calls as suspend-style
 * methods that take a trailing Continuation and return Object, the result or a suspension marker.
 * Most continuations are typed with the model the call completes with; getViewProfile and
 * uploadMedia use a raw Continuation, so callers cast their results. Paged calls differ in how
 * they take paging: getFaqs and getBlockList use primitive ints, getSlugsData and getCollegeData
 * use boxed Integers, and getProfileInterests mixes a boxed interestId with primitive page and
 * limit.
 */
package api;

import com.pelbezo.core.model.AccountStatusModel;
import com.pelbezo.core.model.BlockListModel;
import com.pelbezo.core.model.CollegeModel;
import com.pelbezo.core.model.CollegeStateCitiesModel;
import com.pelbezo.core.model.CommonModel;
import com.pelbezo.core.model.FaqsModel;
import com.pelbezo.core.model.GetSlugsModel;
import com.pelbezo.core.model.GetViewProfileModel;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.LogoutModel;
import com.pelbezo.core.model.ProfileInterstesModel;
import com.pelbezo.core.model.SetCollegeModel;
import com.pelbezo.core.model.SetFullProfileModel;
import com.pelbezo.core.model.SetInterestModel;
import com.pelbezo.core.model.SetMediaModel;
import com.pelbezo.core.model.SubscriptionDetailModel;
import com.pelbezo.core.model.SubscriptionPlansModel;
import com.pelbezo.core.model.UPIPaymentStatusModel;
import com.pelbezo.core.model.UPITransactionModel;
import com.pelbezo.core.model.ValidateCouponModel;
import com.pelbezo.core.model.VerifactionDetailsModel;
import com.pelbezo.core.model.VerifyEmailModel;
import com.pelbezo.core.model.VerifySignatureModel;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Groups calls with no shared state; each method stands alone and none requires another to run
 * first.
 */
public interface MiscApi {
    Object getVerifactionDetails(
            Continuation<? super VerifactionDetailsModel> continuation
    );

    /**
     * Page and limit are primitive ints, so every call must supply both.
     */
    Object getFaqs(
            int page,
            int limit,
            Continuation<? super FaqsModel> continuation
    );

    /**
     * The type and search strings select the slug list; page and limit are boxed Integers.
     */
    Object getSlugsData(
            String type,
            String search,
            Integer page,
            Integer limit,
            Continuation<? super GetSlugsModel> continuation
    );
    /**
     * Takes only a country code and completes with CollegeStateCitiesModel.
     */
    Object getCollegeStatesData(
            String countryCode,
            Continuation<? super CollegeStateCitiesModel> continuation
    );
    /**
     * Raw continuation, so callers cast the result.
     */
    Object getViewProfile(
            String userId,
            Continuation continuation
    );
    /**
     * The reason is sent as free text; the call completes with CommonModel, the same model several
     * UserApi calls use.
     */
    Object deleteAccount(
            String reason,
            Continuation<? super CommonModel> continuation
    );
    Object logout(
            Continuation<? super LogoutModel> continuation
    );
    Object getBlockList(
            int page,
            int limit,
            Continuation<? super BlockListModel> continuation
    );
    Object getSubscriptionDetail(
            Continuation<? super SubscriptionDetailModel> continuation
    );

    /**
     * Keys the order by product id, while verifySignature keys the payment by plan id alongside
     * the order id, payment id and signature.
     */
    Object initiateUPIOrder(
            String productId,
            Continuation<? super UPITransactionModel> continuation
    );
    /**
     * Uploads a File with a media type string; the raw continuation leaves the result untyped.
     */
    Object uploadMedia(
            File file,
            String mediaType,
            Continuation continuation
    );
    /**
     * Media arrive as an ArrayList of strings, and width, height and duration are strings, so the
     * caller formats any numbers.
     */
    Object setMedia(
            String userId,
            ArrayList<String> media,
            String type,
            String thumbnailUrl,
            String width,
            String height,
            String duration,
            String tags,
            Continuation<? super SetMediaModel> continuation
    );
    /**
     * Takes a GetViewProfileModel as an input argument alongside the search and slug filters.
     */
    Object getProfileInterests(
            String search,
            String slug,
            Integer interestId,
            String type,
            int page,
            int limit,
            GetViewProfileModel model,
            Continuation<? super ProfileInterstesModel> continuation
    );
    Object verifyEmail(
            String email,
            Continuation<? super VerifyEmailModel> continuation
    );
    /**
     * requestCollege and setCollege both complete with SetCollegeModel: one sends a college by
     * name, state and city with a reason, the other picks one by id.
     */
    Object requestCollege(
            String collegeName,
            String state,
            String city,
            String reason,
            Continuation<? super SetCollegeModel> continuation
    );
    Object setCollege(
            String collegeId,
            Continuation<? super SetCollegeModel> continuation
    );
    /**
     * Filters by state, city and search with boxed Integer page and limit.
     */
    Object getCollegeData(
            String state,
            String city,
            String search,
            Integer page,
            Integer limit,
            Continuation<? super CollegeModel> continuation
    );
    Object getSubscriptionPlans(
            Continuation<? super SubscriptionPlansModel> continuation
    );
    /**
     * Takes the nested LoginModel.Contact type for contact details, plus list-valued interests and
     * hobbies.
     */
    Object setFullProfile(
            String userId,
            LoginModel.Contact contactModel,

            // user params
            String name,
            String email,
            List<String> interests,
            List<String> hobbies,
            String bio,
            String city,
            String state,
            String country,

            String religion,
            String diet,
            String smoking,
            String drinking,

            String occupation,
            String education,
            String preferredLanguage,
            Continuation<? super SetFullProfileModel> continuation

    );
    /**
     * All four payment values are strings and the call completes with VerifySignatureModel.
     */
    Object verifySignature(
            String orderId,
            String paymentId,
            String signature,
            String planId,
            Continuation<? super VerifySignatureModel> continuation
    );
    Object changeAccountStatus(
            String status,
            Continuation<? super AccountStatusModel> continuation
    );
    /**
     * Takes the coupon code as a plain string.
     */
    Object validateCoupon(
            String coupon,
            Continuation<? super ValidateCouponModel> continuation
    );
    /**
     * Looks an order up by its orderId string and completes with UPIPaymentStatusModel.
     */
    Object getUpiOrderStatus(
            String orderId,
            Continuation<? super UPIPaymentStatusModel> continuation
    );
    /**
     * Carries a File with media type and dimension strings, yet completes with LoginModel rather
     * than a query-specific model.
     */
    Object submitQuery(
            String userId,
            String mediaType,
            String type,
            String width,
            String height,
            File file,
            Continuation<? super LoginModel> continuation
    );
    /**
     * Takes the same interests and hobbies list pair that setFullProfile takes.
     */
    Object setInterests(
            List<String> interests,
            List<String> hobbies,
            Continuation<? super SetInterestModel> continuation
    );
}
