package analytics

import com.quadarix.bobblesdk.bigmoji.events.EmojiImageModifier
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.Tracker
import com.quadarix.bobblesdk.core.utils.BLog
import org.json.JSONException

/**
 * Events of a shared bigmoji: the share trackers of the content, then one bigmoji_shared event
 * naming the emoji, its image and the package it went to.
 */
object BigmojiEventLogger {
    fun logShareEvent(
        emoji: String,
        contentId: Int,
        isKeyboardView: Boolean,
        screenName: String?,
        shareTrackers: List<Tracker>?
    ) {
        try {
            Tracker.logMultiple(shareTrackers)
            EventBuilder()
                .withSessionId(isKeyboardView)
                .withEventName("bigmoji_shared")
                .withEventAction("feature")
                .withScreenName(screenName)
                .addLabelParam("shared_package", BobbleCoreSDK.crossAppInterface.getCurrentPackageName(isKeyboardView))
                .addLabelListParam("bigmojis", listOf(""), EmojiImageModifier(emoji, contentId))
                .log()
        } catch (e: JSONException) {
            BLog.printStackTrace(e)
        }
    }
}
