/*
 * Describes item layout for a list: span size, item width and margin, an orientation flag, and
 * whether a banner placeholder is enabled. equals, hashCode and toString all use all five fields.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.model;


public final class UiProperty {
    public final boolean isLandscape;
    public final int itemMargin;
    public final int itemWidth;
    public final int spanSize;
    /**
     * The only mutable field; changing it after the object has been used as a hash key changes its
     * hashCode and equality.
     */
    public boolean enableBannerPlaceholder;

    public UiProperty(int spanSize, int itemWidth, int itemMargin, boolean isLandscape, boolean enableBannerPlaceholder) {
        this.spanSize = spanSize;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
        this.isLandscape = isLandscape;
        this.enableBannerPlaceholder = enableBannerPlaceholder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiProperty)) {
            return false;
        }
        UiProperty uiProperty = (UiProperty) other;
        return this.spanSize == uiProperty.spanSize && this.itemWidth == uiProperty.itemWidth && this.itemMargin == uiProperty.itemMargin && this.isLandscape == uiProperty.isLandscape && this.enableBannerPlaceholder == uiProperty.enableBannerPlaceholder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, counting booleans as 1 or 0,
        // and int overflow wraps silently. For example, spanSize 2, itemWidth 100, itemMargin 8,
        // isLandscape false and placeholder true give ((((2*31+100)*31+8)*31+0)*31)+1 = 4833831.
        int result = this.spanSize * 31;
        result = (this.itemWidth + result) * 31;
        result = (this.itemMargin + result) * 31;
        result = (result + (this.isLandscape ? 1 : 0)) * 31;
        return result + (this.enableBannerPlaceholder ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiProperty(spanSize=").append(this.spanSize).append(", itemWidth=").append(this.itemWidth).append(", itemMargin=").append(this.itemMargin).append(", isLandscape=").append(this.isLandscape).append(", enableBannerPlaceholder=");
        return builder.append(this.enableBannerPlaceholder).append(')').toString();
    }
}
