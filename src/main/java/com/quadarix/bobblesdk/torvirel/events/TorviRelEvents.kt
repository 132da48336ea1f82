package com.quadarix.bobblesdk.torvirel.events

import com.quadarix.bobblesdk.torvirel.exceptions.TorviRelException

/**
 * The head creation screen's events, called with the names the screen knows them by; each one
 * logs through TorviRelEventLogger.
 */
object TorviRelEvents {

    /** A step of head creation became visible: photoPath holds the gender, userId the relation and name the age. */
    fun logProcessLanded(
        screen: String,
        head: String?,
        headCreateSessionId: String,
        timeTakenForPrevScreen: Long?,
        error: TorviRelException?,
        fromKeyboard: Boolean?,
        photoPath: String?,
        userId: String?,
        name: String?,
        genderId: String?
    ) = TorviRelEventLogger.logProcessLanded(
        screen, head, headCreateSessionId, timeTakenForPrevScreen, error, fromKeyboard,
        photoPath, userId, name, genderId
    )

    /** An action on a screen, e.g. 2 = back pressed. */
    fun logScreenAction(sessionId: String, screenName: String, action: Int, fromKeyboard: Boolean) =
        TorviRelEventLogger.logProcessAction(
            TorviRelEventLogger.instance, sessionId, screenName, action, fromKeyboard,
            null, null, null, null, 240
        )

    /** The answer to the camera permission popup. */
    fun logPermissionPopupAction(
        source: String,
        action: String,
        uniquePermissionIdentifier: String?,
        sessionId: String,
        screenName: String,
        fromKeyboard: Boolean,
        grant: Boolean?
    ) = TorviRelEventLogger.logPermissionPopupClicked(
        source, action, uniquePermissionIdentifier, sessionId, screenName, fromKeyboard, grant
    )
}
