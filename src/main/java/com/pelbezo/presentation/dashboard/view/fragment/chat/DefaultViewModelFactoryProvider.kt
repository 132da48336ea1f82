/*
 * Deferred supplier of the activity's default ViewModelProvider.Factory, read from the activity
 * each time invoke is called rather than captured at construction.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
