/*
 * A coroutine block that copies one file into a folder named recent under the SDK root directory,
 * keeping its file name. The source path is fixed at construction and handed to every instance
 * create builds; invokeSuspend resolves the target, makes sure the folder exists, copies, and
 * answers the target path or null.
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
 * Copies the file at the given path into the SDK's "recent" directory and returns the copy's path,
 * or null if copying failed.
 */
@DebugMetadata(c = "com.quadarix.bobblesdk.content.utils.ContentFileUtil$getRecentPath$2", f = "ContentFileUtil.kt", l = {}, m = "invokeSuspend")
public final class RecentPathCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source path captured at construction; create passes it on so each new instance works on the
    // same file.
    public final String $path;

    public RecentPathCopier(String path, Continuation<? super RecentPathCopier> continuation) {
        super(2, (Continuation) continuation);
        this.$path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecentPathCopier(this.$path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Goes through create so the new instance keeps $path, then runs it with Unit as the
        // resumed value.
        return ((RecentPathCopier) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        File file = new File(this.$path);
        // Target is the recent folder plus the source's name, so /data/x/a.webp maps to
        // <root>/recent/a.webp; two sources with the same name map to the same target.
        String join = FileUtil.join(FileUtil.createDirAndGetPath(BobbleStaticContentSDK.INSTANCE.getRootDir(), "recent"), file.getName());
        // getAbsolutePath resolves a relative $path against the working directory; a false result
        // from the copy yields null.
        if (FileUtil.copy(file.getAbsolutePath(), join)) {
            return join;
        }
        return null;
    }
}
