/*
 * Maps a chat-message JSON payload onto Serializable Kotlin classes through Gson field
 * annotations: a list of message entries plus a Meta block. Each MessageData entry combines server
 * fields with extra mutable flags that have no @SerializedName. Message and ReplyMessage each turn
 * their raw type, value and other.type strings into a MessageType through the same branching.
 * Because every class is Serializable, the whole tree can pass through Java serialization.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both properties are nullable, so a payload missing "data" or "meta" yields null rather than an
 * empty list or a default object.
 */
data class ChatMessageModel(
    @field:SerializedName("data")
    val messageData: List<MessageData>?,
    @field:SerializedName("meta")
    val meta: Meta?
) : Serializable {
    data class MessageData(
        @field:SerializedName("created_at")
        val createdAt: String?,
        @field:SerializedName("deleted_at")
        var deleted_at: String?,
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("message")
        val message: Message?,
        @field:SerializedName("sender")
        val sender: Sender?,
        @field:SerializedName("status")
        var status: String?,
        @field:SerializedName("updated_at")
        val updatedAt: String?,
        var isStatusVisible: Boolean? = false,
        var isSelected: Boolean? = false,
        var isMsgDeleted: Boolean? = false,
        var callStarted: Boolean? = false,
        var callEnded: Boolean? = false,
        val missCall: Boolean? = false,
        val callDecline: Boolean? = false,
        @field:SerializedName("is_vanished")
        val isVanished: Boolean? = false
    ) : Serializable {
        /**
         * The kind of a message comes from type, value and other together. originalMessage and
         * translatedMessage can hold both texts so that isTranslated can pick between them.
         */
        data class Message(
            @field:SerializedName("other")
            val other: Other?,
            @field:SerializedName("type")
            var type: String?,
            @field:SerializedName("value")
            var value: String?,
            var isLoading: Boolean? = false,
            var originalMessage: String? = null,
            var translatedMessage: String? = null,
            var isTranslated: Boolean? = false,
            @field:SerializedName("reply_message")
            var replyMessage: ReplyMessage? = null
        ) : Serializable {
            /**
             * For example, type "file" with value "GIF" gives GIPHY, and type "voicelog" with
             * other.type "end_time" gives END_CALL.
             */
            fun getMessageType(): MessageType {
                return when (type) {
                    "text" -> {
                        MessageType.TEXT
                    }

                    "file" -> {
                        // The comparison is exact and case-sensitive, so "gif" or a null value
                        // falls through to IMAGE.
                        if (value == "GIF") {
                            MessageType.GIPHY
                        } else {
                            MessageType.IMAGE
                        }
                    }
                    "voicelog" -> {
                        // A null other, or an other.type outside the three listed strings, gives
                        // MISS_CALL, which makes a missed call the fallback for every voicelog.
                        when (other?.type) {
                            "start_time" -> MessageType.START_CALL
                            "end_time" -> MessageType.END_CALL
                            "canceled_call" -> MessageType.CANCELED_CALL
                            else -> MessageType.MISS_CALL
                        }
                    }
                    else -> {
                        // A null type and any unrecognised type string both end here.
                        MessageType.OTHER
                    }
                }
            }
        }

        data class Sender(
            @field:SerializedName("id")
            val id: String?,
            @field:SerializedName("name")
            var name: String?
        ) : Serializable

        /**
         * Describes the quoted parent of a reply and reads only reply_-prefixed keys;
         * parentMessageId holds the id of the quoted message.
         */
        data class ReplyMessage(
            @field:SerializedName("reply_sender_id")
            val senderId: String? = null,
            @field:SerializedName("reply_sender_name")
            var senderName: String? = null,
            @field:SerializedName("reply_message_id")
            var parentMessageId: String? = null,
            @field:SerializedName("reply_type")
            var type: String? = null,
            @field:SerializedName("reply_value")
            var value: String? = null,
            @field:SerializedName("reply_other")
            val other: ReplyOther? = null
        ) : Serializable {
            /**
             * Repeats the branching of Message.getMessageType over the reply fields, so a change
             * to one mapping has to be made in both to keep replies and messages consistent.
             */
            fun getMessageType(): MessageType {
                return when (type) {
                    "text" -> {
                        MessageType.TEXT
                    }

                    "file" -> {
                        if (value == "GIF") {
                            MessageType.GIPHY
                        } else {
                            MessageType.IMAGE
                        }
                    }
                    "voicelog" -> {
                        // This type comes from the reply_message_file_type key, not from "type".
                        when (other?.type) {
                            "start_time" -> MessageType.START_CALL
                            "end_time" -> MessageType.END_CALL
                            "canceled_call" -> MessageType.CANCELED_CALL
                            else -> MessageType.MISS_CALL
                        }
                    }
                    else -> {
                        MessageType.OTHER
                    }
                }
            }
        }

        data class Other(
            @field:SerializedName("path")
            val path: String? = "",
            @field:SerializedName("type")
            val type: String?,
            @field:SerializedName("event")
            val event: String?,
            var thumbnail: String? = null
        ) : Serializable

        /**
         * Shares the "event" key with Other, but reads path and type from reply-prefixed keys.
         */
        data class ReplyOther(
            @field:SerializedName("reply_message_file_path")
            val path: String? = "",
            @field:SerializedName("reply_message_file_type")
            val type: String?,
            @field:SerializedName("event")
            val event: String?
        ) : Serializable

        /**
         * Both getMessageType methods return these values; the last four can only come from a
         * "voicelog" type.
         */
        enum class MessageType {
            TEXT, GIPHY, OTHER, IMAGE, MISS_CALL, START_CALL, END_CALL, CANCELED_CALL
        }
    }
}
