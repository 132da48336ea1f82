package com.pelbezo.analytics.feature

import analytics.AnalyticsEvent
import analytics.AnalyticsSink
import android.content.Context
import app.analytics2.EventListener
import com.google.gson.Gson
import com.pelbezo.core.model.LoginModel
import java.util.HashMap

/**
 * Analytics of sign-in and sign-up: the screen events of the wizard and the profile of the user
 * who signed in or up.
 */
class CynoZoSignUpAnalytics(context: Context?, listener: EventListener?) {

    val eventLogger = AnalyticsSink(listener)

    fun track(name: String, params: Map<String, Any?>) = eventLogger.track(AnalyticsEvent(name, params))

    fun sendSignInScreenEvent(loginData: LoginModel.LoginResModel) = eventLogger.track(
        AnalyticsEvent("sign_in_screen", toMap(loginData, SignInScreenTypeToken()))
    )

    fun setPeopleProfileForAnalytics(loginData: LoginModel.LoginResModel) = eventLogger.track(
        AnalyticsEvent("people_profile", toMap(loginData.data, PeopleProfileTypeToken()))
    )

    private fun toMap(value: Any?, type: com.google.gson.reflect.TypeToken<HashMap<String, Any?>>): HashMap<String, Any?>? {
        val gson = Gson()
        return gson.fromJson(gson.toJson(value), type.type)
    }
}
