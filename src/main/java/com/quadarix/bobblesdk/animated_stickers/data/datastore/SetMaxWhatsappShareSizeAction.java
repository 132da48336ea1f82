/*
 * Suspend lambda of two arguments that writes a share-size limit into preferences. `invoke` builds
 * a fresh instance through `create`, keeping the preferences argument in `L$0`. It then runs
 * `invokeSuspend`, which stores the captured size, scaled, under `shareSizeKey` and returns `Unit`
 * without suspending.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.MutablePreferences;

@DebugMetadata(c = "com.quadarix.bobblesdk.animated_stickers.data.datastore.AnimatedStickerConfig$setMaxWhatsappShareSize$2", f = "AnimatedStickerConfig.kt", l = {}, m = "invokeSuspend")
public final class SetMaxWhatsappShareSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The preferences object given to `create`. `invokeSuspend` casts it to `MutablePreferences`,
    // so any other type fails with `ClassCastException`.
    public Object L$0;
    public final long $maxShareSize;

    public SetMaxWhatsappShareSizeAction(long j, Continuation<? super SetMaxWhatsappShareSizeAction> continuation) {
        super(2, (Continuation) continuation);
        this.$maxShareSize = j;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SetMaxWhatsappShareSizeAction setMaxWhatsappShareSizeAction = new SetMaxWhatsappShareSizeAction(this.$maxShareSize, (Continuation) completion);
        setMaxWhatsappShareSizeAction.L$0 = value;
        return (Continuation<Unit>) (Continuation) setMaxWhatsappShareSizeAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call runs on a new instance, so separate invocations never share `L$0`.
        return ((SetMaxWhatsappShareSizeAction) (Object) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // `invoke` passes `Unit`, so this passes on that path; a failure result handed in is
        // rethrown before any write.
        ResultKt.throwOnFailure(obj);
        // The stored value is the given size times 1000
        ((MutablePreferences) this.L$0).set(AnimatedStickerConfig.shareSizeKey, Long.valueOf(this.$maxShareSize * 1000));
        return Unit.INSTANCE;
    }
}
