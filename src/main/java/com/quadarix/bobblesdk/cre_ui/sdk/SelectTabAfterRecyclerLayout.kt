/*
 * Marks the mediator awaitingSync before selecting the tab at updatedPosition; a position with no
 * tab changes nothing.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

internal class SelectTabAfterRecyclerLayout(private val view: ContentRecommendationView, private val updatedPosition: Int) : Function0<Unit> {
    override fun invoke() {
        val mediator = view.tabLayoutMediator
        mediator.tabLayout.getTabAt(updatedPosition)?.let {
            mediator.awaitingSync = true
            it.select()
        }
    }
}
