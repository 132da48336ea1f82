/*
 * Holds a list of content entries, an optional nextToken string, optional accessory, expression
 * and wig lists, and an optional recVersion string.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.content_core.model.accessory.Accessory
import com.quadarix.bobblesdk.content_core.model.expression.Expression
import com.quadarix.bobblesdk.content_core.model.wig.Wig

@JsonClass(generateAdapter = true)
internal data class ApiContentList(
    val contents: List<ApiContentInfo> = emptyList(),
    val nextToken: String?,
    val accessories: List<Accessory>?,
    val expressions: List<Expression>?,
    val wigs: List<Wig>?,
    val recVersion: String?
)
