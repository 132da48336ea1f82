package com.pelbezo.presentation.profile.vm

import androidx.lifecycle.viewModelScope
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.Slug
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.presentation.base.BaseVM
import app.profile.coroutines.getCollegeData
import app.profile.coroutines.ProfileInterestLoader
import app.profile.coroutines.CollegeStatesLoader
import app.profile.coroutines.setFullProfile
import app.profile.coroutines.setMediaCoroutine
import app.profile.coroutines.SubscriptionDetailLoader
import app.profile.coroutines.getUPIOrderStatus
import app.profile.coroutines.initiateUPIOrder as requestUpiOrder
import app.profile.coroutines.getSubscriptionPlans as requestSubscriptionPlans
import app.profile.coroutines.sendPlayGameRequest
import app.profile.coroutines.setCollege as requestSetCollege
import app.profile.coroutines.verifySignatureCoroutine
import com.android.billingclient.api.Purchase
import app.di.Interactors
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet
import state.UiState
import oo.UploadImgInteractor
import api.ChatApi
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow

class ProfileVM(
    val interactor: Interactors,
    val uploadImgToS3: UploadImgInteractor
) : BaseVM() {

    data class AwsImage(
        val isUploaded: Boolean,
    )

    var file: File? = null
    var url: String? = null
    var isMiniProfile = false
    var isDirty = false
    var isPremium = false
    var slugSelected: String? = null
    var category: String? = null
    var isDelete = false
    var isFirstTimeCall = false

    val valueState = mutableStateOf(null)

    /**
     * Starts as an empty model and can be replaced as a whole.
     */
    var viewProfileModel = GetViewProfileModel()

    // Observables
    val profileInterests = MutableLiveData<MutableList<ProfileInterstesModel.DataItem>>(ArrayList())
    val slug = MutableLiveData<List<Slug>>(ArrayList())

    val isLoading = ObservableField(false)
    val isApiComplete = ObservableField(false)
    val isEdit = ObservableField(false)
    val isViewProfile = ObservableField(false)

    val isEmailVerified = ObservableField(false)
    val isNumberVerified = ObservableField(false)
    val isPremiumUser = ObservableField(false)

    val isPushEnabled = ObservableField(false)
    val isSlugVisible = ObservableField(false)
    val isVerified = ObservableField(false)
    val tagList = mutableListOf("")

    val mFullName = ObservableField<String>()

    val mBio = ObservableField<String>()

    /**
     * These three start as true, so anything bound to them starts in the checked state until it is
     * cleared.
     */
    val isTermsAndConditionChecked = ObservableField(true)
    val isAge = ObservableField(true)
    val isEmailchecked = ObservableField(true)

    val interestData = MutableLiveData<ArrayList<String>>()

    init {
        // Collections that are created but never kept
        LinkedHashSet<Any>()
        ArrayList<Any>()
    }

    val selectedInterestList = ArrayList<Int>()

    val isAutoRenew = ObservableField(true)

    val awsMediaResponse = MutableLiveData<File>()
    val response = MutableLiveData<Int>()

    val searchText = ObservableField("")

    val searchSubscription = ObservableField("")

    val subscription = MutableLiveData<SubscriptionDataItem>()
    val subscriptionList = MutableLiveData<List<SubscriptionDataItem>>()

    // Discovery: the common age range from the server and the chosen interest titles
    val maxDate = MutableLiveData<String?>()
    val minDate = MutableLiveData<String?>()
    val dataLoaded = MutableLiveData(false)
    val selectedInterests = ArrayList<String>()

    // Verification: email and phone inputs, OTP entry and resend
    val isEmailValid = ObservableField(false)
    val isContactNumberValid = ObservableField(false)
    val isOtpEntered = ObservableField(false)
    @JvmField
    val canResend = ObservableField(false)

    // VerifactionAct: review and rejection state of each verification and the capture in progress
    @JvmField var isPhotoRejected = false
    @JvmField var isPhotoUnderReview = false
    @JvmField var isEmailUnderReview = false
    @JvmField var isVideoVerification = false
    @JvmField var isVerifyDialogOpen = false
    @JvmField var isEmailVerifying = false
    @JvmField var photoFailureSuggestion: String? = null
    @JvmField var videoFailureSuggestion: String? = null

    // GetVerifyAct: photo or video mode of the media under review
    @JvmField var fromPhoto = false

    // Profile hub (UserProfileAct): the plan picked on the plans sheet, the UPI transaction and
    // the like / match / chat cards
    val selectedPlan: MutableLiveData<SubscriptionDataItem> get() = subscription
    val selectedSubscription: MutableLiveData<SubscriptionDataItem> get() = subscription
    val subscriptionData: MutableLiveData<SubscriptionDataItem> get() = subscription
    val transactionId = MutableLiveData<String?>()
    val transactionStatus = MutableLiveData<String?>()
    val paymentMethod = MutableLiveData<String?>()
    val profileData = MutableLiveData<LoginModel.LoginResModel?>()
    val bottomSheetShown = MutableLiveData(false)
    @JvmField
    val likeCardVisible = ObservableField(false)
    @JvmField
    val matchCardVisible = ObservableField(false)
    @JvmField
    val chatCardVisible = ObservableField(false)

    // Own profile preview and editor (MyProfileViewFrag, EditProfileViewFrag)
    var profileModel: GetViewProfileModel
        get() = viewProfileModel
        set(value) { viewProfileModel = value }
    val viewProfileResponse: GetViewProfileModel get() = viewProfileModel
    val profileResponse = MutableLiveData<GetViewProfileModel>()
    val myThingsIcons = ArrayList<Int>()
    val imageFile = MutableLiveData<File>()
    var recordedVoice: File? = null
    val isAudioIdle = ObservableField(true)
    val isAudioStopped = ObservableField(true)
    val isAudioPlaying = ObservableField(false)
    @JvmField
    val isVideoPaused = ObservableField(false)
    val isVideoError = ObservableField(false)
    val timerFinished = ObservableField(false)

    // Intro video (AddVideoActivity)
    val isAddVideoMode = ObservableField(false)
    val videoActionTitle = ObservableField<String>()
    val secondaryButtonText = ObservableField<String>()

    // Voice answer (MyVoiceFrag)
    var voiceFile: File? = null
    var voiceQuestionKey: String? = null
    val recording = ObservableField(false)
    val playIdle = ObservableField(false)
    @JvmField
    val recordDone = ObservableField(false)
    @JvmField
    val isPreparing = ObservableField(false)

    // Attribute pickers (community, college, star sign, interests)
    val searchActive = ObservableField(false)
    val saveEnabled = ObservableField(false)
    val hasSelection = ObservableField(false)
    val favMovieEntered = ObservableField(false)
    val slugList = MutableLiveData<MutableList<Slug>>(ArrayList())
    val interests = MutableLiveData<MutableList<ProfileInterstesModel.DataItem>>(ArrayList())
    @JvmField
    val topBarEnabled = ObservableField(true)
    @JvmField
    val headerEnabled = ObservableField(true)

    // The names the layouts' bindings read (Java fields) for the fields above
    @JvmField val buttonEnabled: ObservableField<Boolean> = isContactNumberValid
    @JvmField val isSubmitEnabled: ObservableField<Boolean> = isEmailValid
    @JvmField val isAudioPaused: ObservableField<Boolean> = isAudioIdle
    @JvmField val isVideoEmpty: ObservableField<Boolean> = isVideoError
    @JvmField val isVideoHidden: ObservableField<Boolean> = isAddVideoMode
    @JvmField val primaryActionText: ObservableField<String> = videoActionTitle
    @JvmField val secondaryActionText: ObservableField<String> = secondaryButtonText
    @JvmField val validEdit: ObservableField<Boolean> = favMovieEntered
    @JvmField val showPlayIcon: ObservableField<Boolean> = playIdle
    @JvmField val voiceActive: ObservableField<Boolean> = recording
    @JvmField val isCompilationEnabled: ObservableField<Boolean> = hasSelection
    @JvmField val visibleState: ObservableField<Boolean> = searchActive
    @JvmField val searchState: ObservableField<Boolean> = searchActive
    @JvmField val enabledState: ObservableField<Boolean> = saveEnabled
    @JvmField val enabled: ObservableField<Boolean> = saveEnabled
    @JvmField val loading: ObservableField<Boolean> = searchActive
    @JvmField val audioPlaying: ObservableField<Boolean> = isAudioStopped
    @JvmField val videoPlaying: ObservableField<Boolean> = isVideoPaused

    val alertMgs = MutableLiveData<String?>()
    val successMsg = MutableLiveData<String?>()

    /**
     * Offset and limit default to 0 and 10; profileModel is forwarded unchanged to the
     * coroutine.
     */
    fun getProfileInterests(
        parentId: String?,
        locationId: String?,
        level: Int?,
        search: String? = null,
        offset: Int = 0,
        limit: Int = 10,
        profileModel: GetViewProfileModel? = null,
    ) {
        launch {
            ProfileInterestLoader(
                this@ProfileVM,
                parentId,
                locationId,
                level,
                search,
                offset,
                limit,
                profileModel
            ).load()
        }
    }

    fun fetch(search: String?, state: String? = null, pageSize: Int? = 0, pageNo: Int? = 15) {
        // The city is always empty; pageSize and pageNo are passed through as given,
        // defaulting to 0 and 15.
        launch { getCollegeData(search.orEmpty(), "", state.orEmpty(), pageSize, pageNo) }
    }

    fun getCollegeStates(search: String = "") {
        launch { CollegeStatesLoader(this@ProfileVM, search).load() }
    }

    fun slugData(version: String, page: Int? = 0) {
        // Slug lookups from here always search by "community" with a page size of 15; call
        // getSlugs directly for another search or size.
        getSlugs(version, "community", page, 15)
    }

    fun updateProfile(
        emailId: String? = null,
        contact: LoginModel.Contact? = null,
        aboutMe: String? = null,
        favMovie: String? = null,
        educationLevel: String? = null,
        universityCollege: String? = null,
        profession: String? = null,
        religion: String? = null,
        relationshipStatus: String? = null,
        foodPreference: String? = null,
        drinking: String? = null,
        smoking: String? = null,
        pet: String? = null,
        starSign: String? = null,
        community: String? = null
    ) {
        // The two literal nulls fill the personality lists this method never exposes, so those
        // values can't be set through updateProfile.
        launch {
            setFullProfile(
                emailId,
                contact,
                aboutMe,
                favMovie,
                null,
                null,
                educationLevel,
                universityCollege,
                profession,
                religion,
                relationshipStatus,
                foodPreference,
                drinking,
                smoking,
                pet,
                starSign,
                community
            )
        }
    }

    fun setMedia(
        imageUrl: String? = null,
        imageSequence: ArrayList<String>? = null,
        voiceRecordUrl: String? = null,
        voiceQuestion: String? = null,
        profileVideoRemove: String? = null,
        removeVoice: String? = null,
        removeImage: String? = null,
        videoUrl: String? = null
    ) {
            setMediaCoroutine(
                imageUrl,
                imageSequence,
                voiceRecordUrl,
                voiceQuestion,
                profileVideoRemove,
                removeVoice,
                removeImage,
                videoUrl
            )
    }

    /**
     * generateMediaUrl, getSlugs, getVerificationDetails and getViewProfile all emit into the
     * same _uiState, so when several run at once their Loading and Success states interleave, and
     * observers must tell results apart by the payload type.
     */
    fun generateMediaUrl(fileName: String, mime: String, mediaStatus: String) {
        launch {
            _uiState.emit(UiState.Loading)

            // Success is emitted only from inside apiCall after the request returns; this method
            // emits nothing further itself if the request fails.
            apiCall {
                val response =
                    (interactor.generateMediaUrlInteractor.repository.api as ChatApi).generateMediaUrl(fileName, mime, mediaStatus)
                _uiState.emit(UiState.Success(response))

            }
        }
    }

    fun getSlugs(version: String?, searchBy: String?, page: Int?, size: Int?) {
        launch {
            _uiState.emit(UiState.Loading)
            apiCall {
                val response = interactor.getSlugsDataInteractor.repository.api.getSlugsData(
                    version,
                    searchBy,
                    page,
                    size,
                )
                _uiState.emit(UiState.Success(response))
            }
        }
    }

    fun getVerificationDetails() {
        launch {
            _uiState.emit(UiState.Loading)
            apiCall {
                (_uiState.emit(
                    UiState.Success(
                        interactor.getVerificationDetailsInteractor.repository.api.getVerifactionDetails()
                    )
                ))
            }
        }
    }

    fun getViewProfile(id: String) {
        launch {
            _uiState.emit(UiState.Loading)
            apiCall {
                (_uiState.emit(UiState.Success(interactor.getViewProfileInteractor.repository.api.getViewProfile(id))))
            }
        }
    }

    /**
     * awsMediaUrl may be null and is handed to the coroutine as is, together with the file.
     */
    fun uploadMedia(file: File, awsMediaUrl: String?) {
        launch { uploadImgToS3Coroutine(awsMediaUrl.orEmpty(), file) }
    }

    // The request extensions in app.profile.coroutines reach the base's one state stream, its
    // request wrapper and the interactors under these names.
    private val _uiState: MutableSharedFlow<UiState> get() = uiStates
    val eventFlow: MutableSharedFlow<UiState> get() = uiStates
    val events: MutableSharedFlow<UiState> get() = uiStates
    val uiState: MutableSharedFlow<UiState> get() = uiStates
    val serviceFactory: Interactors get() = interactor
    val interactors: Interactors get() = interactor
    val deps: Interactors get() = interactor
    val uploadImgInteractor: UploadImgInteractor get() = uploadImgToS3
    suspend fun fetch(block: suspend () -> Unit) = apiCall(block)
    suspend fun execute(block: suspend () -> Unit) = apiCall(block)
    suspend fun runRequest(block: suspend () -> Unit) = apiCall(block)
    suspend fun runCoroutineOrError(block: suspend () -> Unit) = apiCall(block)

    /**
     * Uploads the verification photo or video (type "image" or "video"); the result arrives as a
     * VerifyMediaModel.
     */
    fun verifyMedia(type: String, file: File) {
        launch {
            _uiState.emit(UiState.Loading)
            apiCall {
                _uiState.emit(UiState.Success(interactor.verifyUploadedMediaInteractor.repository.api.uploadMedia(file, type)))
            }
        }
    }

    // The requests the screens start; each runs its request extension in viewModelScope.
    fun getSubscriptionPlans() {
        launch { requestSubscriptionPlans() }
    }

    fun getSubscriptionDetail() {
        launch { SubscriptionDetailLoader(this@ProfileVM).load() }
    }

    fun initiateUPIOrder(planId: String) {
        launch { requestUpiOrder(planId) }
    }

    fun getUpiOrderStatus(transactionId: String) {
        launch { getUPIOrderStatus(transactionId) }
    }

    fun sendGameRequest(gameId: Int, message: String) {
        launch { sendPlayGameRequest(gameId, message) }
    }

    fun setCollege(collegeId: String) {
        launch { requestSetCollege(collegeId) }
    }

    /** Confirms a Play purchase on the server, as DashboardVM.purchasePlan does. */
    fun verifySignature(planId: String, purchase: Purchase) {
        verifySignatureCoroutine(planId, purchase.purchaseToken, purchase.orderId.orEmpty(), "Google Play")
    }

    /** A page of slugs of the given type (CommunityFrag's refresh listener). */
    fun loadItems(search: String?, searchBy: String?, page: Int?, size: Int?) = getSlugs(search, searchBy, page, size)

    companion object {
        /**
         * The community list's search from the Java listeners: a missing page starts at 0, the
         * page size is 15 (as slugData); the last argument is the callers' defaults mask.
         */
        @JvmStatic
        fun searchCommunity(vm: ProfileVM, search: String?, page: Int?, mask: Int) =
            vm.getSlugs(search, "community", page ?: 0, 15)

        /** The college list of a state from the Java listeners (fetch); mask as above. */
        @JvmStatic
        fun loadColleges(vm: ProfileVM, search: String?, state: String?, offset: Int, limit: Int, mask: Int) =
            vm.fetch(search, state, offset, limit)
    }
}
