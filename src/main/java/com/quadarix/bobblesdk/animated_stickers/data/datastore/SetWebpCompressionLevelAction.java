/*
 * Suspend lambda of two arguments that sets the WebP compression level in preferences. `invoke`
 * makes a new instance through `create`, which copies the captured level and keeps the preferences
 * in `L$0`. `invokeSuspend` then stores the level under `webpCompressionLevelKey` and returns
 * `Unit` without suspending.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setWebpCompressionLevel$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWebpCompressionLevelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // An int stored as given with no clamping, so values outside whatever range readers expect are
    // written as is.
    public final int $compressionLevel;

    public SetWebpCompressionLevelAction(int i, Continuation<? super SetWebpCompressionLevelAction> continuation) {
        super(2, (Continuation) continuation);
        this.$compressionLevel = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SetWebpCompressionLevelAction setWebpCompressionLevelAction = new SetWebpCompressionLevelAction(this.$compressionLevel, (Continuation) completion);
        setWebpCompressionLevelAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setWebpCompressionLevelAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A fresh instance per call keeps each invocation's preferences separate.
        return ((SetWebpCompressionLevelAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.webpCompressionLevelKey, Integer.valueOf(this.$compressionLevel));
        return Unit.INSTANCE;
    }
}
