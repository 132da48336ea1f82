package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import cu.r_2;

import kotlin.coroutines.Continuation;

import pu.p_2;

/**
 * Data store edit that writes the WebP compression level into webpCompressionLevelKey.
 */
@iu.e_2(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setWebpCompressionLevel$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWebpCompressionLevelAction extends iu.i_2 implements p_2 {
    public Object L$0;
    public final int $compressionLevel;

    public SetWebpCompressionLevelAction(int i, Continuation<? super SetWebpCompressionLevelAction> continuation) {
        super(2, (Continuation) continuation);
        this.$compressionLevel = i;
    }

    @Override
    public final Continuation<r_2> create(Object value, Continuation<?> completion) {
        SetWebpCompressionLevelAction setWebpCompressionLevelAction = new SetWebpCompressionLevelAction(this.$compressionLevel, (Continuation) completion);
        // The mutable preferences are kept here for invokeSuspend to write into.
        setWebpCompressionLevelAction.L$0 = value;
        return (Continuation<r_2>) (Continuation) setWebpCompressionLevelAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call builds a fresh instance, so L$0 is never shared between edits.
        return ((SetWebpCompressionLevelAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2.e(obj);
        ((f5.a_2) this.L$0).e(AnimatedStickerConfig.webpCompressionLevelKey, Integer.valueOf(this.$compressionLevel));
        return r_2.a;
    }
}
