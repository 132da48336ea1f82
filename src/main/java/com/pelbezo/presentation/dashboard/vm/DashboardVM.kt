package com.pelbezo.presentation.dashboard.vm

import androidx.databinding.j_2
import androidx.lifecycle.d0_2
import ap.UiState
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.data.room.AppDatabase
import com.pelbezo.presentation.base.BaseVM
import com.quadarix.bobblesdk.torvirel.singletons.m_2
import app.di.Interactors
import java.io.File
import lx.p0_2
import app.util2.ScreenStateType
import nk.q0_2
import oo.VoiceCallInteractor
import app.dashboard.coroutines.AddDeviceTokenCoroutine
import app.dashboard.coroutines.AdvanceSearchCoroutine
import app.dashboard.coroutines.BannersFlow
import app.dashboard.coroutines.ChatRoomsFlow
import app.dashboard.coroutines.DashboardVerifySignature
import app.dashboard.coroutines.GameChallengesFlow
import app.dashboard.coroutines.LikesFlow
import app.dashboard.coroutines.ReportProfileJob
import app.dashboard.coroutines.SetDiscovery
import app.dashboard.coroutines.UserListFlow

/**
 * Holds the dashboard screen state and starts its requests. Every request method reports through
 * the one shared uiStates stream, so collectors tell results apart only by the response type.
 */
