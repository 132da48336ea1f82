// Stand-in for the Kotlin compiler's Name (kotlin-compiler-embeddable is 60 MB for a few types).
package org.jetbrains.kotlin.name

class Name private constructor(private val name: String) {
    fun asString(): String = name

    override fun toString(): String = name

    override fun equals(other: Any?): Boolean = other is Name && other.name == name

    override fun hashCode(): Int = name.hashCode()

    companion object {
        @JvmStatic
        fun identifier(name: String): Name = Name(name)
    }
}
