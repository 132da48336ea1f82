/*
 * Gson-mapped phone login toggles; each defaults to false when its key is absent, though an
 * explicit JSON null stays null.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

data class AndroidPhoneAuthTypeRes(
    @SerializedName("firebase_sms_enabled")
    val firebaseSmsEnabled : Boolean? = false, // false

@SerializedName("whatsapp_login_enabled")
    val whatsappLoginEnabled : Boolean? = false,
)
