package com.quadarix.bobblesdk.cre_ui.model.category

/**
 * A content category that comes from the server, shown with its name and icon on its tab and
 * as its section title.
 */
abstract class RemoteCategory : CreCategory() {
    abstract val name: String?
    abstract val icon: String?
}
