// Stand-in for the dots indicator library (com.tbuonomo:dotsindicator, see BaseDotsIndicator): DotsIndicator.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;

public class DotsIndicator extends BaseDotsIndicator {
    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
