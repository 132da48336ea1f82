/*
 * Abstract suspending contract that turns a non-null search string into a single CreCategory.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory

abstract class GetSearchCategoryUseCase {
    abstract suspend fun getSearchCategory(searchString: String): CreCategory
}
