/*
 * Holds one content entry: a required type string and a data value handled by the adapter tied to
 * the StringWrapper qualifier.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.model.remote

import com.squareup.moshi.JsonClass
import com.quadarix.bobblesdk.core.moshi.StringWrapper
import com.quadarix.bobblesdk.core.moshi.StringWrapperAdapter

@JsonClass(generateAdapter = true)
internal data class ApiContentInfo(
    val type: String,
    @StringWrapper val data: StringWrapperAdapter.StringWrapperPojo
)
