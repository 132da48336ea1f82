package analytics

import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder

/**
 * Events of the content recommendation panel: a failed category or content request.
 */
object CreAnalytics {

    /**
     * categoryId is null when the category list itself failed; errorId names the failed request
     * ("category_list", "content_list", "view_more").
     */
    @JvmStatic
    fun logErrorEvent(
        categoryId: Int?,
        screenName: String,
        sessionId: String?,
        isKeyboardView: Boolean,
        errorId: String,
        throwable: Throwable?,
    ) {
        EventBuilder()
            .withEventName("content_error")
            .withEventAction("feature")
            .withSessionId(isKeyboardView)
            .withScreenName(screenName)
            .withPackageName(isKeyboardView)
            .addLabelParam("content_category_id", categoryId)
            .addLabelParam("session_id", sessionId)
            .addLabelParam("error_id", errorId)
            .addLabelParam("error", throwable?.toString())
            .log()
    }
}
