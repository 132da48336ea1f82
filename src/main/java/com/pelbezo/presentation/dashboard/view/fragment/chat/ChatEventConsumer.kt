/*
 * Shared MaterialDialog callback whose invoke ignores the dialog and does nothing.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import com.afollestad.materialdialogs.MaterialDialog

object ChatEventConsumer : Function1<MaterialDialog, Unit> {
    override operator fun invoke(dialog: MaterialDialog) {
    }
}
