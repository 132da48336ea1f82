/*
 * Nests GenChecksumResModel as a required data field; only the inner fields are nullable.
 */
package com.pelbezo.core.model

data class GenChecksumModel(val data: GenChecksumResModel) {
    data class GenChecksumResModel(
        val data: String? = null,
        val checksum: String? = null,
        val message: String? = null
    )
}
