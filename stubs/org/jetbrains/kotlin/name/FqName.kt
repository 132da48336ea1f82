// Stand-in for the Kotlin compiler's FqName, a dotted package or class name.
package org.jetbrains.kotlin.name

class FqName(private val fqName: String) {
    fun asString(): String = fqName

    fun shortName(): Name = Name.identifier(fqName.substringAfterLast('.'))

    override fun toString(): String = fqName

    override fun equals(other: Any?): Boolean = other is FqName && other.fqName == fqName

    override fun hashCode(): Int = fqName.hashCode()
}
