/*
 * Models a chat room list response read from JSON with Gson. Each @SerializedName maps a JSON key
 * to a property. Every nested type implements Serializable, so the whole tree can pass through
 * Java serialization. The top level holds a nullable list of rooms and a meta object. Each room
 * holds its creator, its participator and its latest message, and each person holds a language
 * with a lang_code.
 */
package com.pelbezo.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both the list and each entry in it may be null, so readers must check both.
 */
data class GetChatRoom(
    @SerializedName("data")
    val data: List<Data?>?,
    @SerializedName("meta")
    val meta: Meta?
) : Serializable {

    /**
     * The defaults on chatMessageCount and isSystemRoom only apply when Kotlin calls the
     * constructor. Gson builds this class without a no-arg constructor, so keys missing from the
     * JSON stay null.
     */
    data class Data(
        @SerializedName("creator")
        val creator: Creator?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("is_active")
        val isActive: String?,
        @SerializedName("is_blocked")
        val isBlocked: Boolean?,
        @SerializedName("latest_message")
        var message: ChatMessageModel.MessageData?,
        @SerializedName("participator")
        val participator: Participator?,
        @SerializedName("chat_messages_count")
        var chatMessageCount: Int? = 0,
        @SerializedName("is_system_room")
        var isSystemRoom: Boolean? = false
    ) : Serializable {
        data class Creator(
            @SerializedName("full_name")
            val fullName: String?,
            @SerializedName("twilio_identifier")
            var twilio_identifier: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("profile")
            val profile: String?,
            @SerializedName("language")
            val language: CreatorLanguage?
        ) : Serializable {
            data class CreatorLanguage(
                @SerializedName("lang_code")
                val lang_code: String? = null
            ) : Serializable
        }

        /**
         * Participator has the same JSON keys as Creator but uses its own language type.
         */
        data class Participator(
            @SerializedName("full_name")
            val fullName: String?,
            @SerializedName("twilio_identifier")
            var twilio_identifier: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("profile")
            val profile: String?,
            @SerializedName("language")
            val language: ParticipatorLanguage?
        ) : Serializable {
            data class ParticipatorLanguage(
                @SerializedName("lang_code")
                val lang_code: String? = null
            ) : Serializable
        }
    }
}
