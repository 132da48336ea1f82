package com.quadarix.bobblesdk.core.utils

import android.view.LayoutInflater
import android.view.View

/**
 * The inflater of the view's context, in the call form (the property form is View.layoutInflater).
 */
fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)
