/*
 * Plugs a content recommendation module into the core SDK and, when initialised, keeps the core
 * SDK's shared Moshi instance.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.content.Context

import androidx.annotation.Keep

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.BobbleModule

import com.squareup.moshi.Moshi

@Keep
object ContentRecommendationSDK : BobbleModule() {

    /**
     * Unset until initialise runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi

    override fun getCodeName(): String =
        "content-recommendation"

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        moshi = BobbleCoreSDK.moshi
    }

}
