package com.quadarix.bobblesdk.core.utils

fun String.isValidJsonUrl(): Boolean {
    var extension = ""

    if (this.isNotEmpty()) {
        // The extension is everything from the last dot to the end. It must
        // equal ".json" exactly. An empty string, or one with no dot, returns false.
        val i = this.lastIndexOf(".")
        if (i >= 0) extension = this.substring(i)
    }

    return extension == ".json"
}
