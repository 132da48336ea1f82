/*
 * Presents an animated sticker pack through BobbleContentPack getters and can be built from either
 * a stored AnimatedStickerPackModel row or an API response. The two constructors apply different
 * defaults. A stored row supplies the visited flag and has no share URL. An API pack gets its icon
 * and banner URLs from nested objects, starts not visited and not auto-downloaded, and allows user
 * deletion unless the API says otherwise. toDbObject turns the pack back into a row for storage.
 */
package com.quadarix.bobblesdk.animated_stickers.sdk;

import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.Banner;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.FixedWidth.FixedWidthUrl;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.Icon;
import com.quadarix.bobblesdk.animated_stickers.data.model.api.UrlResource;
import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerPackModel;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentPack;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedStickerPack extends BobbleContentPack {

    public final int packId;
    public final String packName;
    public final String icon;
    public final String banner;
    public final String description;
    public final boolean autoDownloaded;
    public final boolean allowedUserDelete;
    public final boolean headSupported;
    public final boolean requireUserHead;
    public final String shareUrl;
    public final boolean visited;

    @Override
    public String getShareUrl() {
        return shareUrl;
    }
    @Override
    public boolean isVisited(){
        return visited;
    }
    @Override
    public final boolean isRequireUserHead() {
        return requireUserHead;
    }

    @Override
    public final boolean isAutoDownloaded() {
        return autoDownloaded;
    }

    @Override
    public int getId(){
        return packId;
    }

    @Override
    public String getName(){
        return packName;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getBanner() {
        return banner;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public final boolean isAllowedUserDelete() {
        return allowedUserDelete;
    }

    @Override
    public final boolean isHeadSupported() {
        return headSupported;
    }

    public AnimatedStickerPack(final AnimatedStickerPackModel databaseModel) {
        // Fails fast on a null row before any field is read.
        Intrinsics.checkNotNullParameter(databaseModel, "databaseModel");
        // A row with null ids gets id 0.
        packId = databaseModel.ids != null ? databaseModel.ids : 0;
        packName = databaseModel.name;
        icon = databaseModel.iconUri;
        banner = databaseModel.bannerUrl;
        description = databaseModel.description;
        autoDownloaded = databaseModel.isAutoDownloaded;
        allowedUserDelete = databaseModel.allowUserDelete;
        headSupported = databaseModel.isHeadSupported;
        requireUserHead = databaseModel.requireUserHead;
        // Stored rows carry no share URL, so getShareUrl returns null for packs loaded from the
        // database.
        shareUrl = null;
        visited = databaseModel.isVisited;
    }

    public AnimatedStickerPack(final ApiAnimatedStickerPack apiAnimatedStickerPack) {
        Intrinsics.checkNotNullParameter(apiAnimatedStickerPack, "apiAnimatedStickerPack");
        this.packId = apiAnimatedStickerPack.id;
        packName = apiAnimatedStickerPack.name;
        // The icon is the PNG URL, or null when the icon or its PNG part is absent.
        Icon iconUrl = apiAnimatedStickerPack.icon;
        String iconString = null;
        if(iconUrl != null){
            UrlResource png = iconUrl.png;
            if(png != null){
                iconString = png.url;
            }
        }
        icon = iconString;

        Banner bannerObject = apiAnimatedStickerPack.banner;
        String bannerString = null;
        if(bannerObject!=null){
            // The banner takes the jpg rendition's URL, or null when either level is missing.
            FixedWidthUrl png = bannerObject.jpg;
            if(png != null){
                bannerString = png.url;
            }
        }
        banner = bannerString;
        description = apiAnimatedStickerPack.description;
        // Packs built from the API are never marked auto-downloaded or visited.
        autoDownloaded = false;
        // An absent allowUserDelete defaults to true, so deletion is allowed unless the API
        // forbids it.
        allowedUserDelete = apiAnimatedStickerPack.allowUserDelete != null ? apiAnimatedStickerPack.allowUserDelete : true;
        headSupported = apiAnimatedStickerPack.isHeadSupported;
        requireUserHead = apiAnimatedStickerPack.requireUserHead;
        shareUrl = apiAnimatedStickerPack.shareURL;
        visited = false;
    }

    /**
     * The pack as a row of AnimatedStickerPackModel; visit and deletion flags start unset and the
     * timestamp is the current time.
     */
    public AnimatedStickerPackModel toDbObject() {
        // shareUrl and visited are not among the arguments, so neither is carried into the stored
        // row.
        return new AnimatedStickerPackModel(packId, icon, packName, description, banner, autoDownloaded, headSupported, requireUserHead, allowedUserDelete, 256);
    }
}
