package com.quadarix.bobblesdk.core.interfaces

/**
 * The optional FST transliterator module, found by class name through DependencyResolver.
 */
interface BobbleFSTTransliterator
