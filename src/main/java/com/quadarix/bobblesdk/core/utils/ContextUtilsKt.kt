/*
 * Context helpers: a LayoutInflater property, a walk up the ContextWrapper chain through
 * baseContext looking for an AppCompatActivity, and a landscape check.
 */
package com.quadarix.bobblesdk.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.getParentActivity(): AppCompatActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        } else {
            if ((this as ContextWrapper).baseContext == this) {
                break
            }
            context = context.baseContext
        }
    }
    // Reached when the chain arrives at a context that is not a ContextWrapper without passing an
    // AppCompatActivity.
    return null
}

fun Context.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
