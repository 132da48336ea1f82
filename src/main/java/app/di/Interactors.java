/*
 * Bundles seventy-six interactor objects into one immutable holder, so they can be built once and
 * passed around as a single value. The constructor takes every interactor by position and stores
 * each in a public final field, and nothing changes them afterwards. Value behaviour comes from
 * equals, hashCode and toString, and all three walk the fields in declaration order. equals
 * compares field pairs with a null-tolerant check, hashCode folds the field hashes with multiplier
 * 31, and toString prints a labelled list. Adding or removing an interactor means editing the
 * field list, the constructor and all three methods together.
 */
package app.di;

import oo.AcceptOrRejectGameInteractor;
import oo.AccountStatusInteractor;
import oo.AddDeviceTokenInteractor;
import oo.AddDislikeInteractor;
import oo.AddGameChallengeInteractor;
import oo.AddNewLikeInteractor;
import oo.AdvanceSearchInteractor;
import oo.AppStatusInteractor;
import oo.BlockListInteractor;
import oo.BlockUnblockInteractor;
import oo.ChatInteractor;
import oo.ClearRoomInteractor;
import oo.CityInteractor;
import oo.CollegeCitiesInteractor;
import oo.CollegeInteractor;
import oo.CollegeStatesInteractor;
import oo.CommonAgeInteractor;
import oo.CountriesInteractor;
import oo.CreateChatRoomInteractor;
import oo.CreateOrderInteractor;
import oo.DeleteAccountInteractor;
import oo.DeleteGameChallengeInteractor;
import oo.DeleteRoomInteractor;
import oo.FaqsInteractor;
import oo.GenChecksumInteractor;
import oo.GenerateMediaUrlInteractor;
import oo.GetCallLogInteractor;
import oo.GetDeviceTokenInteractor;
import oo.GetDiscoveryInteractor;
import oo.GetFilterLocation;
import oo.GetGameChallengesInteractor;
import oo.GetLikesInteractor;
import oo.GetPersonalitiesInteractor;
import oo.GetProfileInteractor;
import oo.GetReceiverDetailsInteractor;
import oo.GetSlugsDataInteractor;
import oo.GetUserListInteractor;
import oo.GetVerificationDetailsInteractor;
import oo.GetViewProfileInteractor;
import oo.InitiateUPIOrderInteractor;
import oo.InterestsInteractor;
import oo.LogoutInteractor;
import oo.Login;
import oo.MapsCityInteractor;
import oo.NewMatchesInteractor;
import oo.NewUserInteractor;
import oo.ProfileInterestInteractor;
import oo.ReferrerInteractor;
import oo.ReportProfile;
import oo.RequestCollegeInteractor;
import oo.SendOTPInteractor;
import oo.SendPlayGameRequestInteractor;
import oo.SetCollegeInteractor;
import oo.SetDiscoveryInteractor;
import oo.SetFullProfileInteractor;
import oo.SetInterestInteractor;
import oo.SetLatLongInteractor;
import oo.SetMediaInteractor;
import oo.SocialLoginInteractor;
import oo.StoreCallLogInteractor;
import oo.SubmitQueryInteractor;
import oo.SubscriptionDetailInteractor;
import oo.SubscriptionPlansInteractor;
import oo.UnmatchInteractor;
import oo.UpdateGameStatusInteractor;
import oo.UpdateNotificationInteractor;
import oo.UploadImgInteractor;
import oo.UpiPaymentStatusInteractor;
import oo.ValidateCouponInteractor;
import oo.VanishModeInteractor;
import oo.VerifyEmailInteractor;
import oo.VerifyOTPInteractor;
import oo.VerifySignatureInteractor;
import oo.VerifyUploadedMediaInteractor;
import oo.VoiceCallInteractor;
import oo.WhatsappInteractor;

/**
 * Declared final, so no subclass can add state that the instanceof check in equals would then let
 * into comparisons with a plain instance. Every field is public and final. Callers read
 * interactors straight from the fields, there are no getters, and no instance can be altered once
 * built. The class has no logic beyond the value methods, so comparing or hashing it depends
 * entirely on the equals and hashCode of the interactor types it stores.
 */
public final class Interactors {

    /**
     * Field order matters. equals checks the fields in this order, hashCode weights them by it and
     * toString prints them in it. This first field gets the highest power of 31 in the hash.
     * Inserting a field anywhere in the list changes the hash of every instance, and it always
     * needs matching edits in the constructor parameter list, the assignments and the three value
     * methods.
     */
    public final GenChecksumInteractor genChecksumInteractor;
    /**
     * The type Login and the field login carry no Interactor suffix. The name is used exactly as
     * written in the constructor, in equals, in hashCode and under the label login in toString.
     */
    public final Login login;
    public final CountriesInteractor countriesInteractor;
    /**
     * The field is spelled exactly like its type, FaqsInteractor. Where a bare simple name could
     * mean either, Java prefers the variable, so inside this class an expression such as
     * FaqsInteractor.someStaticMember would resolve against the field rather than the class. Type
     * positions, such as the local declarations in equals, still name the type. The constructor
     * parameter has the same spelling and shadows the field, which is why the assignment goes
     * through this.
     */
    public final FaqsInteractor FaqsInteractor;
    public final InterestsInteractor interestsInteractor;
    public final CommonAgeInteractor commonAgeInteractor;
    public final ReportProfile reportProfile;
    public final GetLikesInteractor getLikesInteractor;
    public final GetProfileInteractor getProfileInteractor;
    public final GetUserListInteractor getUserListInteractor;
    /**
     * Same pattern as FaqsInteractor: the field and its type share the name ChatInteractor. The
     * same name-resolution rule applies, and the constructor must assign through this to reach the
     * field rather than the parameter.
     */
    public final ChatInteractor ChatInteractor;
    public final NewUserInteractor newUserInteractor;
    public final VoiceCallInteractor voiceCallInteractor;
    public final SocialLoginInteractor socialLoginInteractor;
    public final CityInteractor cityInteractor;
    public final GenerateMediaUrlInteractor generateMediaUrlInteractor;
    public final UploadImgInteractor uploadImgInteractor;
    public final ProfileInterestInteractor profileInterestInteractor;
    public final AddDeviceTokenInteractor addDeviceTokenInteractor;
    public final CreateChatRoomInteractor createChatRoomInteractor;
    public final NewMatchesInteractor newMatchesInteractor;
    public final AddNewLikeInteractor addNewLikeInteractor;
    public final AddDislikeInteractor addDislikeInteractor;

