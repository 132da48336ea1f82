package app.network

import java.io.File

// The extension forms the Kotlin callers use.
fun File.createFilePart(partName: String) = RequestBodies.createFilePart(this, partName)

fun String.createStringBody() = RequestBodies.createStringBody(this)
