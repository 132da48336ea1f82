// Stand-in for the dots indicator library (com.tbuonomo:dotsindicator, see BaseDotsIndicator): WormDotsIndicator.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

public class WormDotsIndicator extends BaseDotsIndicator {
    public WormDotsIndicator(Context context) {
        super(context);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
