/*
 * Describes a message by type and value, with required file details nested in Other.
 */
package com.pelbezo.core.model

data class SendMediaModel(
    val message_type : String,
    val value : String,
    val other: Other
) {
    /**
     * The file path and file type are required; the thumbnail may be null.
     */
    data class Other(
        val message_file_path : String,
        val message_file_type : String,
        val thumbnail : String? = null
    )
}
