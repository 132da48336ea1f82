/*
 * Derives a SHA-1 hex key from a sequence of values: each process overload feeds bytes into one
 * shared digest, Cacheable objects feed themselves via generateCacheKey, and cacheKey finishes the
 * hash. Null inputs add nothing, and the order of calls changes the key.
 */
package com.quadarix.bobblesdk.content_core.cache

import java.nio.ByteBuffer
import java.security.MessageDigest

class CacheGenerator {

    /**
     * cacheKey calls digest(), which resets this digest, so a second read hashes only input fed
     * after the first.
     */
    private val messageDigest =  MessageDigest.getInstance("SHA-1")
    /**
     * Shared by Int and Float; only its first four bytes are ever written, so each number feeds
     * eight bytes, e.g. 1 gives 00 00 00 01 00 00 00 00.
     */
    private val buffer = ByteBuffer.allocate(8)

    val cacheKey
        get() = messageDigest.digest().toHexString()

    fun process(cacheable: Cacheable?) = apply {
        cacheable?.generateCacheKey(this)
    }

    fun processIntegerList(cacheList: List<Int>?) = apply {
        cacheList?.forEach {
            process(it)
        }
    }

    fun processList(cacheList: List<Cacheable>?) = apply {
        cacheList?.forEach {
            process(it)
        }
    }

    fun process(string: String?) = apply {
        string?.run {
            messageDigest.update(toByteArray())
        }
    }

    fun process(integer: Int?) = apply {
        integer?.run {
            buffer.putInt(this)
            messageDigest.update(buffer.array())
            buffer.clear()
        }
    }

    fun process(float: Float?) = apply {
        float?.run {
            buffer.putFloat(this)
            messageDigest.update(buffer.array())
            buffer.clear()
        }
    }

    fun process(boolean: Boolean?) = apply {
        boolean?.run {
            messageDigest.update(
                byteArrayOf(
                    if (this)
                        1
                    else
                        0
                )
            )
        }
    }

    /**
     * Keys and values are appended without separators, in the map's iteration order, and hashed as
     * one string.
     */
    fun process(hashMap: Map<*, *>?) = apply {
        hashMap?.run {
            buildString {
                this@run.forEach {
                    append(it.key)
                    append(it.value)
                }
                messageDigest.update(this.toString().toByteArray())
            }
        }
    }

    fun process(list: List<String>?) = apply {
        list?.run {
            messageDigest.update(this.toString().toByteArray())
        }
    }

    companion object {
        private const val HEX_CHARS = "0123456789ABCDEF"
        @JvmStatic
        private fun ByteArray.toHexString(): String {
            val result = StringBuilder(this.size * 2)

            forEach {
                val octet = it.toInt()
                // Masking handles negative bytes: -1 gives index 15 twice, so FF; a 20-byte digest
                // yields 40 characters.
                val firstIndex = (octet and 0xF0).ushr(4)
                val secondIndex = octet and 0x0F
                result.append(HEX_CHARS[firstIndex])
                result.append(HEX_CHARS[secondIndex])
            }
            return result.toString()
        }
    }

}