    /**
     * Starts the second run of field declarations. With the twenty-three fields above, it makes
     * seventy-six in all. That is the count the equals comment refers to, and also the number of
     * constructor parameters and of assignments.
     */
    public final UnmatchInteractor unmatchInteractor;
    public final DeleteRoomInteractor deleteRoomInteractor;
    public final AppStatusInteractor appStatusInteractor;
    public final BlockListInteractor blockListInteractor;
    public final BlockUnblockInteractor blockUnblockInteractor;
    /**
     * Filled from the constructor parameter getVerifactionDetailsInteractor, whose spelling
     * differs from this field name. A text search for one spelling will not find the other. equals
     * and hashCode read the field under this name.
     */
    public final GetVerificationDetailsInteractor getVerificationDetailsInteractor;
    public final VerifyEmailInteractor verifyEmailInteractor;
    public final VerifyUploadedMediaInteractor verifyUploadedMediaInteractor;
    public final LogoutInteractor logoutInteractor;
    public final GetViewProfileInteractor getViewProfileInteractor;
    public final GetPersonalitiesInteractor getPersonalitiesInteractor;
    public final GetSlugsDataInteractor getSlugsDataInteractor;
    public final SetInterestInteractor setInterestInteractor;
    public final SetMediaInteractor setMediaInteractor;
    public final SetFullProfileInteractor setFullProfileInteractor;
    public final DeleteAccountInteractor deleteAccountInteractor;
    public final SubscriptionPlansInteractor subscriptionPlansInteractor;
    public final CreateOrderInteractor createOrderInteractor;
    public final VerifySignatureInteractor verifySignatureInteractor;
    public final SetLatLongInteractor setLatLongInteractor;
    public final AdvanceSearchInteractor advanceSearchInteractor;
    public final SetDiscoveryInteractor setDiscoveryInteractor;
    public final GetDiscoveryInteractor getDiscoveryInteractor;
    public final GetReceiverDetailsInteractor getReceiverDetailsInteractor;
    public final UpdateNotificationInteractor updateNotificationInteractor;
    public final SubscriptionDetailInteractor subscriptionDetailInteractor;
    /**
     * GetFilterLocation is a type without the Interactor suffix. It still takes part in equals,
     * hashCode and toString exactly like the other fields, so its own equals and hashCode decide
     * its share of the result.
     */
    public final GetFilterLocation getFilterLocation;
    public final GetDeviceTokenInteractor getDeviceTokenInteractor;
    public final GetCallLogInteractor getCallLogInteractor;
    public final StoreCallLogInteractor storeCallLogInteractor;
    public final MapsCityInteractor mapsCityInteractor;
    public final ReferrerInteractor referrerInteractor;
    public final WhatsappInteractor whatsappInteractor;
    public final SubmitQueryInteractor submitQueryInteractor;
    public final ValidateCouponInteractor validateCouponInteractor;
    public final AccountStatusInteractor accountStatusInteractor;
    public final InitiateUPIOrderInteractor initiateUPIOrderInteractor;
    public final UpiPaymentStatusInteractor upiPaymentStatusInteractor;
    public final ClearRoomInteractor clearRoomInteractor;
    public final CollegeInteractor collegeInteractor;
    public final SetCollegeInteractor setCollegeInteractor;
    public final RequestCollegeInteractor requestCollegeInteractor;
    public final CollegeStatesInteractor collegeStatesInteractor;
    public final CollegeCitiesInteractor collegeCitiesInteractor;
    public final VanishModeInteractor vanishModeInteractor;
    public final SendOTPInteractor sendOTPInteractor;
    public final VerifyOTPInteractor verifyOTPInteractor;
    public final AddGameChallengeInteractor addGameChallengeInteractor;
    public final AcceptOrRejectGameInteractor acceptOrRejectGameInteractor;
    public final GetGameChallengesInteractor getGameChallengesInteractor;
    public final UpdateGameStatusInteractor updateGameStatusInteractor;
    public final SendPlayGameRequestInteractor sendPlayGameRequestInteractor;
    /**
     * Last field in declaration order. equals checks it last, and hashCode adds its hash after the
     * final multiplication by 31, so this is the one field whose hash enters the total
     * unmultiplied.
     */
    public final DeleteGameChallengeInteractor deleteGameChallengeInteractor;


