/*
 * Returns the activity's ViewModelStore on each invocation, reading it at call time.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
