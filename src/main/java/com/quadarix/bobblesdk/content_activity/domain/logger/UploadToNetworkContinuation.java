/*
 * Continuation used when EventLogger.uploadBatch suspends. It holds the logger to call back into
 * and slots for a logger, a list, a two-argument function and a flag, kept across suspension, plus
 * the resume result and a state counter.
 */
package com.quadarix.bobblesdk.content_activity.domain.logger;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadarix.bobblesdk.content_activity.domain.logger.EventLogger", f = "EventLogger.kt", l = {208, 217, 223, 230}, m = "uploadToNetwork")
public final class UploadToNetworkContinuation extends ContinuationImpl {
    public EventLogger L$0;
    public List L$1;
    public Function2 L$2;
    public boolean Z$0;
    public Object result;
    public final EventLogger outer;
    public int state;
    
    public UploadToNetworkContinuation(EventLogger eventLogger, Continuation<? super UploadToNetworkContinuation> continuation) {
        super((Continuation) continuation);
        outer = eventLogger;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; uploadBatch is then re-entered with null arguments and
        // this continuation, which carries the result.
        this.state |= Integer.MIN_VALUE;
        return outer.uploadBatch(null, null, this);
    }
}
