/*
 * Holds the dashboard screens' state as data-binding ObservableFields and LiveData, and starts the
 * network calls those screens need. Each call goes through BaseVM's launch in one of two ways:
 * short calls emit UiState.Loading, make the request inside apiCall, and emit UiState.Success with
 * the response on the shared uiStates flow; the rest build a job object that receives this view
 * model and pass it to launch as its block. Every call emits on the same uiStates stream, and
 * concurrent calls can interleave there, so a collector has to tell results apart by response
 * type. Several public properties are one object under two names, so writing either name changes
 * both.
 */
package com.pelbezo.presentation.dashboard.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import state.UiState
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.data.room.AppDatabase
import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors
import api.ChatApi
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util2.ScreenStateType
import oo.VoiceCallInteractor
import app.dashboard.coroutines.AddDeviceTokenCoroutine
import app.dashboard.coroutines.BannersFlow
import app.dashboard.coroutines.AdvanceSearchCoroutine
import app.dashboard.coroutines.ChatRoomsFlow
import app.dashboard.coroutines.DashboardUpdateGameStatus
import app.dashboard.coroutines.DiscoveryFlow
import app.dashboard.coroutines.FilterLocationFlow
import app.dashboard.coroutines.SendGameChallengeJob
import app.dashboard.coroutines.SendPlayGameRequest
import app.dashboard.coroutines.SlugDataFlow
import app.dashboard.coroutines.SubscriptionPlansFlow
import app.dashboard.coroutines.DashboardVerifySignature
import app.dashboard.coroutines.GameChallengesFlow
import app.dashboard.coroutines.LikesFlow
import app.dashboard.coroutines.ReportProfileJob
import app.dashboard.coroutines.SetDiscovery
import app.dashboard.coroutines.UserListFlow

/**
 * interactor holds one interactor per request, and each request here is reached through its
 * .repository.api.
 */
