/*
 * Registers the bigmoji content module with the core SDK. initialise stores the application
 * context and builds a Moshi instance from the core one with Kotlin reflection support. It must
 * run before getFileProviderAuthority or any read of moshi, because both fields are lateinit.
 * handleUserConfig copies selected keys from a user-config JSON into BigmojiPreferences, parsing
 * each key in its own try block so one malformed value does not stop the others, and saves them
 * with a single apply. The other overrides build a new adapter or renderer on each call and report
 * no boot-aware support.
 */
package com.quadarix.bobblesdk.bigmoji.sdk

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.bigmoji.BigmojiRenderer
import com.quadarix.bobblesdk.bigmoji.preference.BigmojiPreferences
import com.quadarix.bobblesdk.bigmoji.util.BigmojiContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.utils.BLog
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONObject

@Keep
object BigmojiSDK : BobbleContentModule() {

    /**
     * Set only by initialise; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
    lateinit var moshi: Moshi


    override fun getCodeName(): String =
        "bigmoji"


    /**
     * Appends a fixed suffix to the host package name, so "com.example.app" gives
     * "com.example.app.bobble.bigmoji.fileprovider"; it reads applicationContext, so it works only
     * after initialise.
     */
    fun getFileProviderAuthority(): String = applicationContext.packageName + ".bobble.bigmoji.fileprovider"

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        // Keeps the application-level context instead of the one passed in, so an Activity context
        // given here is not held by this singleton.
        this.applicationContext = applicationContext.applicationContext
        // newBuilder starts from the core Moshi's adapters, so this module keeps them and adds
        // KotlinJsonAdapterFactory without changing the core instance.
        val moshi = BobbleCoreSDK.moshi.newBuilder()
        moshi.add(KotlinJsonAdapterFactory())
        this.moshi = moshi.build()
    }

    override fun handleUserConfig(response: JSONObject) {

        try {
            // When editor is null, every put and the final apply are skipped by the safe calls, so
            // nothing from the response is saved.
            val editor = BigmojiPreferences.editor
            if (response.has("transparentStickerMaxFilesize")) {
                try {
                    val getTransparentStickerMaxFilesize = response.getLong("transparentStickerMaxFilesize")
                    editor?.putLong("bigmoji_max_share_size", getTransparentStickerMaxFilesize)
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            if (response.has("watermarkMinEmojiWidth")) {
                try {
                    // Read as an int and stored as a float, so 120 becomes 120.0f; a non-numeric
                    // value throws here and only this key is skipped.
                    val getTransparentStickerMaxFilesize = response.getInt("watermarkMinEmojiWidth").toFloat()
                    editor?.putFloat("bigmoji_watermark_width_position", getTransparentStickerMaxFilesize)
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            // The outer try catches a value that is not a JSON object, and the inner tries keep
            // enable and placements independent of each other.
            if (response.has("defaultEmojiStickerWatermarkDetails")) {
                try {
                    val getDefaultEmojiStickerWatermarkDetails = response.getJSONObject("defaultEmojiStickerWatermarkDetails")
                    if (getDefaultEmojiStickerWatermarkDetails.has("enable")) {
                        try {
                            val defaultWatermarkEnabled = getDefaultEmojiStickerWatermarkDetails.getBoolean("enable")
                            editor?.putBoolean("bigmoji_default_watermarks_enable", defaultWatermarkEnabled)
                        } catch (e: Exception) {
                            BLog.printStackTrace(e)
                        }
                    }

                    if (getDefaultEmojiStickerWatermarkDetails.has("placements")) {
                        try {
                            val placementsJSONArray = getDefaultEmojiStickerWatermarkDetails.getJSONArray("placements")
                            // The placements array is stored as its JSON text, not as parsed
                            // values.
                            val placementString = placementsJSONArray.toString()
                            editor?.putString("bigmoji_default_watermarks", placementString)
                        } catch (e: Exception) {
                            BLog.printStackTrace(e)
                        }
                    }
                } catch (e: Exception) {
                    BLog.printStackTrace(e)
                }
            }

            // One apply after all puts writes the collected values together, without blocking the
            // caller.
            editor?.apply()
        } catch (e: Exception) {
            // Catches failures outside the per-key blocks, such as getting the editor.
            e.printStackTrace()
        }

    }

    override fun supportsBootAwareMode(): Boolean {
        return false
    }

    override fun getBobbleContentAdapter(): BobbleContentAdapter = BigmojiContentAdapter()
    override fun newContentRenderingInstance(): ContentRenderingContext = BigmojiRenderer()

    fun getContentName(): String = "bigmoji"
}
