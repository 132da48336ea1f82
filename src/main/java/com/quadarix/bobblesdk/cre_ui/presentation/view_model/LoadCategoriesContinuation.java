/*
 * Carries the suspended state of ContentRecommendationViewModel.loadCategories between
 * resumptions, in the Kotlin coroutine continuation layout. L$0 and L$1 keep a view model and a
 * list across a suspension. result holds the value handed back on resume, and label records where
 * loadCategories stopped. When resumed, invokeSuspend stores the value, marks label and re-enters
 * loadCategories with this same object.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.view_model;

import java.util.List;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel", f = "ContentRecommendationViewModel.kt", l = {198, 204}, m = "loadCategories")
public final class LoadCategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContentRecommendationViewModel L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ContentRecommendationViewModel viewModel;

    public LoadCategoriesContinuation(ContentRecommendationViewModel viewModel, Continuation<? super LoadCategoriesContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so loadCategories continues from the stored label
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCategories(this);
    }
}
