/*
 * Wraps an optional report response made of a data part (image and message) and a meta part
 * (message).
 */
package com.pelbezo.core.model

data class ReportProfileModel(
    val reportProfileModel: ReportProfileResModel?
) {
    /**
     * Both parts default to empty instances rather than null.
     */
    data class ReportProfileResModel(
        val reportData: ReportData? = ReportData(),
        val reportMeta: ReportMeta? = ReportMeta()
    )
    data class ReportData(
        val image: String? = null,
        val message: String? = null
    )

    data class ReportMeta(
        val message: String? = null
    )
}