    /**
     * Takes all seventy-six interactors by position, in exactly the field order, and does no
     * validation: null arguments are stored as given and only show up later, when hashCode runs.
     * Each parameter has a different declared type, so two arguments cannot be silently swapped
     * unless one type is assignable to the other. Keeping the parameter order equal to the field
     * order keeps this list easy to check against equals, hashCode and toString.
     */
    public Interactors(GenChecksumInteractor genChecksumInteractor, Login login, CountriesInteractor countriesInteractor, FaqsInteractor FaqsInteractor, InterestsInteractor interestsInteractor, CommonAgeInteractor commonAgeInteractor, ReportProfile reportProfile, GetLikesInteractor getLikesInteractor, GetProfileInteractor getProfileInteractor, GetUserListInteractor getUserListInteractor, ChatInteractor ChatInteractor, NewUserInteractor newUserInteractor, VoiceCallInteractor voiceCallInteractor, SocialLoginInteractor socialLoginInteractor, CityInteractor cityInteractor, GenerateMediaUrlInteractor generateMediaUrlInteractor, UploadImgInteractor uploadImgInteractor, ProfileInterestInteractor profileInterestInteractor, AddDeviceTokenInteractor addDeviceTokenInteractor, CreateChatRoomInteractor createChatRoomInteractor, NewMatchesInteractor newMatchesInteractor, AddNewLikeInteractor addNewLikeInteractor, AddDislikeInteractor addDislikeInteractor, UnmatchInteractor unmatchInteractor, DeleteRoomInteractor deleteRoomInteractor, AppStatusInteractor appStatusInteractor, BlockListInteractor blockListInteractor, BlockUnblockInteractor blockUnblockInteractor, GetVerificationDetailsInteractor getVerifactionDetailsInteractor, VerifyEmailInteractor verifyEmailInteractor, VerifyUploadedMediaInteractor verifyUploadedMediaInteractor, LogoutInteractor logoutInteractor, GetViewProfileInteractor getViewProfileInteractor, GetPersonalitiesInteractor getPersonalitiesInteractor, GetSlugsDataInteractor getSlugsDataInteractor, SetInterestInteractor setInterestInteractor, SetMediaInteractor setMediaInteractor, SetFullProfileInteractor setFullProfileInteractor, DeleteAccountInteractor deleteAccountInteractor, SubscriptionPlansInteractor subscriptionPlansInteractor, CreateOrderInteractor createOrderInteractor, VerifySignatureInteractor verifySignatureInteractor, SetLatLongInteractor setLatLongInteractor, AdvanceSearchInteractor advanceSearchInteractor, SetDiscoveryInteractor setDiscoveryInteractor, GetDiscoveryInteractor getDiscoveryInteractor, GetReceiverDetailsInteractor getReceiverDetailsInteractor, UpdateNotificationInteractor updateNotificationInteractor, SubscriptionDetailInteractor subscriptionDetailInteractor, GetFilterLocation getFilterLocation, GetDeviceTokenInteractor getDeviceTokenInteractor, GetCallLogInteractor getCallLogInteractor, StoreCallLogInteractor storeCallLogInteractor, MapsCityInteractor mapsCityInteractor, ReferrerInteractor referrerInteractor, WhatsappInteractor whatsappInteractor, SubmitQueryInteractor submitQueryInteractor, ValidateCouponInteractor validateCouponInteractor, AccountStatusInteractor accountStatusInteractor, InitiateUPIOrderInteractor initiateUPIOrderInteractor, UpiPaymentStatusInteractor upiPaymentStatusInteractor, ClearRoomInteractor clearRoomInteractor, CollegeInteractor collegeInteractor, SetCollegeInteractor setCollegeInteractor, RequestCollegeInteractor requestCollegeInteractor, CollegeStatesInteractor collegeStatesInteractor, CollegeCitiesInteractor collegeCitiesInteractor, VanishModeInteractor vanishModeInteractor, SendOTPInteractor sendOTPInteractor, VerifyOTPInteractor verifyOTPInteractor, AddGameChallengeInteractor addGameChallengeInteractor, AcceptOrRejectGameInteractor acceptOrRejectGameInteractor, GetGameChallengesInteractor getGameChallengesInteractor, UpdateGameStatusInteractor updateGameStatusInteractor, SendPlayGameRequestInteractor sendPlayGameRequestInteractor, DeleteGameChallengeInteractor deleteGameChallengeInteractor) {
        // Each assignment copies a reference, not the object. The interactors are shared with
        // whoever built this holder, so any internal state they carry is shared as well. Because
        // every field is final, the compiler demands that each one be assigned exactly once in
        // this constructor, so leaving out an assignment after adding a field fails to compile.
        this.genChecksumInteractor = genChecksumInteractor;
        this.login = login;
        this.countriesInteractor = countriesInteractor;
        // The this qualifier is required here. The parameter FaqsInteractor shadows the field of
        // the same name, so a bare FaqsInteractor on the left would assign the parameter to itself
        // and leave the final field unassigned, which does not compile.
        this.FaqsInteractor = FaqsInteractor;
        this.interestsInteractor = interestsInteractor;
        this.commonAgeInteractor = commonAgeInteractor;
        this.reportProfile = reportProfile;
        this.getLikesInteractor = getLikesInteractor;
        this.getProfileInteractor = getProfileInteractor;
        this.getUserListInteractor = getUserListInteractor;
        // As with FaqsInteractor, the parameter ChatInteractor shadows the field, so the this
        // qualifier is what makes the value land in the field.
        this.ChatInteractor = ChatInteractor;
        this.newUserInteractor = newUserInteractor;
        this.voiceCallInteractor = voiceCallInteractor;
        this.socialLoginInteractor = socialLoginInteractor;
        this.cityInteractor = cityInteractor;
        this.generateMediaUrlInteractor = generateMediaUrlInteractor;
        this.uploadImgInteractor = uploadImgInteractor;
        this.profileInterestInteractor = profileInterestInteractor;
        this.addDeviceTokenInteractor = addDeviceTokenInteractor;
        this.createChatRoomInteractor = createChatRoomInteractor;
        this.newMatchesInteractor = newMatchesInteractor;
        this.addNewLikeInteractor = addNewLikeInteractor;
        this.addDislikeInteractor = addDislikeInteractor;
        this.unmatchInteractor = unmatchInteractor;
        this.deleteRoomInteractor = deleteRoomInteractor;
        this.appStatusInteractor = appStatusInteractor;
        this.blockListInteractor = blockListInteractor;
        this.blockUnblockInteractor = blockUnblockInteractor;
        // Unlike every other line here, the parameter name and the field name differ: the value
        // arrives as getVerifactionDetailsInteractor and is stored as
        // getVerificationDetailsInteractor. Renaming either one does not touch the other, so both
        // spellings must be kept consistent wherever they are referenced.
        this.getVerificationDetailsInteractor = getVerifactionDetailsInteractor;
        this.verifyEmailInteractor = verifyEmailInteractor;
        this.verifyUploadedMediaInteractor = verifyUploadedMediaInteractor;
        this.logoutInteractor = logoutInteractor;
        this.getViewProfileInteractor = getViewProfileInteractor;
        this.getPersonalitiesInteractor = getPersonalitiesInteractor;
        this.getSlugsDataInteractor = getSlugsDataInteractor;
        this.setInterestInteractor = setInterestInteractor;
        this.setMediaInteractor = setMediaInteractor;
        this.setFullProfileInteractor = setFullProfileInteractor;
        this.deleteAccountInteractor = deleteAccountInteractor;
        this.subscriptionPlansInteractor = subscriptionPlansInteractor;
        this.createOrderInteractor = createOrderInteractor;
        this.verifySignatureInteractor = verifySignatureInteractor;
        this.setLatLongInteractor = setLatLongInteractor;
        this.advanceSearchInteractor = advanceSearchInteractor;
        this.setDiscoveryInteractor = setDiscoveryInteractor;
        this.getDiscoveryInteractor = getDiscoveryInteractor;
        this.getReceiverDetailsInteractor = getReceiverDetailsInteractor;
        this.updateNotificationInteractor = updateNotificationInteractor;
        this.subscriptionDetailInteractor = subscriptionDetailInteractor;
        this.getFilterLocation = getFilterLocation;
        this.getDeviceTokenInteractor = getDeviceTokenInteractor;
        this.getCallLogInteractor = getCallLogInteractor;
        this.storeCallLogInteractor = storeCallLogInteractor;
        this.mapsCityInteractor = mapsCityInteractor;
        this.referrerInteractor = referrerInteractor;
        this.whatsappInteractor = whatsappInteractor;
        this.submitQueryInteractor = submitQueryInteractor;
        this.validateCouponInteractor = validateCouponInteractor;
        this.accountStatusInteractor = accountStatusInteractor;
        this.initiateUPIOrderInteractor = initiateUPIOrderInteractor;
        this.upiPaymentStatusInteractor = upiPaymentStatusInteractor;
        this.clearRoomInteractor = clearRoomInteractor;
        this.collegeInteractor = collegeInteractor;
        this.setCollegeInteractor = setCollegeInteractor;
        this.requestCollegeInteractor = requestCollegeInteractor;
        this.collegeStatesInteractor = collegeStatesInteractor;
        this.collegeCitiesInteractor = collegeCitiesInteractor;
        this.vanishModeInteractor = vanishModeInteractor;
        this.sendOTPInteractor = sendOTPInteractor;
        this.verifyOTPInteractor = verifyOTPInteractor;
        this.addGameChallengeInteractor = addGameChallengeInteractor;
        this.acceptOrRejectGameInteractor = acceptOrRejectGameInteractor;
        this.getGameChallengesInteractor = getGameChallengesInteractor;
        this.updateGameStatusInteractor = updateGameStatusInteractor;
        this.sendPlayGameRequestInteractor = sendPlayGameRequestInteractor;
        // Last assignment. After it, every field holds its constructor argument and the instance
        // is fully usable; no separate setup call is needed before reading the fields or calling
        // the value methods.
        this.deleteGameChallengeInteractor = deleteGameChallengeInteractor;
    }


