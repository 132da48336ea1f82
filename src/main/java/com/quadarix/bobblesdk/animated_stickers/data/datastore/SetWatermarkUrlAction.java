/*
 * Suspend lambda of two arguments that saves a watermark URL string. Each `invoke` builds a fresh
 * instance through `create` with the preferences as `L$0`. `invokeSuspend` writes the captured
 * string under `watermarkKey` and returns `Unit` without suspending.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setDefaultWatermarkUrl$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetWatermarkUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Written exactly as given; this class performs no format check on the URL.
    public final String $watermarkUrl;

    public SetWatermarkUrlAction(String str, Continuation<? super SetWatermarkUrlAction> continuation) {
        super(2, (Continuation) continuation);
        this.$watermarkUrl = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only the URL and the completion carry over; `L$0` is set to the new preferences
        // argument.
        SetWatermarkUrlAction setWatermarkUrlAction = new SetWatermarkUrlAction(this.$watermarkUrl, (Continuation) completion);
        setWatermarkUrlAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setWatermarkUrlAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetWatermarkUrlAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.watermarkKey, this.$watermarkUrl);
        return Unit.INSTANCE;
    }
}
