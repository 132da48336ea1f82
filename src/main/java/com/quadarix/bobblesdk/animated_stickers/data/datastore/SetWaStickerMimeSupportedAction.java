package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import cu.r_2;

import kotlin.coroutines.Continuation;

import pu.p_2;

/**
 * Data store edit that records whether the sticker MIME type is supported.
 */
@iu.e_2(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setWaStickerMimeTypeSupported$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWaStickerMimeSupportedAction extends iu.i_2 implements p_2 {
    public Object L$0;
    public final boolean $supported;

    public SetWaStickerMimeSupportedAction(boolean z, Continuation<? super SetWaStickerMimeSupportedAction> continuation) {
        super(2, (Continuation) continuation);
        this.$supported = z;
    }

    @Override
    public final Continuation<r_2> create(Object value, Continuation<?> completion) {
        SetWaStickerMimeSupportedAction setWaStickerMimeSupportedAction = new SetWaStickerMimeSupportedAction(this.$supported, (Continuation) completion);
        // The mutable preferences are kept here for invokeSuspend to write into.
        setWaStickerMimeSupportedAction.L$0 = value;
        return (Continuation<r_2>) (Continuation) setWaStickerMimeSupportedAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call builds a fresh instance, so L$0 is never shared between edits.
        return ((SetWaStickerMimeSupportedAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j7.a_2.e(obj);
        ((f5.a_2) this.L$0).e(AnimatedStickerConfig.waStickerMimeKey, Boolean.valueOf(this.$supported));
        return r_2.a;
    }
}
