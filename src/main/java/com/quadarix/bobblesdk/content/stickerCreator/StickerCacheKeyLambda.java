package com.quadarix.bobblesdk.content.stickerCreator;

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator;

import cu.r_2;

import pu.l_2;

import app.util3.o_2;
import app.util3.q_2;

/**
 * Builds a cache key from the sticker and its creation metadata, both fed into one generator.
 */
public final class StickerCacheKeyLambda extends q_2 implements l_2 {
    public final BobbleSticker $sticker;
    public final ContentCreationMetaData $metaData;

    @Override
    public final Object invoke(Object obj) {
        CacheGenerator cacheGenerator = (CacheGenerator) obj;
        o_2.f(cacheGenerator, "$this$cache");
        // Order is part of the key; swapping these two calls changes every key.
        cacheGenerator.process(this.$sticker);
        cacheGenerator.process(this.$metaData);
        return r_2.a;
    }

    public StickerCacheKeyLambda(BobbleSticker bobbleSticker, ContentCreationMetaData contentCreationMetaData) {
        super(1);
        this.$sticker = bobbleSticker;
        this.$metaData = contentCreationMetaData;
    }
}
