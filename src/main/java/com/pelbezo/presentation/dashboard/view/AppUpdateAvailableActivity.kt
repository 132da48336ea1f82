/*
 * Shows an app update prompt whose title, description and button labels come from the remote
 * config update details. The right button gets a SwitchClickListener and the left one an
 * AppUpdateDismissClickListener. Back press finishes the whole task.
 */
package com.pelbezo.presentation.dashboard.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard.AppUpdateBaseActivity
import androidx.databinding.DataBindingUtil
import com.pelbezo.R
import app.dashboard.AppUpdateDismissClickListener
import app.dashboard.SwitchClickListener
import app.databinding.ActionPairBinding
import javax.inject.Inject
import com.pelbezo.remoteconfig.RemoteConfigProvider

@AndroidEntryPoint
class AppUpdateAvailableActivity : AppUpdateBaseActivity() {

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider
    private lateinit var binding: ActionPairBinding
    /**
     * Lazy defers the read until first use, which is in onCreate after super.onCreate, so the
     * injected provider is not touched while the activity is being constructed.
     */
    val updateDetails by lazy { remoteConfigProvider.getAppUpdateDetails() }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one with the same affinity in the
        // task, so back leaves the app instead of showing the screen underneath.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.update_available, null, false)
        setContentView(binding.root)
        binding.rightButton.setOnClickListener(SwitchClickListener(this, 0))
        binding.leftButton.setOnClickListener(AppUpdateDismissClickListener(this))
        // When the details are null, the texts from the layout stay as they are.
        updateDetails?.apply {
            binding.titleText.text = title
            binding.subtitleText.text = description
            binding.rightButton.text = btnText
            binding.leftButton.text = skipBtnText
        }
    }
}
