/*
 * Gives Gson the ReplyMessageEntity type through a reusable TypeToken subclass.
 */
package com.pelbezo.data.room.typeconverters

import com.google.gson.reflect.TypeToken
import app.chat.entity.ReplyMessageEntity

class ReplyMessageEntityTypeToken : TypeToken<ReplyMessageEntity>()
