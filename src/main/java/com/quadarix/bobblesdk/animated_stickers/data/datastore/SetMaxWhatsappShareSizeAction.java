package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import cu.r_2;

import kotlin.coroutines.Continuation;

import pu.p_2;

/**
 * Data store edit that writes the scaled share size into shareSizeKey.
 */
@iu.e_2(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setMaxWhatsappShareSize$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetMaxWhatsappShareSizeAction extends iu.i_2 implements p_2 {
    public Object L$0;
    public final long $maxShareSize;

    public SetMaxWhatsappShareSizeAction(long j, Continuation<? super SetMaxWhatsappShareSizeAction> continuation) {
        super(2, (Continuation) continuation);
        this.$maxShareSize = j;
    }

    @Override
    public final Continuation<r_2> create(Object value, Continuation<?> completion) {
        SetMaxWhatsappShareSizeAction setMaxWhatsappShareSizeAction = new SetMaxWhatsappShareSizeAction(this.$maxShareSize, (Continuation) completion);
        // The mutable preferences are kept here for invokeSuspend to write into.
        setMaxWhatsappShareSizeAction.L$0 = value;
        return (Continuation<r_2>) (Continuation) setMaxWhatsappShareSizeAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call builds a fresh instance, so L$0 is never shared between edits.
        return ((SetMaxWhatsappShareSizeAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2.e(obj);
        // The stored value is the given size times 1000
        ((f5.a_2) this.L$0).e(AnimatedStickerConfig.shareSizeKey, Long.valueOf(this.$maxShareSize * 1000));
        return r_2.a;
    }
}
