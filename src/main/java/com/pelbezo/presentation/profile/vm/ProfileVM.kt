package com.pelbezo.presentation.profile.vm

import androidx.camera.view.e_2
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.LoginModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.Slug
import com.pelbezo.core.model.SubscriptionDataItem
import com.pelbezo.presentation.base.BaseVM
import coroutines.GetSocialEventDataCoroutine
import coroutines.GetViewProfileCoroutine
import coroutines.UpdatePersonalDataCoroutine
import coroutines.UpdateProfileCoroutine
import app.di.Interactors
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet
import uistate.UiState
import usecase.UploadImgInteractor
import util.StateFactory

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

    val valueState = StateFactory.stateOf(null)

    /**
     * Starts as an empty model and can be replaced as a whole.
     */
    var getViewProfileModel = GetViewProfileModel()

    // Observables
    val profileInterests = MutableLiveData<List<ProfileInterstesModel.DataItem>>(ArrayList())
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
    val tagList = e_2.s("")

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

    val alertMgs = MutableLiveData<String?>()
    val successMsg = MutableLiveData<String?>()

    /**
     * Page and size default to 0 and 10; updatedViewProfileModel is forwarded unchanged to the
     * coroutine.
     */
    fun getViewProfileData(
        socialId: String,
        type: String?,
        userId: Int?,
        search: String? = null,
        page: Int = 0,
        size: Int = 10,
        updatedViewProfileModel: GetViewProfileModel? = null,
    ) {
        launch(
            GetViewProfileCoroutine(
                this,
                socialId,
                type,
                userId,
                search,
                page,
                size,
                updatedViewProfileModel
            )
        )
    }

    fun socialEventData(type: String, categorySlug: String? = null, pageSize: Int? = 0, pageNo: Int? = 15) {
        // The third argument is always null; pageSize and pageNo are passed through as given,
        // defaulting to 0 and 15.
        launch(GetSocialEventDataCoroutine(this, type, null, categorySlug, pageSize, pageNo))
    }

    fun slugData(version: String, page: Int? = 0) {
        // Slug lookups from here always search by "community" with a page size of 15; call
        // getSlugData directly for another search or size.
        getSlugData(version, "community", page, 15)
    }

    fun updatePersonalData(
        contact: LoginModel.Contact? = null,
        fullName: String? = null,
        email: String? = null,
        gender: String? = null,
        dob: String? = null,
        bio: String? = null,
        twitter: String? = null,
        facebook: String? = null,
        instagram: String? = null,
        youtube: String? = null,
        verification: String? = null,
        verificationDate: String? = null,
        location: String? = null,
        lastName: String? = null
    ) {
        // The three literal nulls fill constructor slots this method never exposes, so those
        // values can't be set through updatePersonalData.
        launch(
            UpdatePersonalDataCoroutine(
                this,
                null,
                contact,
                fullName,
                email,
                null,
                null,
                gender,
                dob,
                bio,
                twitter,
                facebook,
                instagram,
                youtube,
                verification,
                verificationDate,
                location,
                lastName
            )
        )
    }

    fun updateProfile(
        name: String? = null,
        interestId: ArrayList<String>? = null,
        gender: String? = null,
        alise: String? = null,
        mediaUrl: String? = null,
        updateBio: String? = null,
        updateType: String? = null,
        description: String? = null
    ) {
        launch(
            UpdateProfileCoroutine(
                this,
                name,
                interestId,
                gender,
                alise,
                mediaUrl,
                updateBio,
                updateType,
                description
            )
        )
    }

    /**
     * generateMediaUrl, getSlugData, getVerifactionDetails and getViewProfile all emit into the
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
                    interactor.generateMediaUrlInteractor.repository.api.generateMediaUrl(fileName, mime, mediaStatus)
                _uiState.emit(UiState.Success(response))

            }
        }
    }

    fun getSlugData(version: String, searchBy: String?, page: Int?, size: Int?) {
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

    fun getVerifactionDetails() {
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
    fun uploadProfileImage(file: File, awsMediaUrl: String?) {
        launch(AwsUploadImageCoroutine(this, awsMediaUrl, file))
    }
}
