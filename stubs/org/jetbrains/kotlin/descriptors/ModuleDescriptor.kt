// Stand-in for the Kotlin compiler's ModuleDescriptor.
package org.jetbrains.kotlin.descriptors

interface ModuleDescriptor : DeclarationDescriptor
