package com.quadarix.bobblesdk.content_core.interfaces.stories

/**
 * Makes the ad items shown between stories; supplied by the optional stories modules.
 */
interface StoryAdsAdapterFactory
