package com.quadarix.bobblesdk.cre_data_general.domain.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The categories bundled in the raw resource, used while the server can't be reached; empty when
 * there are none or they can't be read.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun getSeededContentCategories(rawResource: Int): List<Any> = coroutineScope(
    GetSeededContentCategoriesSuspendLambda(rawResource, null) as suspend CoroutineScope.() -> List<Any>
)
