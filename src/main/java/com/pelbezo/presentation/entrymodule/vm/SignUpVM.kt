/*
 * Holds the sign-up form state as LiveData and ObservableField properties for data binding, and
 * turns each user action into a coroutine started with BaseVM's launch. Most network steps are
 * handed to separate task objects (SendOtpRequest, WhatsAppUserFetch, LoginRequest,
 * NewUserRegistration, SignUpCoroutine), and each of them receives this VM itself. OTP
 * verification instead calls the interactor's API directly and reports through uiStates. The step
 * LiveData is set to SIGNUP_GENDER at construction, so observers get a step as soon as they
 * subscribe.
 */
package com.pelbezo.presentation.entrymodule.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelbezo.core.model.CountriesModel
import com.pelbezo.core.model.FilterLocationDataItem
import com.pelbezo.core.model.LocationModel
import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors
import java.io.File
import steps.SignUpStep
import app.signup.work.LoginRequest
import app.signup.work.NewUserRegistration
import app.signup.work.SendOtpRequest
import app.signup.work.WhatsAppUserFetch
import app.signup.work.genChecksumCoroutine
import app.signup.work.getCityCoroutine
import signuptasks.SignUpCoroutine
import state.UiState

class SignUpVM(val interactor: Interactors) : BaseVM() {

    val firstName = MutableLiveData("")
    val lastName = MutableLiveData("")
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val confirmPassword = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    val address = MutableLiveData("")
    val city = MutableLiveData("")
    val zipCode = MutableLiveData("")
    val countryCode = ObservableField("")
    val country = MutableLiveData("")
    val isLoading = ObservableField(false)

    val gender = ObservableField("")
    val countries = MutableLiveData<List<CountriesModel.DataItem>>()

    val isTermsAccepted = ObservableField(false)

    val isEmailValid = ObservableField(true)
    val isPasswordVisible = ObservableField(false) // Initially password is hidden
    /**
     * Unlike isPasswordVisible, this one starts as true, so the confirm field opens with its text
     * shown.
     */
    val isConfirmPasswordVisible =
        ObservableField(true)

    val step = MutableLiveData<SignUpStep>()

    val isMale = ObservableField(false)
    val isFemale = ObservableField(false)

    val avatarFile = MutableLiveData<File>()

    val isUploading = ObservableField(false)

    val isSubmitEnabled = ObservableField(false)

    val locations = ArrayList<FilterLocationDataItem>()
    val isLocationEnabled = ObservableField(true)
    private val _locations = MutableLiveData<MutableList<LocationModel.LocationDataItem>>()
    val latitude = MutableLiveData("")
    val longitude = MutableLiveData("")

    val isNameValid = ObservableField(false)
    val isPhoneValid = ObservableField(false)

    val errorName = MutableLiveData("")
    val errorEmail = MutableLiveData("")
    val errorPassword = MutableLiveData("")
    val errorPhone = MutableLiveData("")
    val errorDate = MutableLiveData("")
    val errorLocation = MutableLiveData("")
    val errorMessage = MutableLiveData<String?>(null)

    // The cards of activity_sing_up: the next card is enabled by isMale and shown while
    // isLocationEnabled holds (a picked photo hides it); the first card follows isNameValid
    // and isPhoneValid.
    @get:JvmName("getIsFirstCardEnabled")
    val isFirstCardEnabled get() = isNameValid
    @get:JvmName("getIsFirstCardVisible")
    val isFirstCardVisible get() = isPhoneValid
    @get:JvmName("getIsSecondCardEnabled")
    val isSecondCardEnabled get() = isMale
    @get:JvmName("getIsSecondCardVisible")
    val isSecondCardVisible get() = isLocationEnabled

    init {
        step.value = SignUpStep.SIGNUP_GENDER
    }

    /**
     * All six arguments go to getCityCoroutine unchanged and in the same order, with latestNews
     * defaulting to 0 and limit to 15. This method returns at once, and the work runs in the
     * coroutine started by launch.
     */
    fun requestOtp(
        sortBy: String? = null,
        latestNews: Int? = 0,
        limit: Int? = 15,
        local: String = "",
        sortOrder: String? = null,
        selectedCountry: String? = null
    ) {
        launch {
            getCityCoroutine(
                sortBy,
                latestNews,
                limit,
                local,
                sortOrder,
                selectedCountry
            )
        }
    }

    fun genChecksum(phoneNumber: String) {
        launch { genChecksumCoroutine(phoneNumber) }
    }

    fun sendOtpRequest(phoneNumber: String) {
        // This and the next two actions hand this VM to a task object along with the caller's
        // arguments and only start the coroutine; none of them returns a result here.
        launch { SendOtpRequest(this@SignUpVM, phoneNumber).send() }
    }

    fun fetchWhatsAppUser(waId: String) {
        launch { WhatsAppUserFetch(this@SignUpVM, waId).fetch() }
    }

    fun login(phoneNumber: String, checksum: String) {
        launch { LoginRequest(this@SignUpVM, phoneNumber, checksum).login() }
    }

    /**
     * Checks the OTP typed for a code sent by the server (customId comes from the send request).
     */
    fun verifyCustomId(customId: String, otp: String) {
        launch {
            // Loading is emitted before the request is made, so observers see it even if the call
            // then takes a long time.
            uiStates.emit(UiState.Loading)
            apiCall {
                // The verifyOTP response is wrapped in Success as it is returned; this method has
                // no catch of its own, so any failure handling lies in apiCall.
                uiStates.emit(UiState.Success(interactor.verifyOTPInteractor.service.api.verifyOTP(customId, otp)))
            }
        }
    }

    fun updateLocation(
        userId: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        address: String?
    ) {
        launch {
            // The arguments reach NewUserRegistration in the order latitude, userId, longitude,
            // address, which differs from this method's parameter order, so keep that order in
            // mind if either signature changes.
            NewUserRegistration(
                this@SignUpVM,
                latitude,
                userId,
                longitude,
                address
            ).register()
        }
    }

    fun signUp(
        full_name: String,
        password: String?,
        firstName: String? = null,
        lastName: String? = null,
        dob: String?
    ) {
        launch {
            // The fourth and seventh arguments are always null from here; only the full name,
            // password, first and last name and date of birth come from the caller.
            SignUpCoroutine(
                this@SignUpVM,
                full_name,
                password,
                null,
                firstName,
                lastName,
                null,
                dob
            ).invoke()
        }
    }
}