    /**
     * Two instances are equal only when all 76 field pairs pass the Intrinsics.areEqual check, taken in
     * declaration order. The method returns false at the first pair that fails, so later fields
     * are not examined once a difference is found.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: comparing an instance with itself returns true at once, without
        // running any of the seventy-six field comparisons or calling equals on any interactor.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        // Because the class is final, passing this test means o is exactly an Interactors, which
        // keeps the comparison symmetric.
        if (!(o instanceof Interactors)) return false;
        // The cast cannot fail after the instanceof check. The other instance's fields are then
        // read directly, which works because they are public and the code is inside the same
        // class.
        Interactors that = (Interactors) o;
        // Each block copies the other instance's field and this instance's field into locals, then
        // compares them with Intrinsics.areEqual from the Kotlin standard library. areEqual
        // returns true when both values are null and false when only the first is null. Otherwise
        // it calls equals on the first argument, so whether two interactors match is decided by
        // that type's own equals.
        GenChecksumInteractor otherGenChecksumInteractor = that.genChecksumInteractor;
        // The target local always holds this instance's field and is passed first to areEqual. So
        // it is always this side's equals that runs, with the other instance's field as its
        // argument.
        GenChecksumInteractor targetGenChecksumInteractor = this.genChecksumInteractor;
        // Example: if two instances differ only in genChecksumInteractor, this one comparison runs
        // and returns false, and none of the other seventy-five fields are read.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGenChecksumInteractor, otherGenChecksumInteractor)) {
            return false;
        }
        // The order of these blocks changes only how soon a mismatch is found, not the outcome. A
        // true result needs every block to pass, whatever their order.
        Login otherLogin = that.login;
        Login targetLogin = this.login;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetLogin, otherLogin)) {
            return false;
        }
        CountriesInteractor otherCountriesInteractor = that.countriesInteractor;
        CountriesInteractor targetCountriesInteractor = this.countriesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCountriesInteractor, otherCountriesInteractor)) {
            return false;
        }
        FaqsInteractor otherFaqsInteractor = that.FaqsInteractor;
        FaqsInteractor targetFaqsInteractor = this.FaqsInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetFaqsInteractor, otherFaqsInteractor)) {
            return false;
        }
        InterestsInteractor otherInterestsInteractor = that.interestsInteractor;
        InterestsInteractor targetInterestsInteractor = this.interestsInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetInterestsInteractor, otherInterestsInteractor)) {
            return false;
        }
        CommonAgeInteractor otherCommonAgeInteractor = that.commonAgeInteractor;
        CommonAgeInteractor targetCommonAgeInteractor = this.commonAgeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCommonAgeInteractor, otherCommonAgeInteractor)) {
            return false;
        }
        ReportProfile otherReportProfile = that.reportProfile;
        ReportProfile targetReportProfile = this.reportProfile;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetReportProfile, otherReportProfile)) {
            return false;
        }
        GetLikesInteractor otherGetLikesInteractor = that.getLikesInteractor;
        GetLikesInteractor targetGetLikesInteractor = this.getLikesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetLikesInteractor, otherGetLikesInteractor)) {
            return false;
        }
        GetProfileInteractor otherGetProfileInteractor = that.getProfileInteractor;
        GetProfileInteractor targetGetProfileInteractor = this.getProfileInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetProfileInteractor, otherGetProfileInteractor)) {
            return false;
        }
        GetUserListInteractor otherGetUserListInteractor = that.getUserListInteractor;
        GetUserListInteractor targetGetUserListInteractor = this.getUserListInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetUserListInteractor, otherGetUserListInteractor)) {
            return false;
        }
        // In this block the local declaration type ChatInteractor names the class, while
        // that.ChatInteractor and this.ChatInteractor name the field. The qualified access is what
        // keeps the two readings apart.
        ChatInteractor otherChatInteractor = that.ChatInteractor;
        ChatInteractor targetChatInteractor = this.ChatInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetChatInteractor, otherChatInteractor)) {
            return false;
        }
        NewUserInteractor otherNewUserInteractor = that.newUserInteractor;
        NewUserInteractor targetNewUserInteractor = this.newUserInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetNewUserInteractor, otherNewUserInteractor)) {
            return false;
        }
        VoiceCallInteractor otherVoiceCallInteractor = that.voiceCallInteractor;
        VoiceCallInteractor targetVoiceCallInteractor = this.voiceCallInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVoiceCallInteractor, otherVoiceCallInteractor)) {
            return false;
        }
        SocialLoginInteractor otherSocialLoginInteractor = that.socialLoginInteractor;
        SocialLoginInteractor targetSocialLoginInteractor = this.socialLoginInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSocialLoginInteractor, otherSocialLoginInteractor)) {
            return false;
        }
        CityInteractor otherCityInteractor = that.cityInteractor;
        CityInteractor targetCityInteractor = this.cityInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCityInteractor, otherCityInteractor)) {
            return false;
        }
        GenerateMediaUrlInteractor otherGenerateMediaUrlInteractor = that.generateMediaUrlInteractor;
        GenerateMediaUrlInteractor targetGenerateMediaUrlInteractor = this.generateMediaUrlInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGenerateMediaUrlInteractor, otherGenerateMediaUrlInteractor)) {
            return false;
        }
        UploadImgInteractor otherUploadImgInteractor = that.uploadImgInteractor;
        UploadImgInteractor targetUploadImgInteractor = this.uploadImgInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetUploadImgInteractor, otherUploadImgInteractor)) {
            return false;
        }
        ProfileInterestInteractor otherProfileInterestInteractor = that.profileInterestInteractor;
        ProfileInterestInteractor targetProfileInterestInteractor = this.profileInterestInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetProfileInterestInteractor, otherProfileInterestInteractor)) {
            return false;
        }
        AddDeviceTokenInteractor otherAddDeviceTokenInteractor = that.addDeviceTokenInteractor;
        AddDeviceTokenInteractor targetAddDeviceTokenInteractor = this.addDeviceTokenInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAddDeviceTokenInteractor, otherAddDeviceTokenInteractor)) {
            return false;
        }
        CreateChatRoomInteractor otherCreateChatRoomInteractor = that.createChatRoomInteractor;
        CreateChatRoomInteractor targetCreateChatRoomInteractor = this.createChatRoomInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCreateChatRoomInteractor, otherCreateChatRoomInteractor)) {
            return false;
        }
        NewMatchesInteractor otherNewMatchesInteractor = that.newMatchesInteractor;
        NewMatchesInteractor targetNewMatchesInteractor = this.newMatchesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetNewMatchesInteractor, otherNewMatchesInteractor)) {
            return false;
        }
        AddNewLikeInteractor otherAddNewLikeInteractor = that.addNewLikeInteractor;
        AddNewLikeInteractor targetAddNewLikeInteractor = this.addNewLikeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAddNewLikeInteractor, otherAddNewLikeInteractor)) {
            return false;
        }
        AddDislikeInteractor otherAddDislikeInteractor = that.addDislikeInteractor;
        AddDislikeInteractor targetAddDislikeInteractor = this.addDislikeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAddDislikeInteractor, otherAddDislikeInteractor)) {
            return false;
        }
        UnmatchInteractor otherUnmatchInteractor = that.unmatchInteractor;
        UnmatchInteractor targetUnmatchInteractor = this.unmatchInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetUnmatchInteractor, otherUnmatchInteractor)) {
            return false;
        }
        DeleteRoomInteractor otherDeleteRoomInteractor = that.deleteRoomInteractor;
        DeleteRoomInteractor targetDeleteRoomInteractor = this.deleteRoomInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetDeleteRoomInteractor, otherDeleteRoomInteractor)) {
            return false;
        }
        AppStatusInteractor otherAppStatusInteractor = that.appStatusInteractor;
        AppStatusInteractor targetAppStatusInteractor = this.appStatusInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAppStatusInteractor, otherAppStatusInteractor)) {
            return false;
        }
        BlockListInteractor otherBlockListInteractor = that.blockListInteractor;
        BlockListInteractor targetBlockListInteractor = this.blockListInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetBlockListInteractor, otherBlockListInteractor)) {
            return false;
        }
        BlockUnblockInteractor otherBlockUnblockInteractor = that.blockUnblockInteractor;
        BlockUnblockInteractor targetBlockUnblockInteractor = this.blockUnblockInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetBlockUnblockInteractor, otherBlockUnblockInteractor)) {
            return false;
        }
        // Compares the field getVerificationDetailsInteractor under its field name; the
        // differently spelled constructor parameter plays no part here.
        GetVerificationDetailsInteractor otherGetVerificationDetailsInteractor = that.getVerificationDetailsInteractor;
        GetVerificationDetailsInteractor targetGetVerificationDetailsInteractor = this.getVerificationDetailsInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetVerificationDetailsInteractor, otherGetVerificationDetailsInteractor)) {
            return false;
        }
        VerifyEmailInteractor otherVerifyEmailInteractor = that.verifyEmailInteractor;
        VerifyEmailInteractor targetVerifyEmailInteractor = this.verifyEmailInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVerifyEmailInteractor, otherVerifyEmailInteractor)) {
            return false;
        }
        VerifyUploadedMediaInteractor otherVerifyUploadedMediaInteractor = that.verifyUploadedMediaInteractor;
        VerifyUploadedMediaInteractor targetVerifyUploadedMediaInteractor = this.verifyUploadedMediaInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVerifyUploadedMediaInteractor, otherVerifyUploadedMediaInteractor)) {
            return false;
        }
        LogoutInteractor otherLogoutInteractor = that.logoutInteractor;
        LogoutInteractor targetLogoutInteractor = this.logoutInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetLogoutInteractor, otherLogoutInteractor)) {
            return false;
        }
        GetViewProfileInteractor otherGetViewProfileInteractor = that.getViewProfileInteractor;
        GetViewProfileInteractor targetGetViewProfileInteractor = this.getViewProfileInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetViewProfileInteractor, otherGetViewProfileInteractor)) {
            return false;
        }
        GetPersonalitiesInteractor otherGetPersonalitiesInteractor = that.getPersonalitiesInteractor;
        GetPersonalitiesInteractor targetGetPersonalitiesInteractor = this.getPersonalitiesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetPersonalitiesInteractor, otherGetPersonalitiesInteractor)) {
            return false;
        }
        GetSlugsDataInteractor otherGetSlugsDataInteractor = that.getSlugsDataInteractor;
        GetSlugsDataInteractor targetGetSlugsDataInteractor = this.getSlugsDataInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetSlugsDataInteractor, otherGetSlugsDataInteractor)) {
            return false;
        }
        SetInterestInteractor otherSetInterestInteractor = that.setInterestInteractor;
        SetInterestInteractor targetSetInterestInteractor = this.setInterestInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetInterestInteractor, otherSetInterestInteractor)) {
            return false;
        }
        SetMediaInteractor otherSetMediaInteractor = that.setMediaInteractor;
        SetMediaInteractor targetSetMediaInteractor = this.setMediaInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetMediaInteractor, otherSetMediaInteractor)) {
            return false;
        }
        SetFullProfileInteractor otherSetFullProfileInteractor = that.setFullProfileInteractor;
        SetFullProfileInteractor targetSetFullProfileInteractor = this.setFullProfileInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetFullProfileInteractor, otherSetFullProfileInteractor)) {
            return false;
        }
        DeleteAccountInteractor otherDeleteAccountInteractor = that.deleteAccountInteractor;
        DeleteAccountInteractor targetDeleteAccountInteractor = this.deleteAccountInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetDeleteAccountInteractor, otherDeleteAccountInteractor)) {
            return false;
        }
        SubscriptionPlansInteractor otherSubscriptionPlansInteractor = that.subscriptionPlansInteractor;
        SubscriptionPlansInteractor targetSubscriptionPlansInteractor = this.subscriptionPlansInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSubscriptionPlansInteractor, otherSubscriptionPlansInteractor)) {
            return false;
        }
        CreateOrderInteractor otherCreateOrderInteractor = that.createOrderInteractor;
        CreateOrderInteractor targetCreateOrderInteractor = this.createOrderInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCreateOrderInteractor, otherCreateOrderInteractor)) {
            return false;
        }
        VerifySignatureInteractor otherVerifySignatureInteractor = that.verifySignatureInteractor;
        VerifySignatureInteractor targetVerifySignatureInteractor = this.verifySignatureInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVerifySignatureInteractor, otherVerifySignatureInteractor)) {
            return false;
        }
        SetLatLongInteractor otherSetLatLongInteractor = that.setLatLongInteractor;
        SetLatLongInteractor targetSetLatLongInteractor = this.setLatLongInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetLatLongInteractor, otherSetLatLongInteractor)) {
            return false;
        }
        AdvanceSearchInteractor otherAdvanceSearchInteractor = that.advanceSearchInteractor;
        AdvanceSearchInteractor targetAdvanceSearchInteractor = this.advanceSearchInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAdvanceSearchInteractor, otherAdvanceSearchInteractor)) {
            return false;
        }
        SetDiscoveryInteractor otherSetDiscoveryInteractor = that.setDiscoveryInteractor;
        SetDiscoveryInteractor targetSetDiscoveryInteractor = this.setDiscoveryInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetDiscoveryInteractor, otherSetDiscoveryInteractor)) {
            return false;
        }
        GetDiscoveryInteractor otherGetDiscoveryInteractor = that.getDiscoveryInteractor;
        GetDiscoveryInteractor targetGetDiscoveryInteractor = this.getDiscoveryInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetDiscoveryInteractor, otherGetDiscoveryInteractor)) {
            return false;
        }
        GetReceiverDetailsInteractor otherGetReceiverDetailsInteractor = that.getReceiverDetailsInteractor;
        GetReceiverDetailsInteractor targetGetReceiverDetailsInteractor = this.getReceiverDetailsInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetReceiverDetailsInteractor, otherGetReceiverDetailsInteractor)) {
            return false;
        }
        UpdateNotificationInteractor otherUpdateNotificationInteractor = that.updateNotificationInteractor;
        UpdateNotificationInteractor targetUpdateNotificationInteractor = this.updateNotificationInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetUpdateNotificationInteractor, otherUpdateNotificationInteractor)) {
            return false;
        }
        SubscriptionDetailInteractor otherSubscriptionDetailInteractor = that.subscriptionDetailInteractor;
        SubscriptionDetailInteractor targetSubscriptionDetailInteractor = this.subscriptionDetailInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSubscriptionDetailInteractor, otherSubscriptionDetailInteractor)) {
            return false;
        }
        // getFilterLocation is compared exactly like the fields with the Interactor suffix, so its
        // type's own equals decides whether this pair matches.
        GetFilterLocation otherGetFilterLocation = that.getFilterLocation;
        GetFilterLocation targetGetFilterLocation = this.getFilterLocation;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetFilterLocation, otherGetFilterLocation)) {
            return false;
        }
        GetDeviceTokenInteractor otherGetDeviceTokenInteractor = that.getDeviceTokenInteractor;
        GetDeviceTokenInteractor targetGetDeviceTokenInteractor = this.getDeviceTokenInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetDeviceTokenInteractor, otherGetDeviceTokenInteractor)) {
            return false;
        }
        GetCallLogInteractor otherGetCallLogInteractor = that.getCallLogInteractor;
        GetCallLogInteractor targetGetCallLogInteractor = this.getCallLogInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetCallLogInteractor, otherGetCallLogInteractor)) {
            return false;
        }
        StoreCallLogInteractor otherStoreCallLogInteractor = that.storeCallLogInteractor;
        StoreCallLogInteractor targetStoreCallLogInteractor = this.storeCallLogInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetStoreCallLogInteractor, otherStoreCallLogInteractor)) {
            return false;
        }
        MapsCityInteractor otherMapsCityInteractor = that.mapsCityInteractor;
        MapsCityInteractor targetMapsCityInteractor = this.mapsCityInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetMapsCityInteractor, otherMapsCityInteractor)) {
            return false;
        }
        ReferrerInteractor otherReferrerInteractor = that.referrerInteractor;
        ReferrerInteractor targetReferrerInteractor = this.referrerInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetReferrerInteractor, otherReferrerInteractor)) {
            return false;
        }
        WhatsappInteractor otherWhatsappInteractor = that.whatsappInteractor;
        WhatsappInteractor targetWhatsappInteractor = this.whatsappInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetWhatsappInteractor, otherWhatsappInteractor)) {
            return false;
        }
        SubmitQueryInteractor otherSubmitQueryInteractor = that.submitQueryInteractor;
        SubmitQueryInteractor targetSubmitQueryInteractor = this.submitQueryInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSubmitQueryInteractor, otherSubmitQueryInteractor)) {
            return false;
        }
        ValidateCouponInteractor otherValidateCouponInteractor = that.validateCouponInteractor;
        ValidateCouponInteractor targetValidateCouponInteractor = this.validateCouponInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetValidateCouponInteractor, otherValidateCouponInteractor)) {
            return false;
        }
        AccountStatusInteractor otherAccountStatusInteractor = that.accountStatusInteractor;
        AccountStatusInteractor targetAccountStatusInteractor = this.accountStatusInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAccountStatusInteractor, otherAccountStatusInteractor)) {
            return false;
        }
        InitiateUPIOrderInteractor otherInitiateUPIOrderInteractor = that.initiateUPIOrderInteractor;
        InitiateUPIOrderInteractor targetInitiateUPIOrderInteractor = this.initiateUPIOrderInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetInitiateUPIOrderInteractor, otherInitiateUPIOrderInteractor)) {
            return false;
        }
        UpiPaymentStatusInteractor otherUpiPaymentStatusInteractor = that.upiPaymentStatusInteractor;
        UpiPaymentStatusInteractor targetUpiPaymentStatusInteractor = this.upiPaymentStatusInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetUpiPaymentStatusInteractor, otherUpiPaymentStatusInteractor)) {
            return false;
        }
        ClearRoomInteractor otherClearRoomInteractor = that.clearRoomInteractor;
        ClearRoomInteractor targetClearRoomInteractor = this.clearRoomInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetClearRoomInteractor, otherClearRoomInteractor)) {
            return false;
        }
        CollegeInteractor otherCollegeInteractor = that.collegeInteractor;
        CollegeInteractor targetCollegeInteractor = this.collegeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCollegeInteractor, otherCollegeInteractor)) {
            return false;
        }
        SetCollegeInteractor otherSetCollegeInteractor = that.setCollegeInteractor;
        SetCollegeInteractor targetSetCollegeInteractor = this.setCollegeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSetCollegeInteractor, otherSetCollegeInteractor)) {
            return false;
        }
        RequestCollegeInteractor otherRequestCollegeInteractor = that.requestCollegeInteractor;
        RequestCollegeInteractor targetRequestCollegeInteractor = this.requestCollegeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetRequestCollegeInteractor, otherRequestCollegeInteractor)) {
            return false;
        }
        CollegeStatesInteractor otherCollegeStatesInteractor = that.collegeStatesInteractor;
        CollegeStatesInteractor targetCollegeStatesInteractor = this.collegeStatesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCollegeStatesInteractor, otherCollegeStatesInteractor)) {
            return false;
        }
        CollegeCitiesInteractor otherCollegeCitiesInteractor = that.collegeCitiesInteractor;
        CollegeCitiesInteractor targetCollegeCitiesInteractor = this.collegeCitiesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetCollegeCitiesInteractor, otherCollegeCitiesInteractor)) {
            return false;
        }
        VanishModeInteractor otherVanishModeInteractor = that.vanishModeInteractor;
        VanishModeInteractor targetVanishModeInteractor = this.vanishModeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVanishModeInteractor, otherVanishModeInteractor)) {
            return false;
        }
        SendOTPInteractor otherSendOTPInteractor = that.sendOTPInteractor;
        SendOTPInteractor targetSendOTPInteractor = this.sendOTPInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSendOTPInteractor, otherSendOTPInteractor)) {
            return false;
        }
        VerifyOTPInteractor otherVerifyOTPInteractor = that.verifyOTPInteractor;
        VerifyOTPInteractor targetVerifyOTPInteractor = this.verifyOTPInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetVerifyOTPInteractor, otherVerifyOTPInteractor)) {
            return false;
        }
        // The six game-challenge fields fill the last six positions, so they are checked last here
        // and receive the smallest powers of 31 in hashCode.
        AddGameChallengeInteractor otherAddGameChallengeInteractor = that.addGameChallengeInteractor;
        AddGameChallengeInteractor targetAddGameChallengeInteractor = this.addGameChallengeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAddGameChallengeInteractor, otherAddGameChallengeInteractor)) {
            return false;
        }
        AcceptOrRejectGameInteractor otherAcceptOrRejectGameInteractor = that.acceptOrRejectGameInteractor;
        AcceptOrRejectGameInteractor targetAcceptOrRejectGameInteractor = this.acceptOrRejectGameInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetAcceptOrRejectGameInteractor, otherAcceptOrRejectGameInteractor)) {
            return false;
        }
        GetGameChallengesInteractor otherGetGameChallengesInteractor = that.getGameChallengesInteractor;
        GetGameChallengesInteractor targetGetGameChallengesInteractor = this.getGameChallengesInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetGetGameChallengesInteractor, otherGetGameChallengesInteractor)) {
            return false;
        }
        UpdateGameStatusInteractor otherUpdateGameStatusInteractor = that.updateGameStatusInteractor;
        UpdateGameStatusInteractor targetUpdateGameStatusInteractor = this.updateGameStatusInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetUpdateGameStatusInteractor, otherUpdateGameStatusInteractor)) {
            return false;
        }
        SendPlayGameRequestInteractor otherSendPlayGameRequestInteractor = that.sendPlayGameRequestInteractor;
        SendPlayGameRequestInteractor targetSendPlayGameRequestInteractor = this.sendPlayGameRequestInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetSendPlayGameRequestInteractor, otherSendPlayGameRequestInteractor)) {
            return false;
        }
        // The last comparison. It is reached only when all seventy-five earlier fields have
        // matched.
        DeleteGameChallengeInteractor otherDeleteGameChallengeInteractor = that.deleteGameChallengeInteractor;
        DeleteGameChallengeInteractor targetDeleteGameChallengeInteractor = this.deleteGameChallengeInteractor;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(targetDeleteGameChallengeInteractor, otherDeleteGameChallengeInteractor)) {
            return false;
        }
        // Reaching this line means every pair matched under areEqual, including pairs where both
        // sides were null. So two instances with null in the same field compare equal, even though
        // hashCode throws for either of them.
        return true; 
    }

    /**
     * Combines the field hashes as a base-31 polynomial in declaration order, so the result is
     * h1*31^75 + h2*31^74 + ... + h76. int arithmetic wraps on overflow instead of failing. Each
     * field's hashCode is called directly with no null check, so unlike equals this method throws
     * NullPointerException when any field is null. An instance built with nulls can be compared
     * but cannot be used as a key in a hash-based collection.
     */
    @Override
    public final int hashCode() {
        // The first step multiplies by 31 with no starting constant, so a first field whose hash
        // is 0 adds nothing. Example: if the first three fields hash to 1, 2 and 3, this line
        // gives 31, the next gives (2 + 31) * 31 = 1023, and the one after gives (3 + 1023) * 31 =
        // 31806.
        int hash2 = this.genChecksumInteractor.hashCode() * 31;
        // Each line adds the next field's hash to the running total and then multiplies by 31. A
        // field declared earlier is therefore multiplied by 31 more times than every later field,
        // so reordering the fields changes the hash of instances whose field hashes differ.
        int hash3 = (this.login.hashCode() + hash2) * 31;
        int hash4 = (this.countriesInteractor.hashCode() + hash3) * 31;
        // this.FaqsInteractor here is the field, and hashCode dispatches on the object it holds,
        // unaffected by the field sharing its name with the type.
        int hash5 = (this.FaqsInteractor.hashCode() + hash4) * 31;
        int hash6 = (this.interestsInteractor.hashCode() + hash5) * 31;
        int hash7 = (this.commonAgeInteractor.hashCode() + hash6) * 31;
        int hash8 = (this.reportProfile.hashCode() + hash7) * 31;
        int hash9 = (this.getLikesInteractor.hashCode() + hash8) * 31;
        int hash10 = (this.getProfileInteractor.hashCode() + hash9) * 31;
        int hash11 = (this.getUserListInteractor.hashCode() + hash10) * 31;
        int hash12 = (this.ChatInteractor.hashCode() + hash11) * 31;
        int hash13 = (this.newUserInteractor.hashCode() + hash12) * 31;
        int hash14 = (this.voiceCallInteractor.hashCode() + hash13) * 31;
        int hash15 = (this.socialLoginInteractor.hashCode() + hash14) * 31;
        int hash16 = (this.cityInteractor.hashCode() + hash15) * 31;
        int hash17 = (this.generateMediaUrlInteractor.hashCode() + hash16) * 31;
        int hash18 = (this.uploadImgInteractor.hashCode() + hash17) * 31;
        int hash19 = (this.profileInterestInteractor.hashCode() + hash18) * 31;
        int hash20 = (this.addDeviceTokenInteractor.hashCode() + hash19) * 31;
        int hash21 = (this.createChatRoomInteractor.hashCode() + hash20) * 31;
        int hash22 = (this.newMatchesInteractor.hashCode() + hash21) * 31;
        int hash23 = (this.addNewLikeInteractor.hashCode() + hash22) * 31;
        int hash24 = (this.addDislikeInteractor.hashCode() + hash23) * 31;
        int hash25 = (this.unmatchInteractor.hashCode() + hash24) * 31;
        int hash26 = (this.deleteRoomInteractor.hashCode() + hash25) * 31;
        int hash27 = (this.appStatusInteractor.hashCode() + hash26) * 31;
        int hash28 = (this.blockListInteractor.hashCode() + hash27) * 31;
        int hash29 = (this.blockUnblockInteractor.hashCode() + hash28) * 31;
        // Reads the field getVerificationDetailsInteractor, the same field equals compares, so
        // this field's share of the hash stays in step with equality.
        int hash30 = (this.getVerificationDetailsInteractor.hashCode() + hash29) * 31;
        int hash31 = (this.verifyEmailInteractor.hashCode() + hash30) * 31;
        int hash32 = (this.verifyUploadedMediaInteractor.hashCode() + hash31) * 31;
        int hash33 = (this.logoutInteractor.hashCode() + hash32) * 31;
        int hash34 = (this.getViewProfileInteractor.hashCode() + hash33) * 31;
        int hash35 = (this.getPersonalitiesInteractor.hashCode() + hash34) * 31;
        int hash36 = (this.getSlugsDataInteractor.hashCode() + hash35) * 31;
        int hash37 = (this.setInterestInteractor.hashCode() + hash36) * 31;
        int hash38 = (this.setMediaInteractor.hashCode() + hash37) * 31;
        int hash39 = (this.setFullProfileInteractor.hashCode() + hash38) * 31;
        int hash40 = (this.deleteAccountInteractor.hashCode() + hash39) * 31;
        int hash41 = (this.subscriptionPlansInteractor.hashCode() + hash40) * 31;
        int hash42 = (this.createOrderInteractor.hashCode() + hash41) * 31;
        int hash43 = (this.verifySignatureInteractor.hashCode() + hash42) * 31;
        int hash44 = (this.setLatLongInteractor.hashCode() + hash43) * 31;
        int hash45 = (this.advanceSearchInteractor.hashCode() + hash44) * 31;
        int hash46 = (this.setDiscoveryInteractor.hashCode() + hash45) * 31;
        int hash47 = (this.getDiscoveryInteractor.hashCode() + hash46) * 31;
        int hash48 = (this.getReceiverDetailsInteractor.hashCode() + hash47) * 31;
        int hash49 = (this.updateNotificationInteractor.hashCode() + hash48) * 31;
        int hash50 = (this.subscriptionDetailInteractor.hashCode() + hash49) * 31;
        // Overflow is routine by this point. 31^6 is 887503681 but 31^7 is about 27.5 billion, so
        // even if every field hashed to 1 the total would pass the int range by the seventh field.
        // Java int multiplication silently wraps, so the running value, and the final result, can
        // be negative.
        int hash51 = (this.getFilterLocation.hashCode() + hash50) * 31;
        int hash52 = (this.getDeviceTokenInteractor.hashCode() + hash51) * 31;
        int hash53 = (this.getCallLogInteractor.hashCode() + hash52) * 31;
        int hash54 = (this.storeCallLogInteractor.hashCode() + hash53) * 31;
        int hash55 = (this.mapsCityInteractor.hashCode() + hash54) * 31;
        int hash56 = (this.referrerInteractor.hashCode() + hash55) * 31;
        int hash57 = (this.whatsappInteractor.hashCode() + hash56) * 31;
        int hash58 = (this.submitQueryInteractor.hashCode() + hash57) * 31;
        int hash59 = (this.validateCouponInteractor.hashCode() + hash58) * 31;
        int hash60 = (this.accountStatusInteractor.hashCode() + hash59) * 31;
        int hash61 = (this.initiateUPIOrderInteractor.hashCode() + hash60) * 31;
        int hash62 = (this.upiPaymentStatusInteractor.hashCode() + hash61) * 31;
        int hash63 = (this.clearRoomInteractor.hashCode() + hash62) * 31;
        int hash64 = (this.collegeInteractor.hashCode() + hash63) * 31;
        int hash65 = (this.setCollegeInteractor.hashCode() + hash64) * 31;
        int hash66 = (this.requestCollegeInteractor.hashCode() + hash65) * 31;
        int hash67 = (this.collegeStatesInteractor.hashCode() + hash66) * 31;
        int hash68 = (this.collegeCitiesInteractor.hashCode() + hash67) * 31;
        int hash69 = (this.vanishModeInteractor.hashCode() + hash68) * 31;
        int hash70 = (this.sendOTPInteractor.hashCode() + hash69) * 31;
        int hash71 = (this.verifyOTPInteractor.hashCode() + hash70) * 31;
        int hash72 = (this.addGameChallengeInteractor.hashCode() + hash71) * 31;
        int hash73 = (this.acceptOrRejectGameInteractor.hashCode() + hash72) * 31;
        int hash74 = (this.getGameChallengesInteractor.hashCode() + hash73) * 31;
        int hash75 = (this.updateGameStatusInteractor.hashCode() + hash74) * 31;
        // Last multiplication: after adding the hash of sendPlayGameRequestInteractor, the total
        // is multiplied by 31 for the final time.
        int hash76 = (this.sendPlayGameRequestInteractor.hashCode() + hash75) * 31;
        // The last field's hash is added with no further multiplication, giving it weight 31^0 in
        // the polynomial. When all fields are non-null and the field types keep their own hashCode
        // consistent with equals, instances that compare equal sum to the same value here.
        return this.deleteGameChallengeInteractor.hashCode() + hash76;
    }

