/*
 * Renders a big emoji through the SDK's public adapter and renderer, then reads the exported
 * picture back through its share URI as a receiving app would. NATIVE graphics mode makes
 * Robolectric draw real pixels, so sampling for black pixels is meaningful. After handleUserConfig
 * sets transparentStickerMaxFilesize to 100, the same export returns a failed Result.
 */
package com.quadarix.bobblesdk.bigmoji

import android.app.Application
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.sdk.AppInterfaceImpl
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK
import com.quadarix.bobblesdk.content_core.model.ContentAddOns
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Big emoji: an emoji is drawn into a 512 square picture that the receiving app reads through the
 * SDK's FileProvider; a picture over the size limit of the user config is not shared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BigmojiRendererTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theEmojiIsDrawnIntoASharedPictureUnlessItIsOverTheSizeLimit() = runBlocking {
        BobbleCoreSDK.initialise(context, BobbleCoreConfig(AppInterfaceImpl()))
        // The parsed content is nullable; !! fails the test at once if parsing gives nothing.
        val content = BigmojiSDK.getBobbleContentAdapter().parseData("bigmoji", """{"imageId": 3, "emoji": "W", "enableWatermark": false}""", ContentAddOns())!!
        val renderer = BigmojiSDK.newContentRenderingInstance()

        val shared = renderer.export(content, null).getOrThrow()
        // Opening the share URI through contentResolver goes through the FileProvider, not the
        // local file path.
        val bitmap = context.contentResolver.openInputStream(shared.shareUri!!)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(512, bitmap.width)
        assertEquals(512, bitmap.height)
        var drawn = 0
        // Samples every 8th pixel on both axes, a 64 by 64 grid of 4096 points; any black sample
        // shows the emoji was drawn.
        for (x in 0 until 512 step 8) for (y in 0 until 512 step 8) if (bitmap.getPixel(x, y) == Color.BLACK) drawn++
        assertTrue(drawn > 0)

        BobbleCoreSDK.handleUserConfig(JSONObject("""{"transparentStickerMaxFilesize": 100}"""))
        // The renderer was created before the config change, yet its export now fails, so the
        // limit is read at export time.
        assertTrue(renderer.export(content, null).isFailure)
    }
}
