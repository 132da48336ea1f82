package app.profile.community;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span size lookup for grid layout: the first item spans three columns, the rest one.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Position 0 takes three spans; every other position, negatives included, takes one.
     */
    @Override public int getSpanSize(int position) {
        if (position == 0) {
            return 3;
        }
        else return 1;
    }
}
