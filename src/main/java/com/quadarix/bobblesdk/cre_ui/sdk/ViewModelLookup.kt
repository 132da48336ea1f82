/*
 * Supplies the ContentRecommendationViewModel for a view each time it is invoked. The owner is the
 * nearest parent ViewModelStoreOwner, then the view's parent activity, and otherwise a new store
 * made for that call. The view model is then fetched from that owner, keyed by the given key or by
 * the view's tag when either exists.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.quadarix.bobblesdk.core.utils.getParentActivity
import com.quadarix.bobblesdk.core.utils.getParentViewModelStoreOwner
import com.quadarix.bobblesdk.cre_ui.presentation.view_model.ContentRecommendationViewModel

internal class ViewModelLookup(
    private val view: View,
    private val key: String?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val activity = view.context.getParentActivity()
        val owner = view.getParentViewModelStoreOwner()
            ?: activity
            ?: run {
                // no owner found: use a store that is cleared when the view detaches
                val store = ViewModelStore()
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    // Clearing on detach ends the fallback store's view models. Each invoke builds
                    // its own store, so calls that fall back here never share an instance.
                    override fun onViewDetachedFromWindow(v: View) {
                        store.clear()
                    }
                })
                object : ViewModelStoreOwner {
                    override val viewModelStore = store
                }
            }
        val provider = ViewModelProvider(owner)
        // A non-null key selects a named slot, so views under one owner with different keys or
        // tags get separate view models. The constructor key takes priority over the tag.
        val selectedKey = this@ViewModelLookup.key ?: view.tag?.toString()
        val viewModel = if (selectedKey != null) {
            provider[selectedKey, ContentRecommendationViewModel::class.java]
        } else {
            provider[ContentRecommendationViewModel::class.java]
        }
        return viewModel
    }
}
