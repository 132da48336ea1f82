/*
 * Both date strings are nullable but have no defaults, so callers must pass each one.
 */
package com.pelbezo.core.model

data class CommonAgeModel(
    val maxDate: String?,
    val minDate: String?
)
