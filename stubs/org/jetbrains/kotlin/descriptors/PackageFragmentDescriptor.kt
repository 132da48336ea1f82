// Stand-in for the Kotlin compiler's PackageFragmentDescriptor.
package org.jetbrains.kotlin.descriptors

import org.jetbrains.kotlin.name.FqName

interface PackageFragmentDescriptor : DeclarationDescriptorWithSource {
    val fqName: FqName

    override fun getContainingDeclaration(): ModuleDescriptor
}
