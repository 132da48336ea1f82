package com.quadarix.bobblesdk.core.model

/**
 * SELF is the user's own head, FNF a friend's or family member's, MASCOT a server mascot.
 */
enum class HeadCategory {
    SELF,
    FNF,
    MASCOT
}
