/*
 * Each method wraps its arguments in an AnalyticsEvent with a fixed name and a parameter map and
 * hands it to the one AnalyticsSink, which forwards it to the listener or drops it when the
 * listener is null. AnalyticsEvent copies the map into a LinkedHashMap, so parameters keep the
 * order written here.
 */
package analytics

import app.analytics2.EventListener
import com.pelbezo.core.model.GetChatRoom

/**
 * Analytics of the chat screens and the voice call: messages sent and received, call taps,
 * ringing and failures, and room events (clear, unmatch, delete).
 */
class ChatAnalytics(listener: EventListener?) {

    @JvmField val tracker = AnalyticsSink(listener)

    fun logEvent(name: String) = tracker.track(AnalyticsEvent(name, null))

    /** The chat list's name for [logEvent]. */
    fun track(name: String) = logEvent(name)

    fun logMessageSent(receiverId: String, chatType: String, timestamp: String) = tracker.track(
        AnalyticsEvent("message_sent", mapOf("receiver_id" to receiverId, "chat_type" to chatType, "timestamp" to timestamp))
    )

    /**
     * A null senderId is kept in the map as a null value; the key is not dropped.
     */
    fun trackMessage(senderId: String?, chatType: String, createdAt: String) = tracker.track(
        AnalyticsEvent("message_received", mapOf("sender_id" to senderId, "chat_type" to chatType, "timestamp" to createdAt))
    )

    fun logCallTapped(receiverId: String, remainingCallDuration: String) = tracker.track(
        AnalyticsEvent("call_tapped", mapOf("receiver_id" to receiverId, "remaining_call_duration" to remainingCallDuration))
    )

    fun logCallRinging(receiverUserId: String?, remainingTime: String) = tracker.track(
        AnalyticsEvent("call_ringing", mapOf("receiver_id" to receiverUserId, "remaining_call_duration" to remainingTime))
    )

    /**
     * Any of the four values may be null and still stays under its key.
     */
    fun logCallFailed(receiverUserId: String?, status: String?, remainingTime: String?, message: String?) = tracker.track(
        AnalyticsEvent(
            "call_failed",
            mapOf("receiver_id" to receiverUserId, "status" to status, "remaining_call_duration" to remainingTime, "reason" to message)
        )
    )

    fun logRoomEvent(room: GetChatRoom.Data) = tracker.track(
        AnalyticsEvent("chat_room_event", mapOf("room_id" to room.id, "is_system_room" to room.isSystemRoom))
    )
}
