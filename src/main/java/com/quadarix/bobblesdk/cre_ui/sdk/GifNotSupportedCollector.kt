/*
 * Receives a package name and shows a toast telling the user that this app cannot take GIF
 * insertion, using the app's visible label.
 */
package com.quadarix.bobblesdk.cre_ui.sdk

import android.content.pm.PackageManager
import com.pelbezo.R
import com.quadarix.bobblesdk.core.utils.GeneralUtils
import kotlinx.coroutines.flow.FlowCollector

internal class GifNotSupportedCollector(private val recommendationView: ContentRecommendationView) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        val applicationName =
            recommendationView.context.packageManager.getApplicationLabel(
                recommendationView.context.packageManager.getApplicationInfo(value, PackageManager.GET_META_DATA)
            )
        GeneralUtils.showToast(
            recommendationView.context,
            recommendationView.context.getString(
                R.string.cre_content_app_does_not_support_gif_insertion,
                applicationName,
            )
        )
    }
}
