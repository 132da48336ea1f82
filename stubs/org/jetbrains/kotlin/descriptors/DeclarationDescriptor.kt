// Stand-in for the Kotlin compiler's DeclarationDescriptor (with its visitor and source types).
package org.jetbrains.kotlin.descriptors

import org.jetbrains.kotlin.name.Name

interface DeclarationDescriptor {
    fun getName(): Name

    fun getContainingDeclaration(): DeclarationDescriptor?

    fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R
}

interface DeclarationDescriptorWithSource : DeclarationDescriptor {
    fun getSource(): SourceElement
}

interface DeclarationDescriptorVisitor<R, D> {
    /**
     * Unlike the compiler's visitor, this one visits only package fragments.
     */
    fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: D): R
}

interface SourceElement {
    companion object {
        @JvmField
        val NO_SOURCE: SourceElement = object : SourceElement {
            override fun toString() = "NO_SOURCE"
        }
    }
}
