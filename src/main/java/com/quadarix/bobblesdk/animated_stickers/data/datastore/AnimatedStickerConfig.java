package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import android.content.Context;

import lx.p0_2;

import app.util3.c0_2;
import app.util3.j0_2;

public final class AnimatedStickerConfig {
    /**
     * Entry 0 is the property handed to the data store delegate in getDataStore.
     */
    public static final xu.l_2<?>[] $$delegatedProperties = {j0_2.d(new c0_2(AnimatedStickerConfig.class))};
    public static final AnimatedStickerConfig INSTANCE = new AnimatedStickerConfig();
    public static final e5.c_2 dataStoreDelegate = do_.e_2.d("animated_sticker_config", null, 14);
    /**
     * These names are the persisted keys, so renaming one leaves values already stored under the
     * old name unread.
     */
    public static final f5.d_2.a_2<Boolean> packsSeededKey = p0_2.c("is_packs_seeded");
    public static final f5.d_2.a_2<String> watermarkKey = p0_2.g("watermark");
    public static final f5.d_2.a_2<Long> packUpdateIntervalKey = p0_2.f("pack_update_interval");
    public static final f5.d_2.a_2<Long> shareSizeKey = p0_2.f("share_size");
    public static final f5.d_2.a_2<Float> webpQualityKey = new f5.d_2.a_2<>("webp_quality");
    public static final f5.d_2.a_2<Integer> webpCompressionLevelKey = p0_2.e("webp_compression_level");
    public static final f5.d_2.a_2<Boolean> waStickerMimeKey = p0_2.c("enable_wa.sticker_mime");

    public static c5.i_2 getDataStore(Context context) {
        xu.l_2<?> property = $$delegatedProperties[0];
        return (c5.i_2) dataStoreDelegate.a(context, property);
    }
}
