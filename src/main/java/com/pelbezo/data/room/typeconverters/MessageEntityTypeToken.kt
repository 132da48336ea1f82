/*
 * Gives Gson the MessageEntity type through a reusable TypeToken subclass.
 */
package com.pelbezo.data.room.typeconverters

import com.google.gson.reflect.TypeToken
import app.chat.entity.MessageEntity

class MessageEntityTypeToken : TypeToken<MessageEntity>()
