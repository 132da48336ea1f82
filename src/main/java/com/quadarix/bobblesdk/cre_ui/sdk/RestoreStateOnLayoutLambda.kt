/*
 * Schedules two restore steps: restoreRecyclerView on the view's next layout, and
 * RestoreSavedStateLambda handed to callbackSync.doWhenRecyclerViewUpdated.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

internal class RestoreStateOnLayoutLambda(
    private val view: ContentRecommendationView,
) : Function0<Unit> {
    override fun invoke() {
        view.addOnLayoutChangeListener(
            RestoreOnNextLayoutListener(
                view = view,
            ),
        )
        view.callbackSync.doWhenRecyclerViewUpdated(
            RestoreSavedStateLambda(
                view = view,
            ),
        )
    }
}
