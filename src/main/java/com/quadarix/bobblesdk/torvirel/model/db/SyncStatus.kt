package com.quadarix.bobblesdk.torvirel.model.db

/**
 * Whether a head character is on the head server yet; stored by its name.
 */
enum class SyncStatus {
    NOT_SYNCED,
    SYNCED,
}
