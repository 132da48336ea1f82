/*
 * Holds a slug list response, where data alone is reassignable and starts as null.
 */
package com.pelbezo.core.model

data class GetSlugsModel(

	var data: List<Slug>? = null,

	val meta: SlugMeta? = SlugMeta(),

	val resCode: Int? = null
)
