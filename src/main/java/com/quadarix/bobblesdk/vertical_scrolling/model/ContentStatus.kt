package com.quadarix.bobblesdk.vertical_scrolling.model

/**
 * State of a category's view-more row, error row or loaded item, kept as the enum's ordinal plus
 * one (the form the view holders switch on).
 */
object ContentStatus {
    const val READY = 1
    const val LOADING = 2
    const val ERROR = 3
}
