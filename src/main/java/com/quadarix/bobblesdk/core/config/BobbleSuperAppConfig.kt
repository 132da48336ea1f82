package com.quadarix.bobblesdk.core.config

/**
 * Settings of the optional super app module, which this app does not ship.
 */
class BobbleSuperAppConfig
