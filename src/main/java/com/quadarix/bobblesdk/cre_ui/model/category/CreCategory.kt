package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * Abstract base class for all Category.
 *
 * [CreCategory] serves as a base class for defining different types of Category.
 * Subclasses provide the category id, the fetch limits and whether "View More" is enabled.
 */
abstract class CreCategory {
    /**
     * The built-in categories use fixed negative ids: -1 recent, -2 OTF, -3 search.
     */
    abstract val id: Int
    abstract val initialLimit: Int
    abstract val paginationLimit: Int
    abstract val enableViewMore: Boolean
}
