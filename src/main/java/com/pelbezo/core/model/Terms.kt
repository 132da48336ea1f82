/*
 * Wraps one optional text field that stays null unless given.
 */
package com.pelbezo.core.model

data class Terms(
    val en: String? = null
)
