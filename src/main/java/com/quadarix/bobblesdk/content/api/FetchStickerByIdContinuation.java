/*
 * Coroutine state object for ContentApiHelper's fetchStickerById suspend function. It keeps the
 * label, the stickerId and utils locals, and the latest result. On resume it re-enters the
 * function with itself as the continuation. A finished value is wrapped in a kotlin.Result, while
 * a renewed suspension is passed through unchanged.
 */
package com.quadarix.bobblesdk.content.api;

import com.quadarix.bobblesdk.core.utils.GeneralUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.Result;

@DebugMetadata(c = "com.quadarix.bobblesdk.content.api.ContentApiHelper", f = "ContentApiHelper.kt", l = {95}, m = "fetchStickerById-yxL6bBk")
public final class FetchStickerByIdContinuation extends ContinuationImpl {
    public int label;
    public String stickerId;
    public GeneralUtils utils;
    public final ContentApiHelper owner;
    public Object result;

    public FetchStickerByIdContinuation(ContentApiHelper $receiver, Continuation<? super FetchStickerByIdContinuation> $completion) {
        super((Continuation) $completion);
        owner = $receiver;
    }

    // Resumes the suspend function and wraps a finished value in a Result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's convention, the sign bit on label tells the state machine this object is
        // resuming, so it restores its locals from here.
        this.label |= Integer.MIN_VALUE;
        // The 0, false and null arguments are placeholders; the real state is read back from this
        // continuation.
        Object it = this.owner.fetchStickerById(0, false, null, this);
        // If the function suspends again, the sentinel is returned unwrapped so the caller knows
        // to wait for the next resumption.
        if (it == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return it;
        }
        // A finished value is boxed in a Result before it is returned.
        return boxResult(it);
    }

    // Result is an inline class whose static box-impl method is not callable from Java source, so
    // it is looked up by name through reflection on each call. Any reflective failure is rethrown
    // as IllegalStateException.
    private static Object boxResult(Object value) {
        try {
            return Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
