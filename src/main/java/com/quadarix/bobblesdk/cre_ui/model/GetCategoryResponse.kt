/*
 * Carries the fetched categories together with a nullable Throwable, so both can return at once.
 */
package com.quadarix.bobblesdk.cre_ui.model

import com.quadarix.bobblesdk.cre_ui.model.category.CreCategory

data class GetCategoryResponse(val categoryList: List<CreCategory>, val error: Throwable?)
