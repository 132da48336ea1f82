/*
 * Wraps the nested FixedWidthUrl model, holding two optional URL strings.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.api

import com.squareup.moshi.JsonClass

class FixedWidth {
	@JsonClass(generateAdapter = true)
	data class FixedWidthUrl(
		@JvmField val url: String?,
		val withoutTextUrl: String?
	)
}
