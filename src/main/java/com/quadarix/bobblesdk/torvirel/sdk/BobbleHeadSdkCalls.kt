package com.quadarix.bobblesdk.torvirel.sdk

import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.CrossAppInterface

/**
 * The call form BobbleHeadSDK.initialise uses for the config's crossAppInterface property.
 */
internal fun BobbleCoreConfig.getCrossAppInterface(): CrossAppInterface = crossAppInterface
