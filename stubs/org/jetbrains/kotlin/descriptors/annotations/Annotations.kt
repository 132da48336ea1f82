// Stand-in for the Kotlin compiler's Annotations (only the empty set is used).
package org.jetbrains.kotlin.descriptors.annotations

interface Annotations {
    fun isEmpty(): Boolean

    companion object {
        @JvmField
        val EMPTY: Annotations = object : Annotations {
            override fun isEmpty() = true
        }
    }
}
