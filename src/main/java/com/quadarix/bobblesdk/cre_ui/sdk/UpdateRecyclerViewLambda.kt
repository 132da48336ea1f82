/*
 * Hands SelectTabAfterRecyclerLayout for updatedPosition to
 * otfCloseCallbackSync.doWhenRecyclerViewUpdated.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

internal class UpdateRecyclerViewLambda(
    private val view: ContentRecommendationView,
    private val updatedPosition: Int,
) : Function0<Unit> {
    override fun invoke() {
        view.otfCloseCallbackSync.doWhenRecyclerViewUpdated(
            SelectTabAfterRecyclerLayout(
                view = view,
                updatedPosition = updatedPosition,
            ),
        )
    }
}
