/*
 * Abstract suspending contract that turns a category list into nested integer-keyed maps of add-on
 * values.
 */
package com.quadarix.bobblesdk.cre_ui.interfaces.use_case

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory

abstract class GetAddOnsUseCase {
    abstract suspend fun getAddOns(categoryList: List<CreCategory>): Map<Int, Map<Int, Any>>
}
