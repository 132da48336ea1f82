// Stand-in for the Kotlin compiler's DeclarationDescriptorNonRootImpl: a named descriptor with a container.
package org.jetbrains.kotlin.descriptors.impl

import org.jetbrains.kotlin.descriptors.DeclarationDescriptor
import org.jetbrains.kotlin.descriptors.DeclarationDescriptorWithSource
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.Name

/**
 * Only stores and returns its constructor arguments; the compiler's class also supplies
 * getOriginal and visitor acceptance.
 */
abstract class DeclarationDescriptorNonRootImpl(
    private val containingDeclaration: DeclarationDescriptor,
    val annotations: Annotations,
    private val name: Name,
    private val source: SourceElement
) : DeclarationDescriptorWithSource {
    override fun getName(): Name = name

    override fun getContainingDeclaration(): DeclarationDescriptor = containingDeclaration

    override fun getSource(): SourceElement = source
}
