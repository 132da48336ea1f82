package com.quadarix.bobblesdk.core.interfaces

import java.io.File

/**
 * Every overload returns Result<ByteArray>, so callers must check for success and read the bytes
 * themselves.
 */
interface EncryptionManager {
    fun encrypt(data: String): Result<ByteArray>
    fun encrypt(filePath: File): Result<ByteArray>
    fun encrypt(byteArray: ByteArray): Result<ByteArray>
}
