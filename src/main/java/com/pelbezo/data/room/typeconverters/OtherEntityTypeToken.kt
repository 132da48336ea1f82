/*
 * Gives Gson the OtherEntity type through a reusable TypeToken subclass.
 */
package com.pelbezo.data.room.typeconverters

import com.google.gson.reflect.TypeToken
import app.chat.entity.OtherEntity

class OtherEntityTypeToken : TypeToken<OtherEntity>()
