package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import app.databinding.ZoomImageBinding
import app.profile.BaseZoomImageAct
import app.util2.loadUrlImage
import com.pelbezo.presentation.profile.vm.ProfileVM

/**
 * Full-screen, pinch-zoomable view of one profile photo (extra "IMAGE": its url); the close icon
 * goes back through the shared-element transition named "image".
 */
class ZoomImageAct : BaseZoomImageAct<ZoomImageBinding, ProfileVM>() {

    private val profileViewModel by viewModels<ProfileVM>()
    override val viewModel: ProfileVM get() = profileViewModel

    override fun needsLoadingState(): Boolean = false

    override fun init() {
        ViewCompat.setTransitionName(binding.zoomImage, "image")
        binding.zoomImage.loadUrlImage(intent.getStringExtra("IMAGE"))
        binding.imageView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.imageView) {
            supportFinishAfterTransition()
        }
    }
}
