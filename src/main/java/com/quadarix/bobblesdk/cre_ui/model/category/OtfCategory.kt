package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * Represents a search query category specifically designed for OTF searches.
 *
 * [OtfCategory] is a subclass of [QueryCategory] and is specifically designed for handling OTF
 * search queries. The initial limit and pagination limit default to 18, and `enableViewMore`
 * is always `true`.
 *
 * @property query The search query associated with this category.
 * @param initialLimit The initial limit for fetching search results.
 * @param paginationLimit The pagination limit for subsequent fetches.
 */
internal class OtfCategory(
    override val query: String,
    initialLimit: Int = 18,
    paginationLimit: Int = 18,
) : QueryCategory() {
    /**
     * Every OTF instance returns -2, so only the query tells two OTF categories apart.
     */
    override val id: Int
        get() = -2
    /**
     * Limits default to 18 and are stored as passed, with no range check.
     */
    override val initialLimit: Int = initialLimit
    override val paginationLimit: Int = paginationLimit
    override val enableViewMore: Boolean
        get() = true
}
