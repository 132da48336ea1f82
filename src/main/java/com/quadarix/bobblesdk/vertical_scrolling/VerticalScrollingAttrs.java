package com.quadarix.bobblesdk.vertical_scrolling;

/**
 * Styled-attribute reads index into attrIds, so reordering the array changes which value each
 * index returns.
 */
public final class VerticalScrollingAttrs {
    /** Styleable attribute resource ids. */
    public static final int[] attrIds = {2130969067, 2130969068, 2130969069};
}
