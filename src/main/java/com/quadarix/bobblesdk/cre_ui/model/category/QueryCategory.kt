package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * Abstract sealed class representing a search query category.
 *
 * [QueryCategory] extends the [CreCategory] sealed class, providing a common base for different
 * types of search queries.
 *
 * @property query The search query associated with this category.
 */
abstract class QueryCategory : CreCategory() {
    /**
     * Both query subclasses keep this text as given, with no trimming or empty check.
     */
    abstract val query: String
}
