package app.ui3;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.k_2 {

    public final float pageMargin;

    /**
     * pageMargin is stored as passed, with no conversion or clamping.
     */
    public PageMarginTransformer(float pageMargin) {
        this.pageMargin = pageMargin;
    }

}
