/*
 * Carries one optional message string that stays null unless supplied.
 */
package com.pelbezo.core.model

data class CommonMeta(val message: String? = null)
