package com.pelbezo.presentation.entrymodule.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import com.pelbezo.core.model.CountriesModel
import com.pelbezo.core.model.LocationModel
import com.pelbezo.presentation.base.BaseVM
import app.di.Interactors
import java.io.File
import signup.SignUpStep
import app.signup.work.GetCityCoroutine
import app.signup.work.NewUserRegistration
import signuptasks.SignUpCoroutine

/**
 * Fields are bound by the sign-up screens; the error* fields start empty and errorMessage starts
 * null.
 */
class SignUpVM(val interactor: Interactors) : BaseVM() {

    val firstName = d0_2("")
    val lastName = d0_2("")
    val email = d0_2("")
    val password = d0_2("")
    val confirmPassword = d0_2("")
    val phoneNumber = d0_2("")
    val dateOfBirth = d0_2("")
    val address = d0_2("")
    val city = d0_2("")
    val zipCode = d0_2("")
    val countryCode = ObservableField("")
    val country = d0_2("")
    val isLoading = ObservableField(false)

    val gender = ObservableField("")
    val countries = d0_2<List<CountriesModel.DataItem>>()

    val isTermsAccepted = ObservableField(false)

    val isEmailValid = ObservableField(true)
    val isPasswordVisible = ObservableField(false) // Initially password is hidden
    val isConfirmPasswordVisible =
        ObservableField(true)

    val step = d0_2<SignUpStep>()

    val isMale = ObservableField(false)
    val isFemale = ObservableField(false)

    val avatarFile = d0_2<File>()

    val isUploading = ObservableField(false)

    val isSubmitEnabled = ObservableField(false)

    val locations = ArrayList<LocationModel.LocationDataItem>()
    val isLocationEnabled = ObservableField(true)
    private val _locations = b0_2<MutableList<LocationModel.LocationDataItem>>()
    val latitude = d0_2("")
    val longitude = d0_2("")

    val isNameValid = ObservableField(false)
    val isPhoneValid = ObservableField(false)

    val errorName = d0_2("")
    val errorEmail = d0_2("")
    val errorPassword = d0_2("")
    val errorPhone = d0_2("")
    val errorDate = d0_2("")
    val errorLocation = d0_2("")
    val errorMessage = d0_2<String?>(null)

    init {
        step.l(SignUpStep.SIGNUP_GENDER)
    }

    /**
     * Launches GetCityCoroutine with this view model and the given sort, paging and country
     * arguments. By default limit is 15 and latestNews is 0.
     */
    fun requestOtp(
        sortBy: String? = null,
        latestNews: Int? = 0,
        limit: Int? = 15,
        local: String = "",
        sortOrder: String? = null,
        selectedCountry: String? = null
    ) {
        launch(
            GetCityCoroutine(
                this,
                sortBy,
                latestNews,
                limit,
                local,
                sortOrder,
                selectedCountry
            )
        )
    }

    fun updateLocation(
        userId: String? = null,
        latitude: String? = null,
        longitude: String? = null,
        address: String?
    ) {
        // NewUserRegistration takes latitude before userId, which is not the order of this
        // method's parameters. Keep the positional order in step if either signature changes.
        launch(
            NewUserRegistration(
                this,
                latitude,
                userId,
                longitude,
                address
            )
        )
    }

    fun signUp(
        full_name: String,
        password: String?,
        firstName: String? = null,
        lastName: String? = null,
        dob: String?
    ) {
        // Arguments are positional. The third and sixth are always null from here, and firstName
        // and lastName default to null.
        launch(
            SignUpCoroutine(
                this,
                full_name,
                password,
                null,
                firstName,
                lastName,
                null,
                dob
            )
        )
    }
}
