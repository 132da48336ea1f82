/*
 * Drives a multi-page sign-up flow. The pager cannot be swiped: it moves forward only through the
 * throttled next card, and back through the logo card, which opens a cancel-confirmation dialog on
 * the first page. Each resume asks for a location fix, or launches the permission request if
 * permission is missing. Fixes are written into the view model's latitude and longitude, and later
 * feed the analytics params and the post-signup location event. init has to run before any click
 * or result, because it creates the progress dialog, reads the intent extras and seeds view-model
 * fields from the stored login type; onUiState then persists a successful login, logs analytics
 * and replaces the task with the dashboard.
 */
package com.pelbezo.presentation.entrymodule.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelbezo.R
import com.pelbezo.core.model.LoginModel
import com.pelbezo.presentation.base.showErrorSnackbar
import com.pelbezo.presentation.base.startActivity
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.NoLocationActivity
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import app.interests.SignUpPagerAdapter
import app.ui3.DebouncedClickListener
import app.databinding.SignUpBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import app.util2.LocationProvider
import logging.Logger2
import progress.ProgressDialogHelper
import analytics.AnalyticsEvent
import com.pelbezo.analytics.feature.CynoZoSignUpAnalytics
import state.UiState
import app.entrymodule.wiring.BaseSignUpActivity
import app.entrymodule.wiring.DismissClickListener
import app.entrymodule.wiring.PhotoExistsHandler
import app.entrymodule.wiring.PhotoGuideAdapter
import app.entrymodule.wiring.ScreenClickListener
import app.entrymodule.wiring.SignUpPageChangeListener
import app.entrymodule.wiring.SignUpTabConfigurator
import javax.inject.Inject

class SignUpAct : BaseSignUpActivity<SignUpBinding, SignUpVM>() {

    /**
     * Starts at the creation time rather than zero, so a next tap in the first second is ignored;
     * for example, created at t=5000 ms, a tap at t=5600 fails 5000 + 1000 <= 5600.
     */
    private var lastNextClickTime: Long = System.currentTimeMillis()
    /**
     * Filled in init from secure prefs, and defaults to "" when the key is absent;
     * buildAnalyticsParams turns a blank value into null.
     */
    var phoneNumber: String = ""
    var countryCode: String = ""
    var progressDialog: ProgressDialogHelper? = null

    @Inject
    lateinit var signUpAnalytics: CynoZoSignUpAnalytics

    /**
     * Decremented on each location error and never reset, so at most three automatic retries
     * happen over the activity's lifetime; after that, errors only show a snackbar.
     */
    private var locationRetries: Int = 3

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity starts. The callback ignores the result map and re-checks both permissions
     * itself: only when fine and coarse are both granted does it request a fix, otherwise it opens
     * NoLocationActivity with finishAll = true.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { _ ->
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        if (hasLocationPermission) {
            requestLocation()
        } else {
            startActivity(NoLocationActivity::class.java, finishAll = true)
        }
    }

    /**
     * Read from the intent in init; init copies socialAccountId into a view-model field chosen by
     * login type, and buildAnalyticsParams also uses it.
     */
    var email: String? = null
    var socialAccountId: String? = null

    override val viewModel by viewModels<SignUpVM>()
    /**
     * Both base-class hooks return false, so this activity asks for location itself in onResume
     * and hides loading itself in onUiState.
     */
    override fun isLocationRequired(): Boolean = false
    override fun needsLoadingState() = false

    private val btnStateListener: (Boolean) -> Unit = { btnState ->
        Logger2.debug("BtnState: $btnState")
        viewModel.isMale.set(btnState)
    }

