/*
 * Holds the options for one sticker render and turns them into a cache key by feeding the head id,
 * the three flags and the text to a CacheGenerator in a fixed order.
 */
package com.quadarix.bobblesdk.content.stickerCreator;

import com.quadarix.bobblesdk.content_core.cache.CacheGenerator;
import com.quadarix.bobblesdk.content_core.cache.Cacheable;
import com.quadarix.bobblesdk.core.model.BobbleHead;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCreationMetaData implements Cacheable
{
    public BobbleHead head;
    public boolean   isFlipped;
    public boolean   hasWatermark;
    public boolean   isStroked;
    public String    text;

    @Override
    public final void generateCacheKey(CacheGenerator source)
    {
        Intrinsics.checkNotNullParameter(source, "source");
        BobbleHead bobbleHead = this.head;
        String headId;
        // A missing head or head id is keyed as "no-head", so all headless renders with equal
        // flags and text share one key.
        if (bobbleHead == null || (headId = bobbleHead.getHeadId()) == null) {
            headId = "no-head";
        }
        source.process(headId);
        source.process(this.isFlipped);
        source.process(this.hasWatermark);
        source.process(this.isStroked);
        source.process(this.text);
    }
}
