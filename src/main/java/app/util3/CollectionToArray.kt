package app.util3

private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

/**
 * Returns an [Array] with the contents of the given [Collection].
 */
internal fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    // Empty collections share one zero-length array instead of allocating a new one.
    if (size == 0) return EMPTY_ARRAY

    val it = this.iterator()
    // The size may not match what the iterator yields, so both are checked.
    if (!it.hasNext()) return EMPTY_ARRAY;

    //-- Estimate size of array; be prepared to see more or fewer elements
    var r: Array<Any?> = arrayOfNulls<Any>(size)
    var i: Int = 0;
    while (true) {
        r[i] = it.next()
        if (++i == r.size) {
            if (!it.hasNext()) return r;

            //-- Grow array
            val cap = i * 3 + 1 ushr 1
            r = r.copyOf(if (cap > i) cap else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2)
        } else if (!it.hasNext()) {
            //-- We have to trim the array with copy
            return r.copyOf(i)
        }
    }
}

/**
 * Returns an array with the contents of the given [Collection].
 *
 * @param[emptyArray] An array instance to seed the function.
 * If it has enough capacity to hold all the contents of the collection, then it will be
 * the array that is returned. In any case, part of it may be overwritten with those contents
 * up to the size of the collection.
 */
internal fun <T> Collection<T>.toArrayInto(emptyArray: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        return emptyArray.also {
            // Nulling slot 0 marks that the seed array holds no elements.
            if (it.isNotEmpty()) it[0] = null
        }
    }

    val it = this.iterator()
    if (!it.hasNext()) {
        return emptyArray.also { if (it.isNotEmpty()) it[0] = null };
    }

    //-- Blithely assume that [emptyArray] is safe to write
    //-- Estimate size of array; be prepared to see more or fewer elements
    var r: Array<Any?> =
        if (size > emptyArray.size) {
            // A new array keeps the seed's component type, so callers get the same array class
            // back.
            java.lang.reflect.Array.newInstance(emptyArray::class.java.componentType, size) as Array<Any?>
        } else emptyArray

    var i: Int = 0;
    while (true) {
        r[i] = it.next()
        if (++i == r.size) {
            if (!it.hasNext()) return r;

            //-- Grow array
            val cap = i * 3 + 1 ushr 1
            r = r.copyOf(if (cap > i) cap else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2)
        } else if (!it.hasNext()) {
            //-- We have to trim the array with copy
            return if (r === emptyArray) {
                // The null after the last element marks where the contents end in the reused seed.
                emptyArray.also { it[i] = null }
            } else {
                r.copyOf(i)
            }
        }
    }

}
