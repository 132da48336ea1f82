package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageMarginTransformer implements ViewPager2.PageTransformer {

    public final float pageMargin;

    /**
     * pageMargin is stored as passed, with no conversion or clamping.
     */
    public PageMarginTransformer(float pageMargin) {
        this.pageMargin = pageMargin;
    }


    /**
     * Pulls each page towards the current one by pageMargin per page of distance, so the
     * neighbours peek in at the sides.
     */
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-pageMargin * position);
    }
}
