package com.quadarix.bobblesdk.torvirel.custom

import android.view.View

/**
 * Finds a view by id under a root, or null.
 */
object ViewLookup {
    fun findChild(id: Int, root: View): View? = root.findViewById(id)
}
