/*
 * Holds one subscription plan option; the two var fields track whether it is selected and whether
 * its popular frame is shown.
 */
package com.pelbezo.core.model

data class SubscriptionDataItem(
	val note: String? = null,
	val amount: Int? = null,
	val months: String? = null,
	val days: String? = null,
	val isPopular: String = "",
	val name: String? = null,
	val description: String? = null,
	val id: String? = null,
	val androidProduct: String? = null,
	var isSelected: Boolean = false,
	var popularFrameVisible: Boolean = false
) {
	var isPopulervar: String
		get() {
			return isPopular
		}
		set(value) {
			// Only compares the value; isPopular itself is never changed
			value == "y"
		}

	/**
	 * True only when isPopular is exactly "y", case-sensitive, so "Y" or the default empty string
	 * give false.
	 */
	val IsPopulerVal: Boolean
		get() {
			return isPopular.equals("y")
		}
}
