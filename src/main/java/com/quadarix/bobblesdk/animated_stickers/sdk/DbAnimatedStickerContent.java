/*
 * Presents a stored recent-sticker row (AnimatedStickerDbModel) as ANIMATED BobbleContent. Several
 * answers are fixed rather than read from the row: UNISEX gender, category -1, no head support and
 * on-the-fly text always enabled. The preview URL is taken straight from the row, and the
 * resources URL comes from its webpUrl.
 */
package com.quadarix.bobblesdk.animated_stickers.sdk;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.core.enums.Gender;

import kotlin.jvm.internal.Intrinsics;

public final class DbAnimatedStickerContent extends BobbleContent {
    public final AnimatedStickerDbModel dbModel;
    public final String contentType;
    public final String resourcesUrl;

    public DbAnimatedStickerContent(AnimatedStickerDbModel dbModel){
        // The super call must come first, so contentId is read before the null check below, and a
        // null row fails here instead of there.
        super(dbModel.contentId, Type.ANIMATED, Gender.UNISEX,
            null, null);
        Intrinsics.checkNotNullParameter(dbModel, "dbModel");

        this.dbModel = dbModel;
        this.contentType = AnimatedStickersSDK.INSTANCE.getCodeName();
        this.resourcesUrl = dbModel.webpUrl;
    }

    @Override
    public Integer getContentCategoryId() {
        return -1;
    }

    @Override
    public String getPreviewUrl(){
        return dbModel.previewUrl;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isHeadSupported() {
        return false;
    }

    @Override
    public boolean isOtfSupported() {
        return true;
    }
}
