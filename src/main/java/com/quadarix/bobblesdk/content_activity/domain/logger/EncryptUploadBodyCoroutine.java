/*
 * Coroutine body that serializes an ApiUploadBody to JSON with the core SDK's Moshi instance. It
 * encrypts that text with the app controller's EncryptionManager through
 * EventLoggerKt.encryptIoAF18A and returns the result unchanged. create builds a fresh instance
 * with the same body for a new continuation, and invoke runs create and then invokeSuspend.
 * invokeSuspend has no suspension points, so the work finishes in one step on whatever dispatcher
 * runs it.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger;

import com.quadarix.bobblesdk.content_activity.domain.model.ApiUploadBody;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.interfaces.EncryptionManager;
import com.quadarix.bobblesdk.core.utils.GeneralUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.quadarix.bobblesdk.content_activity.domain.logger.EventLogger$uploadToNetwork$encryptedData$1", f = "EventLogger.kt", l = {}, m = "invokeSuspend")
public final class EncryptUploadBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiUploadBody body;
    
    public EncryptUploadBodyCoroutine(ApiUploadBody apiUploadBody, Continuation<? super EncryptUploadBodyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.body = apiUploadBody;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        Object encrypted;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any serialization happens.
        ResultKt.throwOnFailure(obj);
        BobbleCoreSDK bobbleCoreSDK = BobbleCoreSDK.INSTANCE;
        EncryptionManager encryptionManager = bobbleCoreSDK.getAppController().getEncryptionManager();
        GeneralUtils generalUtils = GeneralUtils.INSTANCE;
        String json = bobbleCoreSDK.getMoshi().adapter(ApiUploadBody.class).toJson(this.body);
        // Throws with this message if toJson returned null, so the encryption call never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(json, "BobbleCoreSDK.moshi.adap\u2026:class.java).toJson(this)");
        encrypted = EventLoggerKt.encryptIoAF18A(encryptionManager, json);
        return encrypted;
    }
    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance bound to the new continuation; only the body
        // reference is passed along.
        return (Continuation<Unit>) (Continuation) new EncryptUploadBodyCoroutine(this.body, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // Starts the block with Unit as its initial result; the scope argument is cast to
        // CoroutineScope but not otherwise used.
        return ((EncryptUploadBodyCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
