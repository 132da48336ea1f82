/*
 * Gson model of one subscription record; every field is nullable and defaults to null when its
 * JSON key is missing.
 */
package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName

/**
 * Dates arrive as raw strings and are not parsed here; amount is read as an Int while months is
 * kept as a String.
 */
data class Subscription(
    @SerializedName("end_date")
    val endDate:String?=null,
    @SerializedName("amount")
    val amount:Int?=null,
    @SerializedName("months")
    val months:String?=null,
    @SerializedName("id")
    val id:String?=null,
    @SerializedName("start_date")
    val startDate:String?=null,
    @SerializedName("status")
    val status:String?=null,
    @SerializedName("name")
    val name:String?=null,

    )
