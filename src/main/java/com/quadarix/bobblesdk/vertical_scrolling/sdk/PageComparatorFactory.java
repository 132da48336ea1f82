package com.quadarix.bobblesdk.vertical_scrolling.sdk;

/**
 * Supplies a new PageComparator, used when no page comparator is given.
 */
public final class PageComparatorFactory extends qu.q_2 implements pu.a_2 {
    public static final PageComparatorFactory INSTANCE = new PageComparatorFactory();

    public PageComparatorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PageComparator<>();
    }
}
