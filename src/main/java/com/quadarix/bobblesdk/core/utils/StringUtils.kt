package com.quadarix.bobblesdk.core.utils

fun String.isValidJsonUrl(): Boolean {
    var extension = ""

    if (this.isNotEmpty()) {
        // The extension is everything from the first dot at or after index 6 to the end. It must
        // equal ".json" exactly. An empty string, or one with no such dot, returns false.
        val i = this.indexOf(".", 6)
        if (i >= 0) extension = this.substring(i)
    }

    return extension == ".json"
}
