/*
 * Provides builders that launch a head-creation screen: callers get a Builder from newBuilder,
 * chain the with-methods, each of which stores one value and returns the same builder, then call
 * one launch method. Subclasses decide how the stored fields become an Intent.
 */
package com.quadarix.bobblesdk.core.interfaces.head

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quadarix.bobblesdk.core.enums.KeyboardDeepLink

abstract class BobbleHeadCreator {

    enum class InitialSource { CAMERA, GALLERY }

    abstract class Builder(val context: Context) {

        @KeyboardDeepLink
        var keyboardDeepLink: Int? = null
        var isKeyboardView: Boolean = false
        var screenName: String? = null
        /**
         * Stays CAMERA unless withInitialSource is called.
         */
        var initialSource = InitialSource.CAMERA
        var bundle: Bundle? = null

        /**
         * The value is stored as given, so passing null clears an earlier deep link.
         */
        fun withKeyboardDeepLink(@KeyboardDeepLink keyboardDeepLink: Int?) = apply {
            this.keyboardDeepLink = keyboardDeepLink
        }

        fun withKeyboardView(isKeyboardView: Boolean) = apply {
            this.isKeyboardView = isKeyboardView
        }

        fun withScreenName(screenName: String) = apply {
            this.screenName = screenName
        }

        fun withInitialSource(initialSource: InitialSource) = apply {
            this.initialSource = initialSource
        }

        fun withAdditionalBundle(bundle: Bundle) = apply {
            this.bundle = bundle
        }

        abstract fun getIntent(): Intent

        /**
         * Unlike the result-returning variants, this takes no Activity or Fragment, leaving only
         * the builder's context to start from.
         */
        abstract fun startActivity()

        abstract fun startActivityForResult(activity: Activity, requestCode: Int)

        abstract fun startActivityForResult(fragment: Fragment, requestCode: Int)

    }

    abstract fun newBuilder(context: Context): Builder

}
