/*
 * Builds and logs analytics events for pop text display, dismissal, sharing and the settings
 * toggle through EventBuilder. Display, dismiss and share events start from a common base that
 * carries the session id, package name, style id and the active language locale, language id and
 * layout id read from BobbleCoreSDK.crossAppInterface.
 */
package com.quadarix.bobblesdk.poptext.utils

import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.core.model.Tracker

internal object PopTextEvents {

    /**
     * The language values are read each time an event is built, so they reflect the language
     * active when the event is logged.
     */
    private fun getBaseEvent(eventName:String, styleId:Int, screenName:String):EventBuilder{
        return EventBuilder().apply {
            withSessionId(true)
            withEventName(eventName)
            withScreenName(screenName)
            withEventAction("feature")
            withPackageName(true)
            addLabelParam(
                "language_code",
                BobbleCoreSDK.crossAppInterface.activeLanguageLocale
            )
            addLabelParam(
                "language_id",
                BobbleCoreSDK.crossAppInterface.activeLanguageId
            )
            addLabelParam(
                "layout_id",
                BobbleCoreSDK.crossAppInterface.activeLanguageLayoutId
            )
            addLabelParam("pop_text_style_id", styleId)
        }
    }

    fun onDismiss(url: String?, dismissReason: String, styleId:Int){
        // No dismiss event is logged when the url is null or empty.
        if(url.isNullOrEmpty()) return
        getBaseEvent(
            "pop_text_dismissed",
            styleId,
            "kb_home"
        ).addLabelParam("dismiss_reason", dismissReason).log()
    }

    fun onDisplay(styleId: Int, screen: String? = "kb_home", list: List<Tracker>?) {
        // The given trackers are logged before the event, and a null screen falls back to
        // "kb_home".
        Tracker.logMultiple(list)
        getBaseEvent("pop_text_displayed", styleId, screen ?: "kb_home").log()
    }

    fun onSettingChange(isToConnect: Boolean) {
        EventBuilder().apply {
            withSessionId(true)
            withScreenName("Application")
            withEventName("pop_text_setting_clicked")
            withEventAction("setting ")
            // The from and to labels are opposites. For example, isToConnect true logs from "off"
            // to "on".
            addLabelParam("from", if (isToConnect) "off" else "on")
            addLabelParam("to", if (isToConnect) "on" else "off")
        }.log()
    }

    fun onShared(url: String?, styleId: Int, watermarkDisplayed:Int,  list: List<Tracker>?, screen: String? = "kb_home"){
        // The trackers are logged even when the url is empty, because this runs before the url
        // check.
        Tracker.logMultiple(list)
        if(url.isNullOrEmpty()) return
        // The url length is reported as text_length, and watermarkDisplayed is passed through as
        // given.
        getBaseEvent("pop_text_shared", styleId, screen ?: "kb_home")
            .addLabelParam("watermark_used", watermarkDisplayed)
            .addLabelParam("text_length", url.length).log()
    }
}
