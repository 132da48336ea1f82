/*
 * Pairs GetCallLogData with GetCallLogMeta; both are nullable but default to empty instances
 * rather than null.
 */
package com.pelbezo.core.model

data class GetCallLogModel(
    val data: GetCallLogData? = GetCallLogData(),
    val meta: GetCallLogMeta? = GetCallLogMeta(),
)
