// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): the renditions of a Media (Images model).
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.RenditionType;

import java.util.EnumMap;
import java.util.Map;

public class Images {
    private final Map<RenditionType, Image> renditions;

    public Images(Map<RenditionType, Image> renditions) {
        this.renditions = new EnumMap<>(RenditionType.class);
        this.renditions.putAll(renditions);
    }

    public Image getOriginal() {
        return renditions.get(RenditionType.original);
    }

    public Image getOriginalStill() {
        return renditions.get(RenditionType.originalStill);
    }

    public Image getDownsized() {
        return renditions.get(RenditionType.downsized);
    }

    public Image getDownsizedMedium() {
        return renditions.get(RenditionType.downsizedMedium);
    }

    public Image getDownsizedLarge() {
        return renditions.get(RenditionType.downsizedLarge);
    }

    public Image getDownsizedSmall() {
        return renditions.get(RenditionType.downsizedSmall);
    }

    public Image getDownsizedStill() {
        return renditions.get(RenditionType.downsizedStill);
    }

    public Image getFixedWidth() {
        return renditions.get(RenditionType.fixedWidth);
    }

    public Image getFixedWidthSmall() {
        return renditions.get(RenditionType.fixedWidthSmall);
    }

    public Image getFixedWidthSmallStill() {
        return renditions.get(RenditionType.fixedWidthSmallStill);
    }

    public Image getFixedWidthDownsampled() {
        return renditions.get(RenditionType.fixedWidthDownsampled);
    }

    public Image getFixedWidthStill() {
        return renditions.get(RenditionType.fixedWidthStill);
    }

    public Image getFixedHeight() {
        return renditions.get(RenditionType.fixedHeight);
    }

    public Image getFixedHeightSmall() {
        return renditions.get(RenditionType.fixedHeightSmall);
    }

    public Image getFixedHeightSmallStill() {
        return renditions.get(RenditionType.fixedHeightSmallStill);
    }

    public Image getFixedHeightDownsampled() {
        return renditions.get(RenditionType.fixedHeightDownsampled);
    }

    public Image getFixedHeightStill() {
        return renditions.get(RenditionType.fixedHeightStill);
    }

    public Image getLooping() {
        return renditions.get(RenditionType.looping);
    }

    public Image getPreview() {
        return renditions.get(RenditionType.preview);
    }
}
