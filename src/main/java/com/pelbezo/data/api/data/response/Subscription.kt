package com.pelbezo.data.api.data.response

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Dates and months are typed as String, and only amount is an Int, so convert values before
 * comparing or adding.
 */
data class Subscription(
    @AlternateName("end_date")
    val endDate:String?=null,
    @AlternateName("amount")
    val amount:Int?=null,
    @AlternateName("months")
    val months:String?=null,
    @AlternateName("id")
    val id:String?=null,
    @AlternateName("start_date")
    val startDate:String?=null,
    @AlternateName("status")
    val status:String?=null,
    @AlternateName("name")
    val name:String?=null,

    )
