/*
 * Starts the chain that ends in selecting the tab at updatedPosition.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import androidx.core.view.ViewCompat

internal class UpdateRecyclerViewWrtTabPosition(private val view: ContentRecommendationView, private val updatedPosition: Int) :
    Function0<Unit> {
    override fun invoke() {
        view.binding.tabLayout.let {
            // A laid-out tab layout with no pending layout goes straight to the recycler-layout
            // hook; otherwise SelectTabOnLayoutChange waits for the next layout and then takes the
            // same path.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                view.otfCloseCallbackSync.doOnRecyclerViewLayout(
                    UpdateRecyclerViewLambda(
                        view = view,
                        updatedPosition = updatedPosition,
                    ),
                )
            } else {
                it.addOnLayoutChangeListener(SelectTabOnLayoutChange(view, updatedPosition))
            }
        }
    }
}
