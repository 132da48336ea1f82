package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName as AlternateName
import java.io.Serializable

/**
 * Every nested type implements Serializable because Java serialization of this model throws
 * NotSerializableException if any reachable field's type does not.
 */
data class ChatMessageModel(
    @field:AlternateName("data")
    val messageData: List<MessageData>?,
    @field:AlternateName("meta")
    val meta: Meta?
) : Serializable {
    data class MessageData(
        @field:AlternateName("created_at")
        val createdAt: String?,
        @field:AlternateName("deleted_at")
        var deleted_at: String?,
        @field:AlternateName("id")
        val id: String?,
        @field:AlternateName("message")
        val message: Message?,
        @field:AlternateName("sender")
        val sender: Sender?,
        @field:AlternateName("status")
        var status: String?,
        @field:AlternateName("updated_at")
        val updatedAt: String?,
        var isStatusVisible: Boolean? = false,
        var isSelected: Boolean? = false,
        var isMsgDeleted: Boolean? = false,
        var callStarted: Boolean? = false,
        var callEnded: Boolean? = false,
        val missCall: Boolean? = false,
        val callDecline: Boolean? = false,
        @field:AlternateName("is_vanished")
        val isVanished: Boolean? = false
    ) : Serializable {
        data class Message(
            @field:AlternateName("other")
            val other: Other?,
            @field:AlternateName("type")
            var type: String?,
            @field:AlternateName("value")
            var value: String?,
            var isLoading: Boolean? = false,
            var originalMessage: String? = null,
            var translatedMessage: String? = null,
            var isTranslated: Boolean? = false,
            @field:AlternateName("reply_message")
            var replyMessage: ReplyMessage? = null
        ) : Serializable {
            fun getMessageType(): MessageType {
                return when (type) {
                    "text" -> {
                        MessageType.TEXT
                    }

                    "file" -> {
                        // Only the exact, case-sensitive value "GIF" marks a Giphy item; every
                        // other file, including one with a null value, is treated as an image.
                        if (value == "GIF") {
                            MessageType.GIPHY
                        } else {
                            MessageType.IMAGE
                        }
                    }
                    "voicelog" -> {
                        // Any other value of other.type, including a null type or a null other,
                        // counts as a missed call, so a new voicelog subtype must be added here or
                        // it will show as MISS_CALL.
                        when (other?.type) {
                            "start_time" -> MessageType.START_CALL
                            "end_time" -> MessageType.END_CALL
                            "canceled_call" -> MessageType.CANCELED_CALL
                            else -> MessageType.MISS_CALL
                        }
                    }
                    else -> {
                        // A null or unrecognised type falls back to OTHER rather than failing.
                        MessageType.OTHER
                    }
                }
            }
        }

        data class Sender(
            @field:AlternateName("id")
            val id: String?,
            @field:AlternateName("name")
            var name: String?
        ) : Serializable

        data class ReplyMessage(
            @field:AlternateName("reply_sender_id")
            val senderId: String? = null,
            @field:AlternateName("reply_sender_name")
            var senderName: String? = null,
            @field:AlternateName("reply_message_id")
            var parentMessageId: String? = null,
            @field:AlternateName("reply_type")
            var type: String? = null,
            @field:AlternateName("reply_value")
            var value: String? = null,
            @field:AlternateName("reply_other")
            val other: ReplyOther? = null
        ) : Serializable {
            /**
             * Uses the same mapping as Message.getMessageType but reads the reply fields, so a
             * change to one should be made to the other.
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
            @field:AlternateName("path")
            val path: String? = "",
            @field:AlternateName("type")
            val type: String?,
            @field:AlternateName("event")
            val event: String?,
            var thumbnail: String? = null
        ) : Serializable

        data class ReplyOther(
            @field:AlternateName("reply_message_file_path")
            val path: String? = "",
            @field:AlternateName("reply_message_file_type")
            val type: String?,
            @field:AlternateName("event")
            val event: String?
        ) : Serializable

        /**
         * Both getMessageType functions return these values, so a new kind needs a branch in each.
         */
        enum class MessageType {
            TEXT, GIPHY, OTHER, IMAGE, MISS_CALL, START_CALL, END_CALL, CANCELED_CALL
        }
    }
}
