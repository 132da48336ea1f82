package com.pelbezo.presentation.profile.view

import app.storage.SecurePrefs
import com.google.gson.Gson

/**
 * The Play product ids UserProfileAct.savePrefrence stored under "subscription_plans" (a JSON
 * array of strings); empty when nothing was stored yet.
 */
val SecurePrefs.subscriptionPlans: List<String?>
    get() = securePrefs.getString("subscription_plans", null)
        ?.let { Gson().fromJson(it, Array<String?>::class.java)?.toList() }
        .orEmpty()
