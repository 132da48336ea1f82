/*
 * Suspend lambda of two arguments that stores whether the sticker MIME type is enabled. `create`
 * copies the captured boolean into a new instance and keeps the preferences in `L$0`. `invoke`
 * runs that copy, and `invokeSuspend` writes the flag under `waStickerMimeKey`.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setWaStickerMimeTypeSupported$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWaStickerMimeSupportedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Captured at construction and written as a `Boolean`. False is stored as a value rather than
    // removing the key.
    public final boolean $supported;

    public SetWaStickerMimeSupportedAction(boolean z, Continuation<? super SetWaStickerMimeSupportedAction> continuation) {
        super(2, (Continuation) continuation);
        this.$supported = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance carries the same flag, so one lambda can be applied to several
        // preference objects.
        SetWaStickerMimeSupportedAction setWaStickerMimeSupportedAction = new SetWaStickerMimeSupportedAction(this.$supported, (Continuation) completion);
        setWaStickerMimeSupportedAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setWaStickerMimeSupportedAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetWaStickerMimeSupportedAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.waStickerMimeKey, Boolean.valueOf(this.$supported));
        return Unit.INSTANCE;
    }
}
