// Stand-in for the Giphy SDK (com.giphy.sdk:ui, not served): RenditionType.
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
    original, originalStill, downsized, downsizedMedium, downsizedLarge, downsizedSmall, downsizedStill, fixedWidth, fixedWidthSmall, fixedWidthSmallStill, fixedWidthDownsampled, fixedWidthStill, fixedHeight, fixedHeightSmall, fixedHeightSmallStill, fixedHeightDownsampled, fixedHeightStill, looping, preview
}
