package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * Represents a category for recently used content.
 *
 * [RecentCategory] is a subclass of [CreCategory] and is specifically designed for handling recently used
 * content. Its initial limit is the current count of recent items, it has no pagination and
 * the "View More" option is disabled.
 *
 * @property currentCount The current count of recent items.
 * @property initialLimit The initial limit for fetching recent content.
 * @property paginationLimit The pagination limit for subsequent fetches.
 * @property enableViewMore A flag indicating whether the "View More" option is enabled.
 */
internal class RecentCategory(private val currentCount: Int) : CreCategory() {
    override val id: Int
        get() = -1
    /**
     * Equals the count given at construction, so zero recent items gives an initial fetch of zero.
     */
    override val initialLimit: Int
        get() = currentCount
    /**
     * With zero page size and View More off, this category has only its initial fetch.
     */
    override val paginationLimit: Int
        get() = 0
    override val enableViewMore: Boolean
        get() = false

    /**
     * Leaves out currentCount, so the text is the same whatever the count.
     */
    override fun toString(): String {
        return "RecentCategory"
    }
}
