/*
 * Acts as a one-shot layout listener. On the next layout of the view it is attached to, it removes
 * itself and hands an UpdateRecyclerViewLambda for updatedPosition to
 * otfCloseCallbackSync.doOnRecyclerViewLayout.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View

internal class SelectTabOnLayoutChange(private val view: ContentRecommendationView, private val updatedPosition: Int) :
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
        view.otfCloseCallbackSync.doOnRecyclerViewLayout(UpdateRecyclerViewLambda(view, updatedPosition))
    }
}
