package com.quadarix.bobblesdk.core.interfaces

import java.io.File

/**
 * Every overload returns Result<Any>, so callers must check for success and cast the value
 * themselves.
 */
interface EncryptionManager {
    fun encrypt(data: String): Result<Any>
    fun encrypt(filePath: File): Result<Any>
    fun encrypt(byteArray: ByteArray): Result<Any>
}
