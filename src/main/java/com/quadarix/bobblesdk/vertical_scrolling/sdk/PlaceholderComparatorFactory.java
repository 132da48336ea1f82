/*
 * Shared no-argument Kotlin function building a new PlaceholderComparator per call; DiffCallback's
 * lazy invokes it on the first error-item comparison.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

public final class PlaceholderComparatorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PlaceholderComparatorFactory INSTANCE = new PlaceholderComparatorFactory();

    public PlaceholderComparatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PlaceholderComparator<>();
    }
}
