/*
 * Describes one personality by title, description, image and id; every field may be null.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class Personality(
    val image: String? = null,
    val description: String? = null,
    val id: String? = null,
    val title: String? = null,
) : Serializable
