package com.pelbezo.presentation.profile.view.verify

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import app.util2.loadImageWithDefaults

// The two-argument form the verification screens call: a plain (not circular, not blurred) image
// with the placeholder drawable and the default loading flags.

internal fun AppCompatImageView.loadImageWithDefaults(obj: Any?, drawable: Drawable?) =
    loadImageWithDefaults(obj, drawable, false, false, 0)

internal fun AppCompatImageView.loadImage(obj: Any?, drawable: Drawable?) =
    loadImageWithDefaults(obj, drawable, false, false, 0)
