/*
 * Shared no-argument Kotlin function building a new PageComparator per call; DiffCallback's lazy
 * invokes it on first use.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

public final class PageComparatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PageComparatorFactory INSTANCE = new PageComparatorFactory();

    public PageComparatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PageComparator<>();
    }
}
