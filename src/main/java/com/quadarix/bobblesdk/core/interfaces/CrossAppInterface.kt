package com.quadarix.bobblesdk.core.interfaces

import android.content.Intent
import android.view.View

import com.google.gson.Gson
import com.quadarix.bobblesdk.core.builders.ApiParamsBuilder
import com.quadarix.bobblesdk.core.enums.AppElements
import com.quadarix.bobblesdk.core.enums.KeyboardDeepLink
import com.quadarix.bobblesdk.core.pojo.UserCredentials

import com.androidnetworking.error.ANError

import okhttp3.OkHttpClient

/*
 * Implement this interface to communicate with other apps.
 */
interface CrossAppInterface {

    /**
     * HTTP client the app supplies for module network calls.
     */
    val okHttpClient: OkHttpClient

    /*
     * Name of the app
     */
    val appName: String

    /*
     * App version
     */
    val version: Int

    /*
     * Get app specific API key
     */
    val apiKey: String

    /*
     * for unifying the api call params sent
     * like appName/package, os version, device model, device id, app version,
     * active language id, active language layout id, etc.
     */
    val apiParamsBuilder: ApiParamsBuilder

    /*
     * instance of the encryption manager provided by the app
     */
    val encryptionManager: EncryptionManager

    /*
     * User's login info to be used
     */
    val loginCredentials: UserCredentials

    /*
     * Gson instance shared with other modules
     */
    val gson: Gson

    /**
     * Read together with isLimitAdTrackingEnabled, which carries the user's ad tracking choice.
     */
    val advertisingId: String

    /*
     * to inform about the user's selection of limited ad tracking or not
     * from the google ads id info
     */
    val isLimitAdTrackingEnabled: Boolean

    /*
     * get current active/selected language id
     */
    val activeLanguageId: String

    /*
     * get current active/selected language locale id
     * e.g. hindi => hi_IN
     */
    val activeLanguageLocale: String

    /*
     * get current active/selected language layout id
     */
    val activeLanguageLayoutId: String

    /*
     * base url for each app for making api calls
     */
    fun baseUrl(): String
    /**
     * Defaults to baseUrl(). Override only when content suggestions are served from a different
     * base URL.
     */
    fun contentSuggestionBaseURL(): String = baseUrl()

    /*
     * base url for each app for making api calls without api versioning
     */
    fun baseUrlWithoutVersion(): String

    /*
     * Android Log url
     */
    fun logUrl(): String

    /*
     * bobblification url based on app flavour
     */
    fun bobblificationUrl(): String

    /*
     * whether events can be logged
     */
    fun canLogEvents(): Boolean

    /*
     * get session id for creating logging object either from the keyboard or other app
     */
    fun getSessionId(isKeyboardView: Boolean): String

    /*
     * get package name for logging from the keyboard or other app
     */
    fun getCurrentPackageName(isKeyboardView: Boolean): String

    /*
     * log events through the app
     */
    fun logEvents(
        packageName: String,
        sessionId: String,
        name: String?,
        evalu: String?,
        callServer: Boolean
    )

    /**
     * Handle the failed AN responses using api failed listeners here
     */
    fun handleGeneralANErrorResponse(error: ANError, packageName: String)

    /*
     * Event Logging on the cases of Exceptions
     */
    fun logException(name: String, e: Throwable)

    /*
     * vibrate the view to haptic feedback
     * as performed from the keyboard
     */
    fun performVibration(v: View)

    /*
     * get basic font for the given otf text
     */
    fun getBasicFont(otfText: String): String

    /*
     * Modify the intent passed to the keyboard
     * as required from other apps
     */
    fun modifyActivityIntentForKeyboard(intent: Intent, @KeyboardDeepLink deepLink: Int?)

    /*
     * for sending an intent to the keyboard
     * or from other apps
     */
    fun sendOpenKeyboardIntent(intent: Intent)

    /*
     * basic URL for invite link
     * for each app as required from the keyboard (for example)
     * to share the a basic app link
     * based on the staging/release app
     */
    val appInviteLink: String

    /*
     * to get app specific element based on the App Elements enum
     */
    fun getAppElement(element: AppElements): String? = null

    /**
     * Returns null by default, meaning the app exposes no login handling to other modules. Callers
     * must handle the null case rather than assume a login screen exists.
     */
    fun getLoginInterface(): OtherModuleLoginInterface? = null

    /*
     * implementation for supporting the boot aware mode
     */
    fun runInBootAwareMode(runnable: Runnable)
}
