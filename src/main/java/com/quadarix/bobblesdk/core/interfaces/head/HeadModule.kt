/*
 * Gives access to the head managers and reports whether any head exists and whether the module is
 * enabled.
 */
package com.quadarix.bobblesdk.core.interfaces.head

/**
 * The head (avatar) module, found through BobbleCoreSDK.getModule(HeadModule::class.java).
 */
interface HeadModule {
    val headManager: BobbleHeadManager
    val headCreator: BobbleHeadCreator
    val compatibilityManager: BobbleHeadCompatibilityManager
    val headSyncManager: BobbleHeadSyncManager

    fun isAnyHeadCreated(): Boolean

    fun isEnabled(): Boolean
}
