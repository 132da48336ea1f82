/*
 * Holds response metadata in which every field is nullable and defaults to null, so ProfileMeta()
 * is a valid empty value.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class ProfileMeta(
    val language: String? = null,
    val api: String? = null,
    val message: String? = null,
    val url: String? = null,
    val isFeatureAllow: Boolean? = null
) : Serializable{
    /**
     * Prints all five fields, including isFeatureAllow.
     */
    override fun toString(): String {
        return "ProfileMeta(language=$language, api=$api, message=$message, url=$url, isFeatureAllow=$isFeatureAllow)"
    }
}
