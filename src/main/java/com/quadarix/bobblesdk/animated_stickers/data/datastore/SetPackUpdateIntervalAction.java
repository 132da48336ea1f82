package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import cu.r_2;

import kotlin.coroutines.Continuation;

import pu.p_2;

/**
 * Data store edit that writes the interval into packUpdateIntervalKey.
 */
@iu.e_2(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setDefaultAnimatedStickerPackIntervalInMs$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetPackUpdateIntervalAction extends iu.i_2 implements p_2 {
    public Object L$0;
    public final long $intervalMs;

    public SetPackUpdateIntervalAction(long j, Continuation<? super SetPackUpdateIntervalAction> continuation) {
        super(2, (Continuation) continuation);
        this.$intervalMs = j;
    }

    @Override
    public final Continuation<r_2> create(Object value, Continuation<?> completion) {
        SetPackUpdateIntervalAction setPackUpdateIntervalAction = new SetPackUpdateIntervalAction(this.$intervalMs, (Continuation) completion);
        // The mutable preferences arrive as the create value and are kept for invokeSuspend to
        // write into.
        setPackUpdateIntervalAction.L$0 = value;
        return (Continuation<r_2>) (Continuation) setPackUpdateIntervalAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call builds a fresh instance, so L$0 is never shared between edits.
        return ((SetPackUpdateIntervalAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2.e(obj);
        ((f5.a_2) this.L$0).e(AnimatedStickerConfig.packUpdateIntervalKey, Long.valueOf(this.$intervalMs));
        return r_2.a;
    }
}
