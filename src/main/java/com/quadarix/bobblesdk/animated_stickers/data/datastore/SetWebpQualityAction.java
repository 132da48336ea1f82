/*
 * Suspend lambda of two arguments that saves the WebP quality. `create` copies the captured float
 * into a new instance and keeps the preferences in `L$0`. `invoke` runs `invokeSuspend` on that
 * instance, which writes the value under `webpQualityKey` and returns `Unit`.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setWebpQuality$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWebpQualityAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Stored as given, with no check for range or NaN.
    public final float $quality;

    public SetWebpQualityAction(float f, Continuation<? super SetWebpQualityAction> continuation) {
        super(2, (Continuation) continuation);
        this.$quality = f;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SetWebpQualityAction setWebpQualityAction = new SetWebpQualityAction(this.$quality, (Continuation) completion);
        setWebpQualityAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setWebpQualityAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetWebpQualityAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // `invoke` supplies `Unit`, so this only throws if a failure result is passed in directly.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.webpQualityKey, Float.valueOf(this.$quality));
        return Unit.INSTANCE;
    }
}
