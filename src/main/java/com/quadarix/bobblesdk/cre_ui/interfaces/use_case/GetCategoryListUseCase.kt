/*
 * Abstract suspending contract that fetches categories with three nullable filters, returning the
 * category list together with an optional error.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.GetCategoryResponse

abstract class GetCategoryListUseCase {
    abstract suspend fun getCategories(packageName: String?, search: String?, locale: String?): GetCategoryResponse
}
