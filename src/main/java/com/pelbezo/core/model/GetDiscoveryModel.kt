/*
 * Holds discovery data, meta and a result code, and defaults both objects to empty instances.
 */
package com.pelbezo.core.model

data class GetDiscoveryModel(
    val data: DiscoveryData? = DiscoveryData(),
    val meta: DiscoveryMeta? = DiscoveryMeta(),
    val resCode: Int? = null
)
