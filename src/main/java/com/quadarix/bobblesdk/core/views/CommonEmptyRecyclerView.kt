package com.quadarix.bobblesdk.core.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The SDK's RecyclerView for lists such as the suggestion strip.
 */
class CommonEmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
