/*
 * Holds optional story settings, all null until set: two click callbacks receiving the current
 * Activity, and an ads adapter factory.
 */
package com.quadarix.bobblesdk.content_core.config

import android.app.Activity
import com.quadarix.bobblesdk.content_core.interfaces.stories.StoryAdsAdapterFactory

class BobbleStoryConfig {

    var onHeadsCLick:((activity: Activity) -> Unit)? = null
    var onViewMoreClick:((activity: Activity) -> Unit)? = null
    var adsAdapterFactory: StoryAdsAdapterFactory? = null

}
