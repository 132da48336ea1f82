/*
 * Exposes pop text to the core SDK as a single shared content module. initialise stores the
 * application context and registers PopTextStyleDownloader for periodic updates. Seeding, sharing
 * and the file-provider authority all read that stored context, so initialise must run before
 * them. Most overrides pass the work to PopTextActionHandler, wrapping its results in an Rx Single
 * or a Kotlin Result where the caller's interface needs one. Cache cleanup runs in the application
 * scope on the IO dispatcher.
 */
package com.quadarix.bobblesdk.poptext.sdk

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentModule
import com.quadarix.bobblesdk.content_core.interfaces.ContentRenderingContext
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.utils.FileUtil
import com.quadarix.bobblesdk.core.utils.Optional
import com.quadarix.bobblesdk.poptext.PopTextConfigParser
import com.quadarix.bobblesdk.poptext.PopTextRenderingContext
import com.quadarix.bobblesdk.poptext.PoptextBobbleContent
import com.quadarix.bobblesdk.poptext.data.PopTextStyleDownloader
import com.quadarix.bobblesdk.poptext.listeners.PopTextActionHandler
import com.quadarix.bobblesdk.poptext.listeners.PopTextActionListener
import com.quadarix.bobblesdk.poptext.utils.PopTextContentAdapter

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.io.File

@Keep
object PopTextSdk : BobbleContentModule(), PopTextActionListener {

    /**
     * Set only by initialise; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var applicationContext: Context
    val mCompositeDisposable = CompositeDisposable()

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        // Stores the application context rather than the caller's, so this singleton never holds a
        // short-lived context such as an activity.
        this.applicationContext = applicationContext.applicationContext
        registerPeriodicUpdater(PopTextStyleDownloader)
    }

    override fun getCodeName(): String {
        return "poptext"
    }

    override fun supportsBootAwareMode(): Boolean {
        return false
    }

    override fun seedDefaultValues() {
        // Seeds the base defaults first, then the whitelist JSON, then the pop text itself.
        super.seedDefaultValues()
        PopTextActionHandler.seedWhiteListPopTextJSON(applicationContext)
        PopTextActionHandler.seedPopText(applicationContext)
    }

    fun getContentName(): String {
        return "poptext"
    }

    /**
     * Declared so that Java callers must handle InterruptedException from the preview call.
     */
    @Throws(InterruptedException::class)
    override fun getPreviewPopText(
        text: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Optional<Pair<String, Bitmap>> {
        return PopTextActionHandler.getPopTextPreview(text, context, maxWidth, maxHeight)
    }

    override fun getBobbleContentAdapter(): BobbleContentAdapter {
        return PopTextContentAdapter()
    }

    override fun newContentRenderingInstance(): ContentRenderingContext {
        return PopTextRenderingContext()
    }

    override fun clearPopText() {
        PopTextActionHandler.clearPopText()
    }

    override fun cleanCache() {
        // Returns at once; the deletion runs later in the application scope, off the caller's
        // thread.
        BobbleCoreSDK.applicationScope.launch {
            withContext(Dispatchers.IO) {
                // Only files under rootDir/sharing are checked; for example, a file last modified
                // 11 minutes ago is removed, while a 9-minute-old one stays.
                val sharableFiles = FileUtil.join(rootDir, "sharing")
                // Delete shared files that are at least ten minutes old
                FileUtil.delete(sharableFiles) { file ->
                    System.currentTimeMillis() - file.lastModified() >= 600000L
                }
            }
        }
    }

    override fun generatePreviewPopText(
        text: String,
        context: Context,
        maxWidth: Int,
        maxHeight: Int
    ): Single<BobbleContent> {
        return Single.error(Throwable("not implemented yet"))
    }

    override fun generateSharablePopText(otfText: String): Single<Optional<File>> {
        // The handler call runs in a coroutine when the Single is subscribed, and its Optional
        // file becomes the Single's value; any exception becomes an error signal.
        return rxSingle {
            return@rxSingle PopTextActionHandler.getShareablePopText(
                otfText,
                applicationContext
            )
        }
    }

    override fun setupRandomPopText(languageCode: String): Boolean {
        return PopTextActionHandler.setUpPopTextView(languageCode)
    }

    fun getCurrentPopTextSharable(otfText: String): Result<PoptextBobbleContent> {
        val currentPoptext = PopTextActionHandler.getCurrentSelectedPopTextStyle()
        // A missing selected style gives a failure reading "No Style Found" instead of throwing;
        // otherwise the style and the text are wrapped together.
        return when {
            currentPoptext == null -> Result.failure(Exception("No Style Found"))
            else -> Result.success(
                value = PoptextBobbleContent(
                    currentPoptext,
                    otfText
                )
            )
        }
    }

    fun getFileProviderAuthority(): String {
        // For package com.example.app this gives com.example.app.bobble.poptext.fileprovider.
        return applicationContext.packageName + ".bobble.poptext.fileprovider"
    }

    fun getCurrentSelectedPopTextId(): Int {
        // -1 means no style is selected.
        return PopTextActionHandler.getCurrentSelectedPopTextStyle()?.styleId ?: -1
    }

    override fun handleUserConfig(response: JSONObject) {
        // The whole JSON response goes unchanged to the config parser.
        PopTextConfigParser.handlePopTextConfig(response)
    }
}
