/*
 * Keeps two entry points that outside switches can turn off: logging a named event with a bundle,
 * and merging user data into a shared per-column store. Events pass straight to an EventSender
 * built from the context and app id. User data is normalized, encoded and merged into
 * EventsCore.userData, which keeps up to five distinct values per column. The whole map is then
 * turned into one string and submitted as a SendTask to SdkCore's executor. EventsCore is
 * initialized when its flag is unset, and any error is handed to ErrorReporter rather than thrown.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import cb.SdkCore
import cb.SdkGate
import errorcodes.StringUtils
import reporting.ErrorReporter
import java.util.HashMap

/**
 * The overloads let Java callers omit applicationId, which then reaches EventSender as null.
 */
class EventLogger @JvmOverloads constructor(context: Context, applicationId: String? = null) {

    /**
     * Built once per EventLogger; every logEvent call goes through this same sender.
     */
    val logger: EventSender = EventSender(context, applicationId)



    /**
     * Passes the name and bundle, in swapped order, to the sender; while SdkGate is off the event
     * is dropped and nothing is kept for later.
     */
    fun logEvent(bundle: Bundle?, eventName: String?) {
        if (SdkGate.isEnabled() == false){
            return
        }

        logger.log(eventName, bundle)
    }

    /**
     * A singleton, so every caller merges into the one EventsCore.userData map.
     */
    object UserDataUpdater {

        @JvmStatic
        fun updateUserData(data: HashMap<String, String>) {
            // Returns before touching the store while reporting has blocked EventsCore.
            if (ErrorReporter.isBlocked(EventsCore::class.java)) {
                return
            }
            try {
                // Initializes the store on demand, before its map is read below.
                if (!EventsCore.initialized.get()) {
                    EventsCore.initialize()
                }
                // Column names are used as keys unchanged; only the value is trimmed of spaces and
                // characters below space, then normalized for its column and encoded.
                for ((column, value) in data) {
                    val keyValue: String =
                        StringUtils.encode(EventsCore.normalize(column, value.trim { it <= ' ' }))
                    // Stored values are one comma-joined string; split gives a one-element array
                    // even for an empty string, so values is empty only when the stored value is
                    // null.
                    if (EventsCore.userData.containsKey(column)) {
                        val oldValue: String? = EventsCore.userData.get(column)
                        val values: Array<String?> =
                            if (oldValue != null) oldValue.split(",".toRegex()).toTypedArray() else arrayOfNulls(
                                0
                            )
                        // The duplicate check compares the encoded new value with each stored
                        // piece as an exact string.
                        val valuesSet: MutableSet<String?> = mutableSetOf(*values)
                        // A value that is already stored leaves this column as it is
                        if (valuesSet.contains(keyValue)) continue
                        val sb = StringBuilder()
                        // Examples: stored "a,b" with new "f" becomes "a,b,f"; stored "a,b,c,d,e"
                        // keeps pieces 1 to 4 and appends, giving "b,c,d,e,f".
                        if (values.size == 0) {
                            // Simply append the new value
                            sb.append(keyValue)
                        } else if (values.size < 5) {
                            // Merge old and new values together
                            sb.append(oldValue).append(",").append(keyValue)
                        } else {
                            // Shift out first old value to make room for newest
                            for (sb_j in 1 until 5) {
                                sb.append(values[sb_j]).append(",")
                            }
                            sb.append(keyValue)
                            valuesSet.remove(values[0])
                        }
                        // After this write the column holds at most five pieces, even if more were
                        // stored before.
                        EventsCore.userData[column] = sb.toString()
                    } else {
                        // A column seen for the first time gets the single encoded value.
                        EventsCore.userData[column] = keyValue
                    }
                }
                // The whole map, not just the changed columns, is serialized and sent.
                val userDataString: String = StringUtils.mapToString(EventsCore.userData)

                // Checked again after the merge; a block here skips only the send, and the merged
                // values stay in the map.
                if (ErrorReporter.isBlocked(EventsCore)) {
                    return
                }
                try {
                    // The 0 and the key string go to SendTask as given.
                    SdkCore.executor().execute(
                        SendTask(0, "com.facebook.appevents.UserDataStore.internalUserData", userDataString)
                    )
                } catch (e: Throwable) {
                    // Submission failures, including a task the executor rejects, are reported
                    // under the EventsCore object.
                    ErrorReporter.report(EventsCore, e)
                }
            } catch (e: Throwable) {
                // Failures in initializing, normalizing, encoding or merging land here; values
                // merged before the failure stay in the map.
                ErrorReporter.report(EventsCore::class.java, e)
            }
        }

    }

}
