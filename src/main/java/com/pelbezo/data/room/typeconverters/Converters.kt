/*
 * Parses JSON strings into a MessageItemEntity or a SenderEntity, creating a new Gson instance on
 * each call; malformed JSON makes Gson throw.
 */
package com.pelbezo.data.room.typeconverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.chat.entity.MessageItemEntity
import app.chat.entity.SenderEntity

object  Converters {
    fun fromJsonToConversationEntity(json: String): MessageItemEntity =
        Gson().fromJson(json, object : TypeToken<MessageItemEntity>() {}.type)

    fun fromJsonToUserEntity(json: String): SenderEntity =
        Gson().fromJson(json, object : TypeToken<SenderEntity>() {}.type)
}
