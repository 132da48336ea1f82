/*
 * Wraps a nullable list of FAQ entries with paging counts; meta defaults to an empty FaqsMeta.
 */
package com.pelbezo.core.model

data class FaqsModel(
	val faps: FaqsResModel
) {
	data class FaqsResModel(
		val data: List<FaqsDataItem>? = null,
		val meta: FaqsMeta = FaqsMeta()
	)


	/**
	 * isSelected is a mutable var that counts in equals and hashCode, so toggling it changes
	 * equality.
	 */
	data class FaqsDataItem(
		val question: String? = null,
		val answer: String? = null,
		var isSelected: Boolean = false,
		val id: String? = null
	)


	data class FaqsMeta(
		val total: Int? = null,
		val offset: Int? = null,
		val limit: Int? = null
	)
}