class DashboardVM(
    val interactor: Interactors,
    voiceCallInteractor: VoiceCallInteractor,
    val database: AppDatabase
) : BaseVM() {
    private val isInitialState: ObservableField<Boolean> = ObservableField(true)
    /**
     * Flags from here to isNotificationsOn are ObservableFields that layouts bind to, and each
     * starts at the value given.
     */
    val isFirstPage: ObservableField<Boolean> = ObservableField(true)
    val isLoadingMore: ObservableField<Boolean> = ObservableField(false)
    val isRefreshing: ObservableField<Boolean> = ObservableField(false)
    val isSearching: ObservableField<Boolean> = ObservableField(false)
    val isBlock: ObservableField<Boolean?> = ObservableField(false)
    val isFiltering: ObservableField<Boolean> = ObservableField(false)
    val isConnected: ObservableField<Boolean> = ObservableField(true)
    val isSubscribed: ObservableField<Boolean> = ObservableField(false)
    val isUpdating: ObservableField<Boolean> = ObservableField(false)
    val isSending: ObservableField<Boolean> = ObservableField(false)
    val isNotificationsOn: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val filterLocations: MutableLiveData<List<FilterLocationDataItem>> = MutableLiveData()
    /**
     * searchQuery, minAge and maxAge start empty, so get() returns null until something sets them.
     */
    val searchQuery: ObservableField<String> = ObservableField()
    val minAge: ObservableField<Int> = ObservableField()
    val maxAge: ObservableField<Int> = ObservableField()
    val profileImage: MutableLiveData<File> = MutableLiveData()
    @JvmField
    val loginData: MutableLiveData<LoginModel> = MutableLiveData()
    /**
     * This is a plain list, as are recommendations and profileList, so adding or removing items
     * notifies no observer and whoever changes it must refresh the view.
     */
    val matches: ArrayList<Any> = ArrayList()
    /** Set by the chats tab when match/new-matches answers with new matches. */
    val hasNewMatches: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEmptyState: ObservableField<Boolean> = ObservableField(false)
    val recommendations: ArrayList<Any> = ArrayList()
    val canLoadMore: ObservableField<Boolean> = ObservableField(false)
    val hasError: ObservableField<Boolean> = ObservableField(false)
    val isSelected: ObservableField<Boolean> = ObservableField(false)
    /**
     * Because it is built with an explicit null, an observer attached before any error is posted
     * gets null first and has to skip it.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData(null)
    private val toggleState = MutableStateFlow(false)
    private val secondaryToggleState = MutableStateFlow(false)
    var pageSize: Int = 10
    val showTutorial: ObservableField<Boolean> = ObservableField(true)
    val isPaused: ObservableField<Boolean> = ObservableField()
    val pageNumber: ObservableField<Int> = ObservableField(1)
    val chatRoom: MutableLiveData<String> = MutableLiveData()
    val likeCount: MutableLiveData<Int> = MutableLiveData(0)
    val isAddingLike: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockedUser: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDislikeAdded: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val userData: MutableLiveData<ProfileModel.UserDataItem> = MutableLiveData()
    private val isProfileReportAdded: MutableLiveData<Boolean> = MutableLiveData()
    val isProfileComplete: MutableLiveData<Boolean> = MutableLiveData(false)
    val relationshipStatus: ObservableField<String> = ObservableField()
    val starSign: ObservableField<String> = ObservableField()
    val favouriteMovie: ObservableField<String> = ObservableField()
    val interests: ObservableField<List<String>> = ObservableField()
    val religion: ObservableField<String> = ObservableField()
    val community: ObservableField<String> = ObservableField()
    val college: ObservableField<String> = ObservableField()
    val isLocationSet: ObservableField<Boolean> = ObservableField(false)
    val isSubscriptionActive: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val likeState: ObservableField<ScreenStateType> = ObservableField(ScreenStateType.LIKE_STATE)
    /**
     * StateFlow keeps only the latest list and drops an update equal to the current one, so
     * setting a list equal to the previous one reaches no collector.
     */
    val scope = MutableStateFlow(emptyList<Any>())
    /**
     * The same state as scope without a setter, for code that should only collect it.
     */
    val scopeHolder = scope.asStateFlow()
    /**
     * Selection and chat-room context are kept in plain vars, so changing them notifies nothing.
     */
    var selectedUserId: String? = null
    var selectedPosition: Int = 0
    var currentChatRoomData: GetChatRoom.Data? = null
    var currentChatRoomId: String? = null

    // State of the dashboard screens (home feed, likes, search, profile, report)
    @JvmField
    val isLoading: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val isEmpty: ObservableField<Boolean> = ObservableField(false)
    val showLoader: ObservableField<Boolean> = ObservableField(false)
    /** The home deck has profiles to show (response 200). */
    val showProfiles: ObservableField<Boolean> = ObservableField(false)
    val loadMoreEnabled: ObservableField<Boolean> = ObservableField(false)
    val isLoadingShow: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val audioPlaying: ObservableField<Boolean> = ObservableField(false)
    val isMatched: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val dataLoaded: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val selectedCityName: ObservableField<String> = ObservableField()
    val isCityListLoaded: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val isApplyEnabled: ObservableField<Boolean> = ObservableField(false)
    val isAdvancedSearch: ObservableField<Boolean> = ObservableField(false)
    val distance: ObservableField<Int> = ObservableField()
    val isDataLoaded: ObservableField<Boolean> = ObservableField(false)
    /** The home deck's loader, empty state and swipe limit, under the names its binding reads. */
    @JvmField
    val isWrapperVisible: ObservableField<Boolean> = showLoader
    /**
     * isWrapperVisible above is the showLoader object itself, and this one is showEmptyState
     * itself, so a set through either name reaches the bindings of both.
     */
    @JvmField
    val isContentVisible: ObservableField<Boolean> = showEmptyState
    @JvmField
    val isFooterVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /** The search tab's filters, shown once the saved discovery is loaded, and its distance slider. */
    @JvmField
    val filtersEnabled: ObservableField<Boolean> = isDataLoaded
    /**
     * This is the distance field itself, and filtersEnabled above is isDataLoaded itself, so
     * setting either name updates both.
     */
    @JvmField
    val rankingMode: ObservableField<Int> = distance
    @JvmField
    val showAdvance: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val followed: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val hasVideo: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val liked: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val buttonEnabled: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val descriptionVisible: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val subtitleVisible: ObservableField<Boolean> = ObservableField(false)
    val showWalkthrough: MutableLiveData<Boolean> = MutableLiveData(false)
    val spotlightVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val swipeState: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is the isFooterVisible LiveData itself, so a value posted to either name reaches
     * observers of both.
     */
    val showSwipeLimit: MutableLiveData<Boolean> = isFooterVisible
    val refreshFeed: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshProfiles: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchApplied: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val listReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val isFeedLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val profilesResult: MutableLiveData<ProfileModel> = MutableLiveData()
    val likedUserDetail: MutableLiveData<ProfileModel.UserDataItem> = MutableLiveData()
    val localityDisplay: MutableLiveData<String> = MutableLiveData()
    val allSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val selectedItem: MutableLiveData<String?> = MutableLiveData()
    val submitEnabled: MutableLiveData<Boolean?> = MutableLiveData(false)
    val uploadInProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val reportReason: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val selectedReason: MutableLiveData<String> = MutableLiveData()
    @JvmField
    val selectedReportTitle: MutableLiveData<String> = MutableLiveData()
    val profileList: ArrayList<ProfileModel.UserDataItem> = ArrayList()
    var profileId: String? = null
    /** The first message of a new match, sent once its chat room exists. */
    @JvmField
    var pendingMessage: String? = null
    @JvmField
    var cardOffset: Int = 0
    var searchOffset: Int = 0
    @JvmField
    var suggestionOffset: Int = 0
    var page: Int = 0

    /**
     * userId is passed on as given, null included, and the response goes out as Success after
     * Loading.
     */
    fun addDislike(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.addDislikeInteractor.repository.api.dislikeUser(userId)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * isLikeRes is set on the response before it is emitted, which marks it as a like result for
     * collectors of the shared uiStates.
     */
    fun addNewLikes(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.addNewLikeInteractor.repository.api.addNewLike(userId)
                response.isLikeRes = true
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * userId and status are both passed through unchanged, and the method does not check them.
     */
    fun blockUnblockUser(userId: String?, status: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.blockUnblockInteractor.repository.api.blockUnblockUser(userId, status)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * userId must be non-null, because the !! throws before any request is made.
     */
    fun createChatRoom(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                // The repository's api must be a ChatApi for this call, since the cast throws if
                // it is not.
                val response = (interactor.createChatRoomInteractor.repository.api as ChatApi).createChatRoom(userId!!)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * postValue hands the profile to the main thread, so loginData observers may see it after the
     * Success emission below.
     */
    fun getProfile(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.getProfileInteractor.repository.api.getProfile(userId)
                loginData.postValue(response)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * The response is not stored in any field here, so each call makes a fresh request and the
     * result lives only in the Success emission.
     */
    fun getSubscriptionDetail() {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.subscriptionDetailInteractor.repository.api.getSubscriptionDetail()
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * A null replyTo reaches the job as an empty string.
     */
    fun sendMessage(imageFile: File?, message: String, replyTo: String?) {
        // The job takes the reported user (replyTo), the reason (message) and imageFile in that
        // order, which differs from this method's parameter order.
        launch(block = ReportProfileJob(this, replyTo.orEmpty(), message, imageFile))
    }

    /**
     * A null purchaseToken or orderId becomes an empty string, and the store label passed on is
     * always the fixed "Google Play".
     */
    fun purchasePlan(planId: String, purchaseToken: String?, orderId: String?) {
        launch(block = DashboardVerifySignature(this, planId, purchaseToken.orEmpty(), orderId.orEmpty(), "Google Play"))
    }

        /**
         * The defaults are read from the bound fields each time the method is called, so calling
         * it with no arguments sends what the profile form currently shows. A missing value
         * becomes an empty string, and interest is copied into a new list.
         */
        fun updateProfile(
            city: Int = 0,
            degree: Int = 10,
            relationship_status: String = this.relationshipStatus.get().orEmpty(),
            star_sign: String = this.starSign.get().orEmpty(),
            fav_movie: String = this.favouriteMovie.get().orEmpty(),
            interest: ArrayList<String> = ArrayList(this.interests.get().orEmpty()),
            religion: String = this.religion.get().orEmpty(),
            community: String = this.community.get().orEmpty(),
            college: String = this.college.get().orEmpty(),
        ) {
           // Arguments go to the job in declaration order, with null fixed in the slot between
           // relationship_status and star_sign.
           launch(
                block = AdvanceSearchCoroutine(
                    this,
                    city,
                    degree,
                    relationship_status,
                    null,
                    star_sign,
                    fav_movie,
                    interest,
                    religion,
                    community,
                    college
                )
            )
        }

        @JvmOverloads
        fun loadMatches(page: Int = 0, limit: Int = 10, query: String? = null) {
           launch(block = ChatRoomsFlow(this, page, limit, query))
        }

        /**
         * The page is always 0 and the size is always 10, and there is no parameter to change
         * either.
         */
        fun loadRecommendations() {
            launch(block = GameChallengesFlow(this, 0, 10))
        }

        /**
         * Takes limit before page, the reverse of loadMatches, and forwards them in that order.
         */
        fun loadSuggestions(limit: Int = 10, page: Int = 0) {
            launch(block = LikesFlow(this, limit, page))
        }

        fun loadFilters(limit: Int = 0, page: Int = 15) {
           launch(block = UserListFlow(this, limit, page))
        }

        /**
         * The constructor parameter is not a property, so it is kept here for getCallAccessToken
         * to use.
         */
        private val voiceCalls = voiceCallInteractor

        /**
         * The signed-in member's call access token, from the route the call screen uses: the home
         * feed stores it (pref "8") and registers this device for incoming calls with it.
         */
        fun getCallAccessToken(userId: String) {
            // Unlike the other direct calls, this one emits no Loading first, so a progress
            // indicator driven by Loading does not show for it.
            launch {
                apiCall {
                    // Requires the voice-call repository's api to be a ChatApi, since the cast
                    // throws otherwise.
                    val api = voiceCalls.repository.api as ChatApi
                    uiStates.emit(UiState.Success(api.generateCallAccessToken("", "", "", userId, 0, userId)))
                }
            }
        }

        /**
         * limit may be null, and it is forwarded as is with null fixed as the fourth argument.
         */
        fun loadBanners(limit: Int? = 10, offset: Int = 0) {
            launch(block = BannersFlow(this, limit, offset, null))
        }

        /**
         * The string parameters are forwarded unchanged, nulls included. languages defaults to a
         * new list on each call, so a caller changing it does not affect later calls.
         */
        fun searchProfiles(
            searchQuery: String?,
            isLocationSet: String?,
            latitude: String?,
            isSubscribed: String?,
            page: String?,
            languages: ArrayList<String> = arrayListOf("hi", "en"),
            searchType: Int = 0,
            schemeId: Int = 1,
            type: Int = 0,
            value: Int = 0,
            id: String? = "",
            googlePlay: Int? = 0,
            offer: Int? = 0,
            diff: Int? = -1
        ) {
            // The job receives the fifteen parameters in declaration order, followed by a fixed 0.
            launch(
                block = SetDiscovery(
                    this,
                    searchQuery,
                    isLocationSet,
                    latitude,
                    isSubscribed,
                    page,
                    languages,
                    searchType,
                    schemeId,
                    type,
                    value,
                    id,
                    googlePlay,
                    offer,
                    diff,
                    0
                )
            )
        }

    fun getSubscriptionPlans() {
        launch(block = SubscriptionPlansFlow(this))
    }

    fun getDiscovery() {
        launch(block = DiscoveryFlow(this))
    }

    /**
     * An empty string is always passed between slug and offset.
     */
    fun getSlugsData(slug: String, offset: Int?, limit: Int?) {
        launch(block = SlugDataFlow(this, slug, "", offset, limit))
    }

    fun getFilterLocations(offset: Int, limit: Int, query: String) {
        launch(block = FilterLocationFlow(this, offset, limit, query))
    }

    /**
     * userId is non-null by type here, unlike getProfile, so Kotlin callers must resolve null
     * before calling.
     */
    fun getViewProfile(userId: String) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.getViewProfileInteractor.repository.api.getViewProfile(userId)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    /**
     * A null userId reaches the job as an empty string.
     */
    fun addGameChallenge(userId: String?) {
        launch(block = SendGameChallengeJob(this, userId.orEmpty()))
    }

    /**
     * Because the defaulted gameStatus comes before the required gameKey, a Kotlin caller that
     * omits it has to pass gameKey by name.
     */
    fun updateGameStatus(gameStatus: Int = 0, gameKey: String) {
        launch(block = DashboardUpdateGameStatus(this, gameStatus, gameKey))
    }

    /**
     * status goes to the job before this view model, the reverse of the other job constructors
     * here.
     */
    fun sendPlayGameRequest(status: Int, gameId: String) {
        launch(block = SendPlayGameRequest(status, this, gameId))
    }

    /**
     * The platform name and the two build strings are fixed in code, and only device, id and os
     * come from the caller.
     */
    fun sendDeviceInfo(device: String, id: String?, os: String) {
        launch(
            block = AddDeviceTokenCoroutine(
                this,
                device,
                id,
                "android",
                "1.1.65-production",
                os,
                "101065"
            )
        )
    }
}
