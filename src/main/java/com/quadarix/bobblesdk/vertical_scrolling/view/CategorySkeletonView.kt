/*
 * Builds a row of placeholder blocks shown while categories load. The init block reads the styled
 * attributes, inflates the configured number of placeholder items and tints each one's rounded
 * background with the chosen radius and color; setPlaceholderColor later recolors every child
 * already added.
 */
package com.quadarix.bobblesdk.vertical_scrolling.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import com.pelbezo.R
import com.quadarix.bobblesdk.vertical_scrolling.VerticalScrollingAttrs

internal class CategorySkeletonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  init {
    // Styleable indices: 0 = placeholder color, 1 = skeleton count, 2 = corner radius
    val value = context.obtainStyledAttributes(attrs, VerticalScrollingAttrs.attrIds)
    // Defaults to 4; weightSum equals the count, so 4 blocks give a sum of 4.0.
    val categorySkeletonCount = value.getInteger(1, 4)
    weightSum = categorySkeletonCount.toFloat()
    val cornerRadius = value.getDimension(
        2,
        context.resources.getDimension(R.dimen.vertical_scrolling_default_radius)
    )
    val placeholderColor = value.getColor(0, Color.GRAY)
    for (i in 1..categorySkeletonCount) {
      // Not attached on inflate, so it gets this layout's params and is added by addView below.
      val inflate =
        LayoutInflater.from(context).inflate(
            R.layout.item_vertical_scrolling_placeholder, this, false
        )
      addView(inflate)
      (inflate.background as GradientDrawable).apply {
        this.cornerRadius = cornerRadius
        this.setColor(placeholderColor)
      }
    }
    // Frees the TypedArray; every attribute was already copied into a local.
    value.recycle()
  }

  /**
   * Assumes every child carries a GradientDrawable background, as the init loop creates them.
   */
  fun setPlaceholderColor(color: Int) {
    for (view in children) {
      (view.background as GradientDrawable).setColor(color)
    }
  }
}
