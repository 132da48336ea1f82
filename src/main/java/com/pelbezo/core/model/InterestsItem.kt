/*
 * Ties userId and id to an Interest, which defaults to a new instance.
 */
package com.pelbezo.core.model

import java.io.Serializable

data class InterestsItem(
    val userId: Int? = null,
    val id: String? = null,
    val interest: Interest? = Interest()
) : Serializable
