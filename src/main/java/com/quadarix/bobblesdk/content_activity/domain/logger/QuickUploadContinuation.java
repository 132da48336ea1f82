/*
 * Continuation that lets EventLogger.quickUpload resume after it suspends. It keeps the logger to
 * call back into, a logger slot, the last result and a state counter, and on resume it re-enters
 * quickUpload with itself.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadarix.bobblesdk.content_activity.domain.logger.EventLogger", f = "EventLogger.kt", l = {107, 114}, m = "quickUpload")
public final class QuickUploadContinuation extends ContinuationImpl {
    public EventLogger L$0;
    public Object result;
    public final EventLogger outer;
    public int state;
    
    public QuickUploadContinuation(EventLogger eventLogger, Continuation<? super QuickUploadContinuation> continuation) {
        super((Continuation) continuation);
        outer = eventLogger;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state flags this call as a resumption before quickUpload is
        // re-entered with this continuation and the stored result.
        this.state |= Integer.MIN_VALUE;
        return outer.quickUpload(null, this);
    }
}