    /**
     * Only a Success carrying a LoginModel does real work; a Success with any other data and an
     * Error both just hide loading, and Loading does nothing.
     */
    override fun onUiState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (uiState.data) {
                    is LoginModel -> {
                        // Written before the response code is checked, so this flag and the token
                        // below are stored for failed responses too; the token may be null when
                        // meta is null.
                        prefs.editor.putBoolean("9", true).apply()
                        // Persists the auth token returned by signup
                        prefs.editor.putString("1", uiState.data.loginData.meta?.authToken).apply()
                        // Both 200 and 201 count as a completed signup; any other code takes the
                        // failure branch.
                        if (uiState.data.loginData.resCode == 200 || uiState.data.loginData.resCode == 201) {
                            prefs.setLoginResponse(uiState.data.loginData)
                            prefs.setSafetyFlag(false)
                            prefs.setFirstTime(true)
                            // Overwrites the stored ads URI with a blank value once signup
                            // succeeds.
                            prefs.editor.putString("sharechat_ads_uri", "").apply()
                            // Every value is nullable because loginData.data may be null; the map
                            // passes nulls through to the event as they are.
                            val signUpParams = mapOf(
                                "user_id" to uiState.data.loginData.data?.id,
                                "user_name" to uiState.data.loginData.data?.fullName,
                                "user_email" to uiState.data.loginData.data?.email,
                                "user_birthDate" to uiState.data.loginData.data?.birthDate,
                                "user_phone_number" to uiState.data.loginData.data?.contact?.number,
                                "user_phone_code" to uiState.data.loginData.data?.contact?.code,
                                "user_photo" to uiState.data.loginData.data?.profilePhoto,
                                "user_gender" to uiState.data.loginData.data?.gender,
                                "user_city" to uiState.data.loginData.data?.location?.name,
                                "user_language" to uiState.data.loginData.data?.language?.language,
                                "user_age" to uiState.data.loginData.data?.age
                            )
                            signUpAnalytics.eventLogger.log(AnalyticsEvent("user_signup", signUpParams))
                            signUpAnalytics.setPeopleProfileForAnalytics(uiState.data.loginData)
                            val gender = uiState.data.loginData.data?.gender
                            // With a null gender neither event is logged; any non-null value other
                            // than "male" (case-insensitive) logs "female", for example "Other".
                            if (gender != null) {
                                if (gender.lowercase() == "male") {
                                    signUpAnalytics.eventLogger.log(AnalyticsEvent("male", null))
                                } else {
                                    signUpAnalytics.eventLogger.log(AnalyticsEvent("female", null))
                                }
                            }
                            // A string template prints an unset value as "null", so with no fix
                            // yet this becomes "null,null".
                            val latLong = "${viewModel.latitude.value},${viewModel.longitude.value}"
                            val locationParams = mapOf(
                                "lat_lang" to latLong,
                                "location_gender" to gender,
                                "location_name" to uiState.data.loginData.data?.location?.name
                            )
                            signUpAnalytics.eventLogger.log(AnalyticsEvent("location", locationParams))
                            val ageGroupParams = mapOf(
                                "age_group_user_age" to uiState.data.loginData.data?.age,
                                "age_group_gender" to uiState.data.loginData.data?.gender
                            )
                            signUpAnalytics.eventLogger.log(AnalyticsEvent("age_group", ageGroupParams))
                            // NEW_TASK together with CLEAR_TASK starts the dashboard on top of a
                            // cleared stack.
                            startActivity(
                                cls = DashboardAct::class.java,
                                flags = listOf(
                                    Intent.FLAG_ACTIVITY_NEW_TASK,
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                )
                            )
                        } else {
                            // The failure branch acts only when meta carries a message; without
                            // one, nothing is shown or logged.
                            uiState.data.loginData.meta?.message?.let {
                                showErrorSnackbar(it)
                                viewModel.errorMessage.value = it
                                val failureParams = mapOf(
                                    "signup_reason" to it,
                                    "signup_failure_code" to uiState.data.loginData.resCode
                                )
                                signUpAnalytics.eventLogger.log(AnalyticsEvent("signup_failure", failureParams))
                            }
                        }
                        // Reached on both the success and failure branches of a LoginModel result.
                        progressDialog?.dismiss()
                    }
                }
                hideLoading()
            }

            is UiState.Loading -> {
            }

            is UiState.Error -> {
                hideLoading()
            }

            else -> {}
        }
    }

    /**
     * Logs the screen event first, then builds the progress dialog that later handlers dismiss
     * through a safe call.
     */
    override fun init() {
        signUpAnalytics.eventLogger.log(AnalyticsEvent("signup_screen", null))
        progressDialog = ProgressDialogHelper(this)

        email = intent.getStringExtra("com.yudiz.email")
        socialAccountId = intent.getStringExtra("social_account_id")
        Logger2.info("Register Init email: $email , Lang: ${prefs.language ?: ""}")

        binding.pager.apply {
            adapter = SignUpPagerAdapter(this@SignUpAct)
            // With state saving off, the pager does not restore its own page on recreation.
            setSaveEnabled(false)
            // Swiping is disabled, so pages change only through setCurrentItem in moveToNextPage
            // and in the logo branch of onClick.
            isUserInputEnabled = false
            // Keeps up to four pages on each side attached, so pages already visited keep their
            // views while the user moves back and forth.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(SignUpPageChangeListener(this@SignUpAct))
        }

        viewModel.avatarFile.observe(this, PhotoExistsHandler(this))

        phoneNumber = prefs.securePrefs.getString("15", "")!!
        countryCode = prefs.securePrefs.getString("6", "")!!

        // Each of the three known login types writes socialAccountId into one view-model field,
        // its own name into errorDate and "y" into errorLocation, then returns. A null or
        // unrecognised type falls through and sets "n".
        prefs.loginType?.let { loginType ->
            when (loginType) {
                "facebook" -> {
                    viewModel.errorPassword.value = socialAccountId
                    viewModel.errorDate.value = "facebook"
                    viewModel.errorLocation.value = "y"
                    return
                }

                "google" -> {
                    viewModel.errorEmail.value = socialAccountId
                    viewModel.errorDate.value = "google"
                    viewModel.errorLocation.value = "y"
                    return
                }

                "apple" -> {
                    viewModel.errorPhone.value = socialAccountId
                    viewModel.errorDate.value = "apple"
                    viewModel.errorLocation.value = "y"
                    return
                }
            }
        }
        viewModel.errorLocation.value = "n"
    }

    /**
     * Called when a signup is attempted without coordinates. It resets isMale, then either retries
     * the fix or asks for permission, and logs a signup_failure event whatever happens.
     */
    fun showLocationError() {
        val message = resources.getString(R.string.unable_to_fetch_location)
        showErrorSnackbar(message)
        progressDialog?.dismiss()
        viewModel.isMale.set(false)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocation()
        } else {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
        val failureParams = mapOf(
            "signup_reason" to resources.getString(R.string.unable_to_fetch_location),
            "signup_failure_code" to "Lat long's are empty"
        )
        signUpAnalytics.eventLogger.log(AnalyticsEvent("signup_failure", failureParams))
    }

    /**
     * Each call replaces permissionHandler with a new LocationProvider, so only the latest
     * listener stays referenced. Every fix overwrites latitude and longitude as decimal strings.
     */
    fun requestLocation() {
        permissionHandler = LocationProvider(
            context = this,
            listener = object : LocationProvider.LocationListener {
                override fun onLocationChanged(location: Location) {
                    viewModel.latitude.value = location.latitude.toString()
                    viewModel.longitude.value = location.longitude.toString()
                }

                override fun onLocationError(error: LocationProvider.LocationError) {
                    // The retry fires before the snackbar, so every error still shows a message.
                    // Starting from the first failure, up to three more requests follow, for
                    // example four errors in a row give three retries and four snackbars.
                    if (locationRetries > 0) {
                        locationRetries--
                        requestLocation()
                    }
                    when (error) {
                        // A denied permission and an unavailable provider show the same permission
                        // message.
                        LocationProvider.LocationError.PERMISSION_DENIED -> {
                            showErrorSnackbar(resources.getString(R.string.please_grant_location_permission))
                        }

                        LocationProvider.LocationError.PROVIDER_UNAVAILABLE -> {
                            showErrorSnackbar(resources.getString(R.string.please_grant_location_permission))
                        }

                        LocationProvider.LocationError.NO_INTERNET -> {
                            showErrorSnackbar(resources.getString(R.string.fui_no_internet))
                        }

                        else -> {
                            showErrorSnackbar(resources.getString(R.string.something_went_wrong_please_try_again))
                        }
                    }
                }
            }
        )
    }

    /**
     * Optional text values are trimmed and turned into null when empty. Language defaults to "en",
     * and location, city_name, latitude and longitude are trimmed but kept even when empty. Any
     * login type other than "google" puts socialAccountId under facebook_id, including a null
     * type.
     */
    fun buildAnalyticsParams(): Map<String, String?> {
        val language = prefs.language ?: "en"
        val isGoogle = prefs.loginType == "google"
        val google_accountID = if (isGoogle) socialAccountId else null
        val facebook_accountID = if (isGoogle) null else socialAccountId

        return mapOf(
            "fullName" to viewModel.lastName.value?.trim().takeIf { !it.isNullOrEmpty() },
            "last_name" to viewModel.email.value?.trim().takeIf { !it.isNullOrEmpty() },
            "country_code" to countryCode.takeIf { it.isNotBlank() },
            "contact_no" to phoneNumber.takeIf { it.isNotBlank() },
            "email" to email?.trim().takeIf { !it.isNullOrEmpty() },
            "birth_date" to viewModel.country.value?.trim().takeIf { !it.isNullOrEmpty() },
            "gender" to viewModel.firstName.value?.trim().takeIf { !it.isNullOrEmpty() },
            "interest" to viewModel.zipCode.value?.trim().takeIf { !it.isNullOrEmpty() },
            "language" to language.trim(),
            "location" to viewModel.city.value?.trim(),
            "city_name" to viewModel.address.value?.trim(),
            "latitude" to viewModel.latitude.value?.trim(),
            "longitude" to viewModel.longitude.value?.trim(),
            "starSign" to viewModel.errorName.value?.trim().takeIf { !it.isNullOrEmpty() },
            "gooogle_id" to google_accountID,
            "facebook_id" to facebook_accountID,
            "login_type" to prefs.loginType,
            "profile_photo" to viewModel.avatarFile.value?.absolutePath?.trim()
                .takeIf { !it.isNullOrEmpty() }
        )
    }

    /**
     * Pages 0, 1 and 2 map to their own event names; any other page logs nothing.
     */
    fun trackPageNext(page: Int) {
        when (page) {
            0 -> signUpAnalytics.track("gender_next", buildAnalyticsParams())
            1 -> signUpAnalytics.track("name_next", buildAnalyticsParams())
            2 -> signUpAnalytics.track("photo_next", buildAnalyticsParams())
        }
    }

    fun moveToNextPage() {
        Logger2.info("viewpager: next ${binding.pager.currentItem}")
        // With this guard the last page reachable by next is 2; on page 2, next does nothing.
        if (binding.pager.currentItem < 2) {
            // currentItem is read before setCurrentItem, so the page being left is reported:
            // moving 0→1 tracks "gender_next" and 1→2 tracks "name_next".
            trackPageNext(binding.pager.currentItem)
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
    }

    /**
     * The base class handles the click first; this method then compares the view by identity
     * against the binding's views.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // The logo acts as back navigation: on the first page it asks to cancel signup, and on
            // any later page it steps back one page.
            binding.content.logo -> if (binding.pager.currentItem == 0) {
                val builder: MaterialDialog = MaterialDialog(
                    this,
                    ModalDialog
                ).apply {
                    cornerRadius(res = R.dimen._16dp)
                    customView(
                        viewRes = R.layout.confirm_signup_cancel_dialog
                    )
                    // The safe call leaves the button unwired if the layout lacks it; the positive
                    // button receives DEFAULT_VALUE through ScreenClickListener.
                    getCustomView()
                        .findViewById<MaterialButton>(
                            R.id.positive_button
                        )
                        ?.setOnClickListener(
                            ScreenClickListener(
                                this@SignUpAct,
                                DEFAULT_VALUE
                            )
                        )
                    getCustomView()
                        .findViewById<MaterialButton>(
                            R.id.negative_button
                        )
                        ?.setOnClickListener(DismissClickListener(this))
                }
                builder.show()
            } else {
                // setCurrentItem updates currentItem at once, so the checks below see the target
                // page. Going back from 2 to 1 sets isMale true and isPasswordVisible false; going
                // back from 1 to 0 also sets isConfirmPasswordVisible true.
                binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
                if (binding.pager.currentItem < 2) {
                    viewModel.isMale.set(true)
                    viewModel.isPasswordVisible.set(false)
                    if (binding.pager.currentItem == 0) {
                        viewModel.isConfirmPasswordVisible.set(true)
                    }
                }
            }

            // The photo guide dialog asserts that its layout contains both the tab layout and the
            // pager; if either is missing, the !! throws when the headline is tapped.
            binding.content.headline -> {
                val builder: MaterialDialog = MaterialDialog(
                    this,
                    BottomSheet(LayoutMode.WRAP_CONTENT)
                ).apply {
                    cornerRadius(res = R.dimen._16dp)
                    customView(
                        viewRes = R.layout.photo_guide_dialog
                    )
                    getCustomView()
                        .findViewById<TabLayout>(
                            R.id.photo_guide_tab_layout
                        )!!
                        .also { tabLayout ->
                            getCustomView()
                                .findViewById<ViewPager2>(
                                    R.id.photo_guide_viewpager
                                )!!
                                .also { viewPager ->
                                    viewPager.adapter =
                                        PhotoGuideAdapter(this@SignUpAct)
                                    // attach links each tab to a guide page, with
                                    // SignUpTabConfigurator setting up each tab's content.
                                    TabLayoutMediator(
                                        tabLayout,
                                        viewPager,
                                        SignUpTabConfigurator(
                                            this@SignUpAct,
                                            tabLayout
                                        )
                                    ).also { tabLayoutMediator -> tabLayoutMediator.attach() }
                                }
                        }
                }
                builder.show()
            }

            binding.secondCard -> {
                // One-second throttle: after an accepted tap at t=2000 ms, a tap at t=2700 is
                // dropped and one at t=3000 is accepted.
                if (lastNextClickTime + 1000 <= System.currentTimeMillis()) {
                    lastNextClickTime = System.currentTimeMillis()
                    moveToNextPage()
                }
            }

            binding.firstCard -> {
                binding.firstCard.setOnClickListener(
                    DebouncedClickListener(1000) {
                    }
                )
            }
        }
    }

    /**
     * Runs on every return to the foreground, so each resume either starts a new LocationProvider
     * or shows the permission request again.
     */
    override fun onResume() {
        super.onResume()
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (hasLocationPermission) {
            requestLocation()
        } else {
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    companion object {
        /**
         * Passed to ScreenClickListener by the cancel dialog's positive button.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The empty body makes the system back action do nothing; backward navigation goes only
     * through the logo card's handler.
     */
    override fun onBackPressed() {}
}
