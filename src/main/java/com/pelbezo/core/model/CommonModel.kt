/*
 * Plain data holder where nullable fields default to null, meta defaults to a new CommonMeta, and
 * four mutable flags default to false.
 */
package com.pelbezo.core.model

data class CommonModel(
    val isMatched: Boolean? = null,
    val isSwipeAllowBoolean: Boolean? = null,
    val meta: CommonMeta? = CommonMeta(),
    val resCode: Int? = null,
    var isLatLng:Boolean = false ,
    var isLikeRes:Boolean = false,
    var isSetDiscovery: Boolean = false,
    var isDeleteMessage: Boolean = false
)
