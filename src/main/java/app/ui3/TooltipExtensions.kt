package app.ui3

import android.view.View

// The extension form the Kotlin callers use.
fun View.playShakeAnimation() = TooltipUtilsKt.playShakeAnimation(this)
