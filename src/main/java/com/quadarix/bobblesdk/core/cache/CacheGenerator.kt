/*
 * Builds a SHA-1 cache key by feeding values into one MessageDigest in call order and then reading
 * cacheKey as uppercase hex. Each process overload turns its input into bytes for the digest and
 * returns this, so calls chain. Null inputs add nothing, so passing null gives the same key as
 * skipping the call. Cacheable objects feed their own fields back through generateCacheKey.
 */
package com.quadarix.bobblesdk.core.cache


import java.nio.ByteBuffer
import java.security.MessageDigest

class CacheGenerator {
  private val messageDigest = MessageDigest.getInstance("SHA-1")
  /**
   * Eight bytes are reused for numbers: ints and floats fill only the first four, but the whole
   * eight-byte array is digested, so the last four bytes stay zero.
   */
  private val buffer = ByteBuffer.allocate(Long.SIZE_BYTES)

  /**
   * digest() resets the MessageDigest, so read this once after all process calls; a second read
   * hashes no input.
   */
  val cacheKey: String get() {
    val bytes = messageDigest.digest()
    val result = StringBuilder(bytes.size * 2)
    bytes.forEach {
      val i = it.toInt()
      // Masking undoes sign extension: byte 0xA5 is -91 as Int, shr 4 and 0x0f gives 10, which is
      // 'A', and the low nibble gives 5, so the byte prints as "A5".
      result.append(HEX_CHARS[i shr 4 and 0x0f])
      result.append(HEX_CHARS[i and 0x0f])
    }

    return result.toString()
  }

  fun process(cacheable: Cacheable?): CacheGenerator {
    cacheable?.generateCacheKey(this)
    return this
  }

  fun processIntegerList(cacheList: List<Int>?): CacheGenerator {
    cacheList?.forEach {
      // Each element goes through the Int? overload, so every number adds eight bytes to the
      // digest.
      process(it)
    }
    return this
  }

  fun processList(cacheList: List<Cacheable>?): CacheGenerator {
    cacheList?.forEach {
      process(it)
    }
    return this
  }

  fun process(string: String?): CacheGenerator {
    string?.let {
      messageDigest.update(it.toByteArray(Charsets.UTF_8))
    }
    return this
  }

  fun process(int: Int?): CacheGenerator {
    int?.let {
      buffer.putInt(it)
      messageDigest.update(buffer.array())
      // clear resets the position to zero so the next put writes at the start again; the array
      // contents are not erased.
      buffer.clear()
    }
    return this
  }

  fun process(float: Float?): CacheGenerator {
    float?.let {
      buffer.putFloat(it)
      messageDigest.update(buffer.array())
      buffer.clear()
    }
    return this
  }

  fun process(boolean: Boolean?): CacheGenerator {
    boolean?.let {
      messageDigest.update(byteArrayOf((if (it) 1 else 0).toByte()))
    }
    return this
  }

  /**
   * Keys and values are joined in iteration order, each prefixed with its length and ':', so
   * {"ab" to "c"} and {"a" to "bc"} give different text.
   */
  fun process(hashMap: Map<*, *>?): CacheGenerator {
    hashMap?.let {
      val result = StringBuilder()
      it.forEach {(key, value) ->
        val keyText = key.toString()
        val valueText = value.toString()
        result.append(keyText.length).append(':').append(keyText)
        result.append(valueText.length).append(':').append(valueText)
      }
      messageDigest.update(result.toString().toByteArray(Charsets.UTF_8))
    }
    return this
  }

  fun process(list: List<String?>?): CacheGenerator {
    list?.let {
      // List.toString is hashed, so ["a", "b"] becomes the text "[a, b]" and a null element
      // becomes "null".
      messageDigest.update(it.toString().toByteArray(Charsets.UTF_8))
    }
    return this
  }

  companion object {
    private const val HEX_CHARS = "0123456789ABCDEF"
  }
}
