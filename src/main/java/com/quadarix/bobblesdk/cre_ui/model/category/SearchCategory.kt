package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * Represents a search query category.
 *
 * [SearchCategory] is a subclass of [QueryCategory] and is designed for handling static search queries.
 * The initial limit and pagination limit default to 18, and `enableViewMore` is set to `true`.
 *
 * @property query The search query associated with this category.
 * @property initialLimit The initial limit for fetching search results.
 * @property paginationLimit The pagination limit for subsequent fetches.
 */
internal class SearchCategory(
    override val query: String,
    initialLimit: Int = 18,
    paginationLimit: Int = 18,
) : QueryCategory() {
    /**
     * Limits default to 18 and are kept as passed.
     */
    override val initialLimit: Int = initialLimit
    override val paginationLimit: Int = paginationLimit
    /**
     * Stored rather than computed like OtfCategory's id, but fixed at -3 for every search
     * category.
     */
    override val id: Int = -3
    override val enableViewMore: Boolean = true
}
