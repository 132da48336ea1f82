package com.pelbezo.presentation.dashboard.view.fragment.chat

import com.afollestad.materialdialogs.MaterialDialog as DialogBuilder

/**
 * Leaves the builder exactly as it arrives, with no options added.
 */
object ChatEventConsumer : Function1<DialogBuilder, Unit> {
    override operator fun invoke(dialog: DialogBuilder) {
    }
}
