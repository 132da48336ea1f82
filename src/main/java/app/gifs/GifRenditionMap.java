/*
 * Builds, at class load, a table from Giphy RenditionType ordinals to the case numbers 1 through 9
 * for nine rendition types; every type not listed keeps 0.
 */
package app.gifs;


import com.giphy.sdk.core.models.enums.RenditionType;

// Ordinal lookup tables for switches over the rendition enums.
public final class GifRenditionMap {
    /**
     * Indexed by RenditionType.ordinal() and sized to the enum, so every constant has a slot;
     * fixedWidth, for example, maps to 5.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType = new int[RenditionType.values().length];

    static {
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.original.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsized.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedMedium.ordinal()] = 3;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.downsizedLarge.ordinal()] = 4;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidth.ordinal()] = 5;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthDownsampled.ordinal()] = 6;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedWidthStill.ordinal()] = 7;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.looping.ordinal()] = 8;
        $SwitchMap$com$giphy$sdk$core$models$enums$RenditionType[RenditionType.fixedHeight.ordinal()] = 9;
        int[] formatMap = new int[RenditionFormat.values().length];
        formatMap[0] = 1;
        formatMap[2] = 2;
        formatMap[1] = 3;
    }
}
