/*
 * Supplies feature flags and config values from Firebase Remote Config through a
 * RemoteConfigHelper. initialize must run first: it registers in-app defaults, sets a zero minimum
 * fetch interval and starts an asynchronous fetch-and-activate. The getters then read values
 * through the helper, or through remoteConfig directly for the Long. List getters parse JSON
 * strings with Gson using the TypeToken subclasses. getAppUpdateDetails parses a model and reports
 * failures to Crashlytics.
 */
package com.pelbezo.remoteconfig

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.pelbezo.core.model.AppUpdateDetailsModel
import config.RemoteConfigHelper
import config.RemoteConfigProvider2

class RemoteConfigProvider : RemoteConfigProvider2 {

    private val helper = RemoteConfigHelper()
    /**
     * Filled in initialize and passed to setDefaultsAsync; app_update_config has no entry here, so
     * it has no in-app default.
     */
    private val defaultValues = HashMap<String, Any>()

    override fun initialize() {

        // Configure default values
        with(defaultValues) {
            this["whatsapp_login_enabled"] = false
            this["gmail_login_enabled"] = true
            this["facebook_login_enabled"] = true
            this["custom_upi_chooser_enabled"] = true
            this["pay_via_google_play_enabled"] = true
            this["pay_via_upi_enabled"] = false
            this["restricted_upi_app_list"] = ""
            this["name_field_filter_list"] = ""
            this["in_app_review_enabled"] = false
            this["in_app_review_time_line"] = 30L
            this["bobble_sdk_enabled"] = true
            this["is_voice_call_enabled"] = false
            this["coupons_enabled"] = false
            this["games_enabled"] = false
        }

        with(FirebaseRemoteConfigSettings.Builder()) {
            // A zero minimum interval lets each fetchAndActivate go to the server rather than
            // reuse a cached fetch.
            setMinimumFetchIntervalInSeconds(0L)
            helper.remoteConfig.setConfigSettingsAsync(this.build())
        }

        with(helper.remoteConfig) {
            setDefaultsAsync(defaultValues)
            // The fetch is asynchronous and the empty listener ignores its outcome, so initialize
            // returns before fetched values are active.
            fetchAndActivate().addOnCompleteListener {

            }
        }
    }

    override fun isGmailLoginEnabled(): Boolean {
        return helper.getFlag("gmail_login_enabled")
    }

    override fun isGamesEnabled(): Boolean {
        return helper.getFlag("games_enabled")
    }

    override fun isFacebookLoginEnabled(): Boolean {
        return helper.getFlag("facebook_login_enabled")
    }

    override fun isCustomUpiChooserEnabled(): Boolean {
        return helper.getFlag("custom_upi_chooser_enabled")
    }

    override fun getRestrictedUPIApps(): List<String> {
        val listString = helper.getConfigString("restricted_upi_app_list")
        // A null parse result becomes an empty list; malformed JSON throws here, since only
        // getAppUpdateDetails catches parse errors.
        val list: List<String>? = Gson().fromJson(listString, RestrictedUpiAppsType().type)
        return list ?: emptyList()
    }

    override fun isPayViaUpiEnabled(): Boolean {
        return helper.getFlag("pay_via_upi_enabled")
    }

    override fun isPayViaGooglePlayEnabled(): Boolean {
        return helper.getFlag("pay_via_google_play_enabled")
    }

    override fun isInAppReviewEnabled(): Boolean {
        return helper.getFlag("in_app_review_enabled")
    }

    override fun getInAppReviewTimeLine(): Long {
        // Read directly from Firebase rather than through the helper; the registered default is
        // 30.
        return helper.remoteConfig.getLong("in_app_review_time_line")
    }

    override fun nameFieldValidationStrings(): List<String> {
        val listString = helper.getConfigString("name_field_filter_list")
        val list: List<String>? = Gson().fromJson(listString, NameFieldValidationStringsType().type)
        return list ?: emptyList()
    }

    override fun isCouponsEnabled(): Boolean {
        return helper.getFlag("coupons_enabled")
    }

    override fun isVoiceCallEnabled(): Boolean {
        return helper.getFlag("is_voice_call_enabled")
    }

    /**
     * Backed by the login-option key registered as false in initialize, not by a key of its own
     * name.
     */
    override fun isOtherOptionEnabled(): Boolean {
        return helper.getFlag("whatsapp_login_enabled")
    }

    /**
     * Backed by the SDK flag key registered as true in initialize.
     */
    override fun isAdsEnabled(): Boolean {
        return helper.getFlag("bobble_sdk_enabled")
    }

    override fun getAppUpdateDetails(): AppUpdateDetailsModel? {
        try {
            val model = helper.getConfigString("app_update_config")
            return Gson().fromJson(model, AppUpdateDetailsModel::class.java)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }
}
