/*
 * Suspend lambda of two arguments that records the pack update interval. `invoke` makes a new
 * instance through `create` with the preferences in `L$0`. `invokeSuspend` then writes the
 * captured value under `packUpdateIntervalKey` unchanged and returns `Unit` at once.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setDefaultAnimatedStickerPackIntervalInMs$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetPackUpdateIntervalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Stored exactly as given with no range check, so zero or negative values are written too.
    public final long $intervalMs;

    public SetPackUpdateIntervalAction(long j, Continuation<? super SetPackUpdateIntervalAction> continuation) {
        super(2, (Continuation) continuation);
        this.$intervalMs = j;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copying the captured interval into a new instance lets this lambda be invoked again with
        // other preferences.
        SetPackUpdateIntervalAction setPackUpdateIntervalAction = new SetPackUpdateIntervalAction(this.$intervalMs, (Continuation) completion);
        setPackUpdateIntervalAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setPackUpdateIntervalAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetPackUpdateIntervalAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.packUpdateIntervalKey, Long.valueOf(this.$intervalMs));
        return Unit.INSTANCE;
    }
}
