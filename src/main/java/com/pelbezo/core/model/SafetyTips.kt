/*
 * Holds one nullable text field and prints itself as SafetyTips(en=value).
 */
package com.pelbezo.core.model

data class SafetyTips (
    val en: String? = null
) {
    override fun toString(): String {
        return "SafetyTips(en=$en)"
    }
}
