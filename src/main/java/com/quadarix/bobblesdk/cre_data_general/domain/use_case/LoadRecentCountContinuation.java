/*
 * Holds the resumption state for the suspending GeneralCategoryListUseCase.loadRecentCount: the
 * use case it runs on, the last resumed value and a label word. On resumption, invokeSuspend
 * stores the value in result, sets the sign bit of label while keeping its other bits, and calls
 * loadRecentCount again with itself as the continuation.
 */
package com.quadarix.bobblesdk.cre_data_general.domain.use_case;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quadarix.bobblesdk.cre_data_general.domain.use_case.GeneralCategoryListUseCase", f = "GeneralCategoryListUseCase.kt", l = 72, m = "loadRecentCount")
public final class LoadRecentCountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GeneralCategoryListUseCase useCase;

    public LoadRecentCountContinuation(GeneralCategoryListUseCase generalCategoryListUseCase, Continuation<? super LoadRecentCountContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = generalCategoryListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GeneralCategoryListUseCase.loadRecentCount(this.useCase, this);
    }
}
