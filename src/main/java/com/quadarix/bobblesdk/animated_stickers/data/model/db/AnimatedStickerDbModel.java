package com.quadarix.bobblesdk.animated_stickers.data.model.db;

/**
 * One row of the RecentAnimatedStickerModel table: an animated sticker the user shared. The field
 * names are the column names used in AnimatedStickerDB_Impl.
 */
public final class AnimatedStickerDbModel {
    public final int contentId;
    public final String locale;
    public final Long headId;
    public final String textToUse;
    public final String previewUrl;
    public final String webpUrl;
    public final String stickerCacheKey;
    public final Integer packId;
    /**
     * Autoincrement key; 0 lets SQLite assign the next one.
     */
    public int localId;
    public long timestamp = System.currentTimeMillis();

    public AnimatedStickerDbModel(int contentId, String locale, Long headId, String textToUse, String previewUrl,
                                  String webpUrl, String stickerCacheKey, Integer packId) {
        this.contentId = contentId;
        this.locale = locale;
        this.headId = headId;
        this.textToUse = textToUse;
        this.previewUrl = previewUrl;
        this.webpUrl = webpUrl;
        this.stickerCacheKey = stickerCacheKey;
        this.packId = packId;
    }
}
