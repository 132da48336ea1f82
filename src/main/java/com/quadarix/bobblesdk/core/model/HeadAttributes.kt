package com.quadarix.bobblesdk.core.model

/**
 * The add-ons to draw over a head, as JSON strings for the native head processor.
 */
class HeadAttributes {
    var accessoryAndWigsArrayString: String? = null
    var expressionString: String? = null
}
