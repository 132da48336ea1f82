/*
 * Runs restoreRecyclerView once, on the next layout of the view it is attached to, removing itself
 * first so that later layouts do not trigger it again.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View

internal class RestoreOnNextLayoutListener(private val view: ContentRecommendationView) : View.OnLayoutChangeListener {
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
        view.restoreRecyclerView()
    }
}
