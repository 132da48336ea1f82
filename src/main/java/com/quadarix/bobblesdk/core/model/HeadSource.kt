package com.quadarix.bobblesdk.core.model

/**
 * Where a head comes from. Stored by constant name, so the names must stay as they are.
 */
enum class HeadSource {
    MASCOT,
    UNKNOWN
}
