package app.theme;

import material.PaddingValues;

import shape.DimensionUtils;

/**
 * Default small, medium and large values handed to the app theme.
 */

public final class ContentPadding {

    /**
     * The third value is zero, unlike the two 4 dp values before it.
     */
    public static final PaddingValues padding = new PaddingValues(
            DimensionUtils.dp(4),
            DimensionUtils.dp(4),
            DimensionUtils.dp(0)
    );
}
