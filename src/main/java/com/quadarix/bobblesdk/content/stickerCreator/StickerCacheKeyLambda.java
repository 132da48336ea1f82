/*
 * Builds a sticker cache key by passing the captured sticker and then its render metadata to the
 * CacheGenerator it is invoked on. It returns Unit.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content_core.cache.CacheGenerator;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerCacheKeyLambda extends Lambda implements Function1 {
    public final BobbleSticker $sticker;
    public final ContentCreationMetaData $metaData;

    @Override
    public final Object invoke(Object obj) {
        CacheGenerator cacheGenerator = (CacheGenerator) obj;
        // The generator is the lambda's receiver; a null argument throws here before anything is
        // processed.
        Intrinsics.checkNotNullParameter(cacheGenerator, "$this$cache");
        // The sticker goes first and the metadata second. The metadata then adds its head id,
        // flags and text in its own order.
        cacheGenerator.process(this.$sticker);
        cacheGenerator.process(this.$metaData);
        return Unit.INSTANCE;
    }

    public StickerCacheKeyLambda(BobbleSticker bobbleSticker, ContentCreationMetaData contentCreationMetaData) {
        super(1);
        this.$sticker = bobbleSticker;
        this.$metaData = contentCreationMetaData;
    }
}
