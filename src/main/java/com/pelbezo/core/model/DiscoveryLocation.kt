/*
 * Holds optional isActive, name and id strings; isActive is a String, not a Boolean.
 */
package com.pelbezo.core.model

data class DiscoveryLocation(
    val isActive: String? = null,
    val name: String? = null,
    val id: String? = null
)
