/*
 * Carries three optional strings, each left null unless set; nothing here parses or checks their
 * contents.
 */
package com.pelbezo.core.model

data class Updates(

    val cmsPage: String? = null,

    val location: String? = null,

    val countries: String? = null

)
