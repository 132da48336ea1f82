/*
 * Nullable count and text fields for a block list, all defaulting null.
 */
package com.pelbezo.core.model

data class BlockListMeta(
    val total: Int?=null,
    val offset:Int?=null,
    val limit: Int?=null,
    val language: String?=null,
    val api:String?=null,
    val message: String?=null,
    val url: String?=null
)
