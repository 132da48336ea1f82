/*
 * A suspend block, run as a two-argument coroutine function, that removes two on-disk locations of
 * the static content SDK: a folder under its cache directory, then a folder under its root
 * directory. It captures no state and does its whole job in one pass of invokeSuspend without
 * suspending.
 */
package com.quadarix.bobblesdk.content.utils;

import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK;
import com.quadarix.bobblesdk.core.utils.FileUtil;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the cached sticker raw resources and the old resources directory.
 */
@DebugMetadata(c = "com.quadarix.bobblesdk.content.utils.Migrations$migrationContentCore$2", f = "Migrations.kt", l = {}, m = "invokeSuspend")
public final class MigrateContentCore extends SuspendLambda implements Function2<Object, Object, Object> {

    public MigrateContentCore(Continuation<? super MigrateContentCore> continuation) {
        super(2, (Continuation) continuation);
    }

    // Builds a fresh instance bound to the given continuation; the first argument is ignored
    // because the block captures nothing.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MigrateContentCore((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Skips create and builds the new instance directly, then runs it with Unit as the resumed
        // value.
        return new MigrateContentCore((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        // Deleted first; the value FileUtil.delete returns here is discarded.
        FileUtil.delete(new File(BobbleStaticContentSDK.INSTANCE.getCacheDir(), "sticker_raw_resources"));
        File file = new File(BobbleStaticContentSDK.INSTANCE.getRootDir(), "resources");
        // Whatever FileUtil.delete returns for the resources folder becomes the coroutine's
        // result.
        return FileUtil.delete(file);
    }
}