    /**
     * Builds one string listing every field as label=value in declaration order. String
     * concatenation turns each field into text with its own toString, and a null field prints as
     * null rather than throwing, unlike hashCode.
     */
    @Override
    public final String toString() {
        // The labels are literal text, not derived from the identifiers. Renaming a field leaves
        // its label unchanged until this string is edited by hand, and output should be searched
        // using the label text exactly as it appears here. The entries follow field declaration
        // order, so a new field needs its label inserted at the matching position.
        return "Interactor(genChecksumInteractor=" + genChecksumInteractor + ", login=" + login + ", countriesInteractor=" + countriesInteractor + ", FaqsInteractor=" + FaqsInteractor + ", interestsInteractor=" + interestsInteractor + ", commonAgeInteractor=" + commonAgeInteractor + ", reportProfile=" + reportProfile + ", getLikesInteractor=" + getLikesInteractor + ", getProfileInteractor=" + getProfileInteractor + ", getUserListInteractor=" + getUserListInteractor + ", ChatInteractor=" + ChatInteractor + ", newUserInteractor=" + newUserInteractor + ", voiceCallInteractor=" + voiceCallInteractor + ", socialLoginIntercator=" + socialLoginInteractor + ", cityInteractor=" + cityInteractor + ", generateMediaUrlInteractor=" + generateMediaUrlInteractor + ", uploadImgInteractor=" + uploadImgInteractor + ", profileInterestInteractor=" + profileInterestInteractor + ", addDeviceTokenInteractor=" + addDeviceTokenInteractor + ", createChatRoomInteractor=" + createChatRoomInteractor + ", newMatchesInteractor=" + newMatchesInteractor + ", addNewLikeInteractor=" + addNewLikeInteractor + ", addDislikeInteractor=" + addDislikeInteractor + ", unmatchInteractor=" + unmatchInteractor + ", deleteRoomInteractor=" + deleteRoomInteractor + ", appStatusInteractor=" + appStatusInteractor + ", blockListInteractor=" + blockListInteractor + ", blockUnblockInteractor=" + blockUnblockInteractor + ", getVerifactionDetailsInteractor=" + getVerificationDetailsInteractor + ", verifyEmailInteractor=" + verifyEmailInteractor + ", verifyUploadedMediaInteractor=" + verifyUploadedMediaInteractor + ", logoutInteractor=" + logoutInteractor + ", getViewProfileInteractor=" + getViewProfileInteractor + ", getPersonalitiesInteractor=" + getPersonalitiesInteractor + ", getSlugsDataInteractor=" + getSlugsDataInteractor + ", setInterestInteractor=" + setInterestInteractor + ", setMediaInteractor=" + setMediaInteractor + ", setFullProfileInteractor=" + setFullProfileInteractor + ", deleteAccountInteractor=" + deleteAccountInteractor + ", subscriptionPlansInteractor=" + subscriptionPlansInteractor + ", createOrderInteractor=" + createOrderInteractor + ", verifySignatureInteractor=" + verifySignatureInteractor + ", setLatLongInteractor=" + setLatLongInteractor + ", advanceSearchInteractor=" + advanceSearchInteractor + ", setDiscoveryInteractor=" + setDiscoveryInteractor + ", getDiscoveryInteractor=" + getDiscoveryInteractor + ", getReceiverDetailsInteractor=" + getReceiverDetailsInteractor + ", updateNotificationInteractor=" + updateNotificationInteractor + ", subscriptionDetailInteractor=" + subscriptionDetailInteractor + ", getFilterLocation=" + getFilterLocation + ", getDeviceTokenInteractor=" + getDeviceTokenInteractor + ", getCallLogInteractor=" + getCallLogInteractor + ", storeCallLogInteractor=" + storeCallLogInteractor + ", mapsCityInteractor=" + mapsCityInteractor + ", referrerInteractor=" + referrerInteractor + ", whatsappInteractor=" + whatsappInteractor + ", submitQueryInteractor=" + submitQueryInteractor + ", validateCouponInteractor=" + validateCouponInteractor + ", accountStatusInteractor=" + accountStatusInteractor + ", initiateUPIOrderInteractor=" + initiateUPIOrderInteractor + ", upiPaymentStatusInteractor=" + upiPaymentStatusInteractor + ", clearRoomInteractor=" + clearRoomInteractor + ", collegeInteractor=" + collegeInteractor + ", setCollegeInteractor=" + setCollegeInteractor + ", requestCollegeInteractor=" + requestCollegeInteractor + ", collegeStatesInteractor=" + collegeStatesInteractor + ", collegeCitiesInteractor=" + collegeCitiesInteractor + ", vanishModeInteractor=" + vanishModeInteractor + ", sendOTPInteractor=" + sendOTPInteractor + ", verifyOTPInteractor=" + verifyOTPInteractor + ", addGameChallengeInteractor=" + addGameChallengeInteractor + ", acceptOrRejectGameInteractor=" + acceptOrRejectGameInteractor + ", getGameChallengesInteractor=" + getGameChallengesInteractor + ", updateGameStatusInteractor=" + updateGameStatusInteractor + ", sendPlayGameRequestInteractor=" + sendPlayGameRequestInteractor + ", deleteGameChallengeInteractor=" + deleteGameChallengeInteractor + ")";
    }

}
