/*
 * Location filter entry where isActive is a nullable String, and flag is a mutable Boolean
 * starting false.
 */
package com.pelbezo.core.model

data class FilterLocationDataItem(
    val isActive: String? = null,
    val name: String? = null,
    val state: String? = null,
    val id: String? = null,
    var flag : Boolean = false
)
