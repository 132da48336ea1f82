package com.pelbezo.presentation.main.pre_auth.view

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import api.AppStatusApi
import app.databinding.SimpleBinding
import app.preauth.FcmTokenListener
import app.preauth.SplashBaseAct
import app.preauth.SplashTimerCoroutine
import com.google.firebase.messaging.FirebaseMessaging
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.main.pre_auth.vm.SplashVm
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The launcher: registers the FCM token for incoming calls, fetches the app status, then opens the
 * next screen and closes itself.
 */
class SplashAct : SplashBaseAct<SimpleBinding, SplashVm>() {

    override val viewModel: SplashVm by viewModels()

    /**
     * Must be set before the FCM token task completes (FcmTokenListener registers with it).
     */
    @JvmField
    var registrationListener: RegistrationListener? = null

    override fun needsLoadingState() = false

    override fun isLocationRequired() = false

    override fun init() {
        registrationListener = object : RegistrationListener {
            override fun onRegistered(accessToken: String, fcmToken: String) {
                Logger2.log("Voice: registered")
            }

            override fun onError(registrationException: RegistrationException, accessToken: String, fcmToken: String) {
                Logger2.log("Voice: registration failed ${registrationException.message}")
            }
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this))
        lifecycleScope.launch {
            fetchAppStatus()
            startTimer()
        }
    }

    /**
     * The app status (the pages' links, the sign-in switches) is asked for on every start and stored
     * where the screens read it (prefs.appData); without an answer the stored one stays.
     */
    private suspend fun fetchAppStatus() {
        val api = viewModel.interactor.appStatusInteractor.repository.tag as AppStatusApi
        runCatching { api.getAppStatus() }.getOrNull()?.data?.let { prefs.setAppData(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun startTimer() {
        lifecycleScope.launch(block = SplashTimerCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A stored auth token (the first key, "1") means a logged-in user, who goes to the dashboard. Without
     * one, the first run (no language chosen yet) starts at the language screen, later runs at login.
     */
    fun navigateTo2() {
        when {
            !prefs.authToken.isNullOrEmpty() -> startActivityOfTxt(DashboardAct::class.java)
            prefs.language.isNullOrEmpty() -> startActivityOfTxt(LanguageSelectionAct::class.java)
            else -> startActivityOfTxt(LoginAct::class.java)
        }
    }
}
