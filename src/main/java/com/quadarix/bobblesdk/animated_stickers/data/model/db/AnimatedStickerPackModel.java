/*
 * Holds one animated sticker pack as a row of the pack table, with fourteen fields that match its
 * columns one for one. Instances come from the full constructor, from the no-argument constructor,
 * or from an API pack response; the last two go through the bitmask constructor, which puts
 * defaults in place of masked arguments and always starts visit state, user deletion and sku
 * cleared. equals and hashCode both cover all fourteen fields in declaration order, so two packs
 * match only when every stored value agrees, timestamps included.
 */
package com.quadarix.bobblesdk.animated_stickers.data.model.db;

import com.quadarix.bobblesdk.animated_stickers.data.model.api.ApiAnimatedStickerPack;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedStickerPackModel {
    /**
     * Nullable pack id, stored as the primary key column of the pack table; the bitmask
     * constructor turns it into 0, not null, when bit 1 is set.
     */
    public final Integer ids;
    public final String iconUri;
    public final String name;
    public final String description;
    public final String bannerUrl;
    public final boolean isAutoDownloaded;
    /**
     * isVisited, timeStampVisited, timestamp and isDeletedByUser are the only mutable fields.
     * hashCode includes them, so changing one after a model is put in a hash-based collection
     * leaves it filed under a stale hash.
     */
    public boolean isVisited;
    public long timeStampVisited;
    public long timestamp;
    public final boolean isHeadSupported;
    public final boolean requireUserHead;
    public final boolean allowUserDelete;
    public boolean isDeletedByUser;
    public final String sku;

    public AnimatedStickerPackModel() {
        // 16383 sets bits 1 through 8192, which covers every bit the bitmask constructor tests.
        // The result has ids 0, all strings null, all flags false, timeStampVisited 0, and
        // timestamp set to the current time.
        this(null, null, null, null, null, false, false, false, false, 16383);
    }

    public AnimatedStickerPackModel(Integer id, String iconUri, String name, String description, 
    String bannerUrl, boolean isAutoDownloaded, boolean isVisited, long timeStampVisited, long timestamp, boolean isHeadSupported, 
    boolean requireUserHead, boolean allowUserDelete, boolean isDeletedByUser, String sku) {
        this.ids = id;
        this.iconUri = iconUri;
        this.name = name;
        this.description = description;
        this.bannerUrl = bannerUrl;
        this.isAutoDownloaded = isAutoDownloaded;
        this.isVisited = isVisited;
        this.timeStampVisited = timeStampVisited;
        this.timestamp = timestamp;
        this.isHeadSupported = isHeadSupported;
        this.requireUserHead = requireUserHead;
        this.allowUserDelete = allowUserDelete;
        this.isDeletedByUser = isDeletedByUser;
        this.sku = sku;
    }

    // Each set bit in param replaces the matching argument with its default value.
    public AnimatedStickerPackModel(Integer id, String iconUri, String name, String description, 
    String bannerUrl, boolean isAutoDownloaded, boolean isHeadSupported, boolean requireUserHead, 
    boolean allowUserDelete, int param) {
        // Bit map: 1 id, 2 iconUri, 4 name, 8 description, 16 bannerUrl, 32 isAutoDownloaded, 256
        // timestamp, 512 isHeadSupported, 1024 requireUserHead, 2048 allowUserDelete. Bit 256
        // picks System.currentTimeMillis(); when it is clear the timestamp is 0. Bits 64, 128,
        // 4096 and 8192 are never tested, so isVisited, timeStampVisited, isDeletedByUser and sku
        // are fixed whatever the mask.
        this((param & 1) != 0 ? Integer.valueOf(0) : id,
                (param & 2) != 0 ? null : iconUri,
                (param & 4) != 0 ? null : name,
                (param & 8) != 0 ? null : description,
                (param & 16) != 0 ? null : bannerUrl,
                (param & 32) != 0 ? false : isAutoDownloaded,
                false,
                0L,
                (param & 256) != 0 ? System.currentTimeMillis() : 0L,
                (param & 512) != 0 ? false : isHeadSupported,
                (param & 1024) != 0 ? false : requireUserHead,
                (param & 2048) != 0 ? false : allowUserDelete,
                false,
                null);
    }

    public AnimatedStickerPackModel(ApiAnimatedStickerPack apiResponse, boolean isAutoDownloaded) {
        // Icon and banner URLs are read only when both the wrapper and its png or jpg entry are
        // non-null; otherwise they are null. A missing allowUserDelete falls back to the opposite
        // of isAutoDownloaded, so an auto-downloaded pack defaults to not deletable.
        this(
                apiResponse.id,
                apiResponse.icon != null && apiResponse.icon.png != null ? apiResponse.icon.png.url : null,
                apiResponse.name,
                apiResponse.description,
                apiResponse.banner != null && apiResponse.banner.jpg != null ? apiResponse.banner.jpg.url : null,
                isAutoDownloaded,
                apiResponse.isHeadSupported,
                apiResponse.requireUserHead,
                apiResponse.allowUserDelete != null ? apiResponse.allowUserDelete : !isAutoDownloaded,
                12736
                
        );
    }


    @Override
    public String toString() {
        // The labels for requireUserHead and allowUserDelete are isRequireUserHead and
        // isAllowUserDelete, so they differ from the field names.
        return "AnimatedStickerPackModel(ids=" + this.ids + ", iconUri=" + this.iconUri + ", name=" + this.name + ", description=" 
        + this.description + ", bannerUrl=" + this.bannerUrl + ", isAutoDownloaded=" + this.isAutoDownloaded + ", isVisited=" 
        + this.isVisited + ", timeStampVisited=" + this.timeStampVisited + ", timestamp=" + this.timestamp + ", isHeadSupported=" 
        + this.isHeadSupported + ", isRequireUserHead=" + this.requireUserHead + ", isAllowUserDelete=" + this.allowUserDelete 
        + ", isDeletedByUser=" + this.isDeletedByUser + ", sku=" + this.sku + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all fields: a null counts as 0, a boolean as 1 or 0,
        // and each long is folded by XOR of its high and low 32 bits.
        return (((((((((((((this.ids == null ? 0 : this.ids.hashCode()) * 31
        + (this.iconUri == null ? 0 : this.iconUri.hashCode())) * 31
        + (this.name == null ? 0 : this.name.hashCode())) * 31
        + (this.description == null ? 0 : this.description.hashCode())) * 31
        + (this.bannerUrl == null ? 0 : this.bannerUrl.hashCode())) * 31
        + (this.isAutoDownloaded ? 1 : 0)) * 31
        + (this.isVisited ? 1 : 0)) * 31
        + (int) (this.timeStampVisited ^ (this.timeStampVisited >>> 32))) * 31
        + (int) (this.timestamp ^ (this.timestamp >>> 32))) * 31
        + (this.isHeadSupported ? 1 : 0)) * 31
        + (this.requireUserHead ? 1 : 0)) * 31
        + (this.allowUserDelete ? 1 : 0)) * 31
        + (this.isDeletedByUser ? 1 : 0)) * 31
        + (this.sku == null ? 0 : this.sku.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit; after it, Intrinsics.areEqual gives null-safe equality for the
        // object fields, checked in the same order as hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedStickerPackModel)) {
            return false;
        }
        AnimatedStickerPackModel other = (AnimatedStickerPackModel) obj;
        if (!Intrinsics.areEqual(this.ids, other.ids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUri, other.iconUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerUrl, other.bannerUrl)) {
            return false;
        }
        if (this.isAutoDownloaded != other.isAutoDownloaded) {
            return false;
        }
        if (this.isVisited != other.isVisited) {
            return false;
        }
        if (this.timeStampVisited != other.timeStampVisited) {
            return false;
        }
        
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.isHeadSupported != other.isHeadSupported) {
            return false;
        }
        if (this.requireUserHead != other.requireUserHead) {
            return false;
        }
        if (this.allowUserDelete != other.allowUserDelete) {
            return false;
        }
        if (this.isDeletedByUser != other.isDeletedByUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, other.sku)) {
            return false;
        }
        return true;
    }

}
