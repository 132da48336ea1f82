/*
 * Captures the generic type List<MessageEntity> so Gson can deserialize into it.
 */
package com.pelbezo.data.room.typeconverters

import com.google.gson.reflect.TypeToken
import app.chat.entity.MessageEntity

class MessageListTypeToken : TypeToken<List<MessageEntity>>()