class DashboardVM(
    private val interactor: Interactors,
    voiceCallInteractor: VoiceCallInteractor,
    private val database: AppDatabase
) : BaseVM() {
    private val isInitialState: j_2<Boolean> = j_2(true)
    val isFirstPage: j_2<Boolean> = j_2(true)
    val isLoadingMore: j_2<Boolean> = j_2(false)
    val isRefreshing: j_2<Boolean> = j_2(false)
    val isSearching: j_2<Boolean> = j_2(false)
    val isBlocked: j_2<Boolean> = j_2(false)
    val isFiltering: j_2<Boolean> = j_2(false)
    val isConnected: j_2<Boolean> = j_2(true)
    val isSubscribed: j_2<Boolean> = j_2(false)
    val isUpdating: j_2<Boolean> = j_2(false)
    val isSending: j_2<Boolean> = j_2(false)
    val isNotificationsOn: j_2<Boolean> = j_2(false)
    val filterLocations: d0_2<List<FilterLocationDataItem>> = d0_2()
    val searchQuery: j_2<String> = j_2()
    val minAge: j_2<Int> = j_2()
    val maxAge: j_2<Int> = j_2()
    val profileImage: d0_2<File> = d0_2()
    val loginData: d0_2<LoginModel> = d0_2()
    val matches: ArrayList<Any> = ArrayList()
    val isEmptyState: j_2<Boolean> = j_2(false)
    val recommendations: ArrayList<Any> = ArrayList()
    val canLoadMore: j_2<Boolean> = j_2(false)
    val hasError: j_2<Boolean> = j_2(false)
    val isSelected: j_2<Boolean> = j_2(false)
    val errorMessage: d0_2<String> = d0_2(null)
    private val toggleState = q0_2.h(false)
    private val secondaryToggleState = q0_2.h(false)
    var pageSize: Int = 10
    val showTutorial: j_2<Boolean> = j_2(true)
    val isPaused: j_2<Boolean> = j_2()
    val pageNumber: j_2<Int> = j_2(1)
    val chatRoom: d0_2<String> = d0_2()
    val likeCount: d0_2<Int> = d0_2(0)
    val isAddingLike: d0_2<Boolean> = d0_2(false)
    val isBlockedUser: d0_2<Boolean> = d0_2(false)
    val isDislikeAdded: d0_2<Boolean> = d0_2(false)
    val userData: d0_2<ProfileModel.UserDataItem> = d0_2()
    private val isProfileReportAdded: d0_2<Boolean> = d0_2()
    val isProfileComplete: d0_2<Boolean> = d0_2(false)
    val relationshipStatus: j_2<String> = j_2()
    val starSign: j_2<String> = j_2()
    val favMovie: j_2<String> = j_2()
    val interests: j_2<List<String>> = j_2()
    val religion: j_2<String> = j_2()
    val community: j_2<String> = j_2()
    val college: j_2<String> = j_2()
    val isLocationSet: j_2<Boolean> = j_2(false)
    val isSubscriptionActive: d0_2<Boolean> = d0_2(false)
    val likeState: j_2<ScreenStateType> = j_2(ScreenStateType.LIKE_STATE)
    val scope = p0_2.a(emptyList<Any>())
    val scopeHolder = m_2.c(scope)
    var selectedUserId: String? = null
    var selectedPosition: Int = 0
    var currentChatRoomData: GetChatRoom.Data? = null
    var currentChatRoomId: String? = null

    fun addDislike(userId: String?) {
        launch {
            // Loading goes out before the request starts, so the screen is already showing it when
            // Success arrives on the same stream.
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.addDislikeInteractor.repository.api.addDislike(userId)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun addNewLikes(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.addNewLikeInteractor.repository.api.addNewLike(userId)
                // The flag is set before emitting, so any collector that gets this Success already
                // sees likeRes as true.
                response.likeRes = true
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun blockUnblockUser(userId: String?, status: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.blockUnblockInteractor.repository.api.blockUnblockUser(userId, status)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun createChatRoom(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.createChatRoomInteractor.repository.api.createChatRoom(userId)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun getProfile(userId: String?) {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.getProfileInteractor.repository.api.getProfile(userId)
                // loginData is filled before Success is emitted, so observers reacting to the
                // success state can read it right away.
                loginData.i(response)
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun getSubscriptionDetail() {
        launch {
            uiStates.emit(UiState.Loading)
            apiCall {
                val response = interactor.subscriptionDetailInteractor.repository.api.getSubscriptionDetail()
                uiStates.emit(UiState.Success(response))
            }
        }
    }

    fun sendMessage(imageFile: File?, message: String, replyTo: String?) {
        // The job takes message, replyTo and imageFile in that order, which differs from this
        // method's parameter order. Keep the arguments aligned by position.
        launch(ReportProfileJob(this, message, replyTo, imageFile, null))
    }

    fun purchasePlan(planId: String, purchaseToken: String?, orderId: String?) {
        // The store name is fixed here, so every purchase is sent with the same store value
        // whatever the caller passes.
        launch(DashboardVerifySignature(this, planId, purchaseToken, orderId, "Google Play", null))
    }

        /**
         * Defaults are evaluated on each call from the current field values, and null fields
         * become empty strings. The interest default is a new ArrayList copied from interests, so
         * the job never gets the list that field holds.
         */
        fun updateProfile(
            city: Int = 0,
            degree: Int = 10,
            relationship_status: String = this.relationshipStatus.b.orEmpty(),
            star_sign: String = this.starSign.b.orEmpty(),
            fav_movie: String = this.favMovie.b.orEmpty(),
            interest: ArrayList<String> = ArrayList(this.interests.b.orEmpty()),
            religion: String = this.religion.b.orEmpty(),
            community: String = this.community.b.orEmpty(),
            college: String = this.college.b.orEmpty(),
        ) {
           // Arguments are positional. The nulls sit in fixed slots of the constructor, so adding
           // or reordering a parameter here must follow its order exactly.
           launch(
                AdvanceSearchCoroutine(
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
                    college,
                    null
                )
            )
        }

        fun loadMatches(page: Int = 0, limit: Int = 10, query: String? = null) {
           launch(ChatRoomsFlow(this, page, limit, query, null))
        }

        fun loadRecommendations() {
            launch(GameChallengesFlow(this, 0, 10, null))
        }

        fun loadSuggestions(limit: Int = 10, page: Int = 0) {
            launch(LikesFlow(this, limit, page, null))
        }

        fun loadFilters(limit: Int = 0, page: Int = 15) {
           launch(UserListFlow(this, limit, page, null))
        }

        fun loadBanners(page: Int? = 10, limit: Int = 0) {
            launch(BannersFlow(this, page, limit, null, null))
        }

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
            // Every argument is passed by position, including the fixed 0 and the trailing null
            // after diff. The languages default builds a new list on each call, so callers never
            // share it.
            launch(
                SetDiscovery(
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
                    0,
                    null
                )
            )
        }

    /**
     * The platform and both version strings are constants rather than taken from the caller or the
     * build. They stay the same until they are edited here.
     */
    fun sendDeviceInfo(device: String, id: String?, os: String) {
        launch(
            AddDeviceTokenCoroutine(
                this,
                device,
                id,
                "android",
                "1.1.65-production",
                os,
                "101065",
                null
            )
        )
    }
}
