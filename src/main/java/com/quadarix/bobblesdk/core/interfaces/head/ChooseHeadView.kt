package com.quadarix.bobblesdk.core.interfaces.head

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

abstract class ChooseHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A (nullable) listener for various callbacks.
     */
    interface ChooseHeadViewListener {

        fun openCameraView()

        fun closeChooseHeadUi()

    }

    /**
     * Every field keeps the default below until overwritten. isFromKeyboard is null until a caller
     * sets it.
     */
    class ThemeParams {

        var isFromKeyboard: Boolean? = null

        @ColorInt
        var primaryColor: Int = Color.GREEN

        @ColorInt
        var topBarColor: Int = Color.GRAY

        @ColorInt
        var backgroundColor: Int = Color.WHITE

        @ColorInt
        var itemBackgroundColor: Int = Color.WHITE

        @ColorInt
        var titleTextColor: Int = Color.BLACK

        @ColorInt
        var itemTextColor: Int = Color.BLACK

        /**
         * 0 is a fully transparent ARGB colour, so the border is invisible by default.
         */
        @ColorInt
        var borderColor: Int = 0

    }

    /**
     * NonBrandedType is a single shared instance. BrandedType carries a drawable resource id for
     * its logo.
     */
    sealed class Type {
        object NonBrandedType : Type()
        class BrandedType(@DrawableRes val logo: Int) : Type()
    }


    /**
     * A method to set the listener for the view. It is an interface containing callbacks
     * at various actions.
     */
    abstract fun setChooseHeadInterface(chooseHeadViewListener: ChooseHeadView.ChooseHeadViewListener?)

    /**
     * A method to update the parameters related to events related to this view
     */
    abstract fun updateEventParams(isKeyboardView: Boolean, sourcePackId: Int, screenName: String)
}
