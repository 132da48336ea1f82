package com.quadarix.bobblesdk.vertical_scrolling.data.exceptions

/**
 * A category's first page came back with no items.
 */
class EmptyResultException : Exception("No items found")
