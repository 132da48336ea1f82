/*
 * Seeds the pop-text preferences with one seeded and three cloud styles, loads them, and starts a
 * session before each test, with a font manager that answers at once. The tests then check which
 * styles a keyboard language or keyword selects, the preview's length limits and size, a refresh
 * from the local server, and the 512-pixel shared sticker.
 */
package com.quadarix.bobblesdk.poptext

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.test.core.app.ApplicationProvider
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.fonts.FontManager
import com.quadarix.bobblesdk.core.utils.Optional
import com.quadarix.bobblesdk.core.utils.ViewUtil
import com.quadarix.bobblesdk.poptext.listeners.PopTextActionHandler
import com.quadarix.bobblesdk.poptext.sdk.PopTextSdk
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.cloudPopTextValue
import com.quadarix.bobblesdk.poptext.storage.pref.PopTextPreference.seededPopTextValue
import com.quadarix.bobblesdk.poptext.utils.PopTextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.gson.JsonParser
import com.quadarix.bobblesdk.poptext.data.PopTextStyleDownloader
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.LocalServers

/** Pop text: the styles the server holds, choosing a style for the typed text, the keyboard preview and the shareable sticker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PopTextSdkTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reports every font URL as present and returns built-in typefaces, whatever the URL or
     * timeout.
     */
    private object Fonts : FontManager {
        override suspend fun getFontTypeface(url: String, timeoutInMillis: Long, forceCache: Boolean): Typeface = Typeface.DEFAULT_BOLD
        override fun getDefaultTypeface(): Typeface = Typeface.DEFAULT
        override fun exists(url: String) = true
    }

    /**
     * Keywords and language codes are spliced into the JSON as given, so callers pass them already
     * quoted; a null languages leaves out the languageCodes key entirely.
     */
    private fun style(id: Int, color: String, keywords: String = "", languages: String? = null) =
        """{"id": $id, "font": {"color": "$color", "url": "https://fonts.example/$id.ttf"}, "keywords": [$keywords],
            ${languages?.let { "\"languageCodes\": [$it]," } ?: ""} "enableWatermark": false}"""

    @Before
    fun setUp() {
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()).apply { fontManager = Fonts })
        // a plain style, one for texts about a party and one for Hindi keyboards
        PopTextPreference.pref.seededPopTextValue = """{"keyboardPopTextStyles": [${style(9, "#000000")}]}"""
        // Style 2 carries the keyword party and style 3 the language code hi; style 1 has neither.
        PopTextPreference.pref.cloudPopTextValue = """{"keyboardPopTextStyles": [${style(1, "#FF0000")},
            ${style(2, "#00FF00", "\"party\"")}, ${style(3, "#0000FF", languages = "\"hi\"")}]}"""
        PopTextData.updateCloudData()
        PopTextSdk.clearPopText()
        PopTextActionHandler.updatePopTextCurrentSession(true)
    }

    private fun preview(text: String, maxWidth: Int = 300) =
        PopTextSdk.getPreviewPopText(text, context, maxWidth, 80)

    @Test
    fun stylesAreChosenByKeyboardLanguage() {
        // hi yields only style 3; en and null yield only style 1, so the keyword style, the Hindi
        // style and the seeded style 9 are all left out of the general list.
        assertEquals(listOf(3), PopTextData.getPopTextStyle("hi")!!.map { it.styleId })
        assertEquals(listOf(1), PopTextData.getPopTextStyle("en")!!.map { it.styleId })
        assertEquals(listOf(1), PopTextData.getPopTextStyle(null)!!.map { it.styleId })
        assertEquals(listOf(2), PopTextData.getPopTextStyleWithMapping()!!.map { it.styleId })
    }

    @Test
    fun previewNeedsTwoToFourteenCharactersAndAKeywordPicksItsStyle() {
        assertTrue(PopTextSdk.setupRandomPopText("en"))
        // One character is too short and "fifteen letters", at 15 characters, is too long; both
        // give Optional.None.
        assertSame(Optional.None, preview("a"))
        assertSame(Optional.None, preview("fifteen letters"))

        val plain = preview("hello there") as Optional.Value
        assertEquals("hello there", plain.element.first)
        assertEquals(1, PopTextSdk.getCurrentSelectedPopTextId())
        // The preview bitmap's height is the 80 passed to getPreviewPopText.
        assertEquals(80, plain.element.second.height)

        // "party" in the text switches the selection to the keyword style 2.
        preview("lets party") as Optional.Value
        assertEquals(2, PopTextSdk.getCurrentSelectedPopTextId())
        // without the keyword the random style of the session comes back
        preview("hello again") as Optional.Value
        assertEquals(1, PopTextSdk.getCurrentSelectedPopTextId())
    }

    @Test
    fun theStylesTheServerHoldsBecomeTheCloudStyles() = runBlocking {
        LocalServers.start()
        LocalServers.state().addPopTextStyle(JsonParser.parseString(style(4, "#123456")).asJsonObject)
        // online: offline, the SDK answers from its HTTP cache only
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability through Robolectric shadows, so the
        // download sees the device as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        PopTextStyleDownloader.onUpdate()
        // The server is stopped before the check, so the styles read below come from what onUpdate
        // stored.
        LocalServers.stop()
        // Style 4 has replaced 1, 2 and 3 for English.
        assertEquals(listOf(4), PopTextData.getPopTextStyle("en")!!.map { it.styleId })
    }

    @Test
    fun aLongTextIsCutToTheWidthTheKeyboardGives() {
        PopTextSdk.setupRandomPopText("en")
        val margin = ViewUtil.dpToPx(5f, context)
        val short = (preview("hi you", maxWidth = 300) as Optional.Value).element.second
        // "abcdefghijklmn" has 14 characters, the longest a preview accepts, and its width is
        // capped at 20.
        val long = (preview("abcdefghijklmn", maxWidth = 20) as Optional.Value).element.second
        assertTrue(short.width < 300)
        // The width is the 20 the keyboard gives plus the margin, so the margin lies outside the
        // cap.
        assertEquals(20 + margin, long.width)
    }

    @Test
    fun theSharedStickerIsA512SquareFileWithTheTextDrawn() {
        PopTextSdk.setupRandomPopText("en")
        // the keyboard shows the preview first, which loads the style's font
        preview("hello there") as Optional.Value
        // blockingGet blocks until the Single emits the written file.
        val shared = PopTextSdk.generateSharablePopText("hello there").blockingGet() as Optional.Value
        val file: File = shared.element
        assertEquals(File(PopTextSdk.rootDir, "sharing"), file.parentFile)
        val bitmap: Bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(512, bitmap.width)
        assertEquals(512, bitmap.height)
        var drawn = 0
        // Samples every fourth pixel in each direction, 128 × 128 points, counting those whose
        // alpha byte (the top 8 bits of the ARGB int) is non-zero.
        for (x in 0 until 512 step 4) for (y in 0 until 512 step 4) if (bitmap.getPixel(x, y) ushr 24 != 0) drawn++
        assertNotEquals(0, drawn)
    }
}
