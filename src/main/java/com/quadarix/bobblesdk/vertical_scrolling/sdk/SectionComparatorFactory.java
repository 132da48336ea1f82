/*
 * Shared no-argument Kotlin function building a new SectionComparator per call, invoked by
 * DiffCallback's lazy on the first view-more comparison.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

public final class SectionComparatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SectionComparatorFactory INSTANCE = new SectionComparatorFactory();

    public SectionComparatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SectionComparator();
    }
}
