/*
 * Turns Glide's drawable load callbacks into one onComplete(success) call: a failed load reports
 * false and a ready resource reports true.
 */
package com.quadarix.bobblesdk.core.interfaces

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.RequestListener

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.DataSource

import com.bumptech.glide.load.engine.GlideException

interface GlideRequestListener : RequestListener<Drawable> {

    fun onComplete(success: Boolean)
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        onComplete(false)
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        onComplete(true)
        // Returning false lets Glide still set the resource on the target itself.
        return false
    }
}
