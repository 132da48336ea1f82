/*
 * Acts as a one-shot layout listener. It removes itself on the next layout, then selects the tab
 * at currentIndex, doing nothing if no tab exists at that index.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View

internal class SelectTabOnLayoutListener(private val view: ContentRecommendationView, private val currentIndex: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        view.binding.tabLayout.getTabAt(currentIndex)?.select()
    }
}
