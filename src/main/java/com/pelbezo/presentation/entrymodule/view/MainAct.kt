package com.pelbezo.presentation.entrymodule.view

import androidx.activity.viewModels
import app.databinding.ActionButtonBinding2
import app.entrymodule.wiring.BaseMainActivity
import com.pelbezo.presentation.entrymodule.vm.MainActVM

/**
 * The entry form screen (layout act_main): its button and loading state are bound by the layout.
 */
class MainAct : BaseMainActivity<ActionButtonBinding2, MainActVM>() {

    override val viewModel: MainActVM by viewModels()

    override fun needsLoadingState() = true

    override fun isLocationRequired() = false

    override fun init() {
    }
}
