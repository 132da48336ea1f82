/*
 * Fills, at class load, a table that maps 19 Giphy RenditionType ordinals to the case numbers 1 to
 * 19 in listing order, and leaves any other constant at 0.
 */
package app.gifs;


import com.giphy.sdk.core.models.enums.RenditionType;

// Ordinal lookup tables for switches over the rendition enums.
public final class RenditionSwitchMap {
    /**
     * Despite its name, the array is sized by RenditionType.values() and indexed by RenditionType
     * ordinals.
     */
    public static final int[] $SwitchMap$bg$RenditionFormat;

    static {
        int[] formatMap = new int[RenditionFormat.values().length];
        formatMap[0] = 1;
        formatMap[2] = 2;
        formatMap[1] = 3;
        // Sizing by values().length gives a slot for every constant, so an ordinal lookup stays in
        // bounds even for types not listed below.
        $SwitchMap$bg$RenditionFormat = new int[RenditionType.values().length];
        $SwitchMap$bg$RenditionFormat[RenditionType.original.ordinal()] = 1;
        $SwitchMap$bg$RenditionFormat[RenditionType.downsized.ordinal()] = 2;
        $SwitchMap$bg$RenditionFormat[RenditionType.downsizedMedium.ordinal()] = 3;
        $SwitchMap$bg$RenditionFormat[RenditionType.downsizedLarge.ordinal()] = 4;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedWidth.ordinal()] = 5;
        // fixedWidthSmall takes 6 here, so the numbers from fixedWidthDownsampled onward differ
        // from GifRenditionMap's: fixedWidthDownsampled is 7 here and 6 there.
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedWidthSmall.ordinal()] = 6;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedWidthDownsampled.ordinal()] = 7;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedWidthStill.ordinal()] = 8;
        $SwitchMap$bg$RenditionFormat[RenditionType.looping.ordinal()] = 9;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedHeight.ordinal()] = 10;
        $SwitchMap$bg$RenditionFormat[RenditionType.originalStill.ordinal()] = 11;
        $SwitchMap$bg$RenditionFormat[RenditionType.preview.ordinal()] = 12;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedHeightStill.ordinal()] = 13;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedHeightDownsampled.ordinal()] = 14;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedHeightSmall.ordinal()] = 15;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedHeightSmallStill.ordinal()] = 16;
        $SwitchMap$bg$RenditionFormat[RenditionType.fixedWidthSmallStill.ordinal()] = 17;
        $SwitchMap$bg$RenditionFormat[RenditionType.downsizedSmall.ordinal()] = 18;
        $SwitchMap$bg$RenditionFormat[RenditionType.downsizedStill.ordinal()] = 19;
    }
}
