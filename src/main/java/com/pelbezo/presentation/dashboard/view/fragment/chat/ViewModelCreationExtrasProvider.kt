/*
 * Deferred supplier of the activity's default CreationExtras, read from the activity each time
 * invoke is called, not stored.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
