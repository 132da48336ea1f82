package com.quadarix.bobblesdk.torvirel.sdk.adapters

import com.quadarix.bobblesdk.torvirel.adapter.RelationsAdapter
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable as Options

/**
 * The call form HeadOptionsAdapter uses for RelationsAdapter's module-internal setter.
 */
internal fun RelationsAdapter.setRelationsData(value: Options) = `setRelationsData$bobble_head_release`(value)
