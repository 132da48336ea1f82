/*
 * Implements the animated-sticker compatibility manager. Pack additions are passed to the download
 * worker's scheduler, and recent stickers are inserted into the Room sticker DAO as suspending
 * calls. Both static instances hold no fields and depend only on arguments and global singletons.
 * Two static helpers pack two floats into one long and resolve a lazy-layout item's index by its
 * key.
 */
package com.quadarix.bobblesdk.animated_stickers.singletons;

import com.quadarix.bobblesdk.animated_stickers.data.model.db.AnimatedStickerDbModel;
import com.quadarix.bobblesdk.animated_stickers.room.AnimatedStickerDB;
import com.quadarix.bobblesdk.content_core.interfaces.animation_sticker.AnimatedStickerCompatibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

public final class AnimatedStickerManagerImpl implements AnimatedStickerCompatibilityManager {

    public static final AnimatedStickerManagerImpl INSTANCE = new AnimatedStickerManagerImpl(),
            SECONDARY_INSTANCE = new AnimatedStickerManagerImpl();

    public static final long packFloats(float x, float y) {
        // x's raw bits fill the high 32 bits.
        long high = ((long) Float.floatToRawIntBits(x)) << 32;
        long low = Float.floatToRawIntBits(y);
        // The low mask is needed because widening a negative int sign-extends it. For y = -1.0f
        // (bits 0xBF800000) the widened value is 0xFFFFFFFFBF800000, and without the mask it would
        // overwrite x's half.
        return (high & -4294967296L) | (low & 4294967295L);
    }

    /**
     * Keeps index i while the key still sits there. Otherwise it looks the key up and falls back
     * to i when it is not found (-1). A null key or an empty provider also returns i.
     */
    public static final int indexOfItem(int i, LazyLayoutItemProvider provider, Object obj) {
        if (obj == null) {
            return i;
        }
        if (provider.getItemCount() != 0) {
            if (i >= provider.getItemCount() || !Intrinsics.areEqual(obj, provider.getKey(i))) {
                int index = provider.getIndex(obj);
                return index != -1 ? index : i;
            }
            return i;
        }
        return i;
    }

    @Override
    public Object addAnimatedStickerPacks(int[] packIds, Continuation continuation) {
        // Download is only scheduled and the method does not suspend, so it returns Unit at once.
        AnimatedStickerPackDownloadWorker.PackDownloadScheduler.INSTANCE.enqueue(packIds);
        return Unit.INSTANCE;
    }

    @Override
    public Object addRecentSticker(int id, String name, String path, String previewUrl, String resourcesUrl, Integer packId, Continuation continuation) {
        // A fresh random UUID is made on each call, so the same sticker added twice gets distinct
        // uuids.
        String uuid = UUID.randomUUID().toString();
        Object result = AnimatedStickerDB.DatabaseProvider.getInstance().getStickerDao().insert(new AnimatedStickerDbModel(id, name, null, path, previewUrl, resourcesUrl, uuid, packId), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; any other DAO result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
