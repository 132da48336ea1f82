/*
 * A mutable image entry that is not Serializable; imgPath is required and isAdded defaults to
 * true.
 */
package com.pelbezo.core.model

data class ImgHolder(
    var imgPath: String?,
    var id: String? = null,
    var isAdded: Boolean = true
)
