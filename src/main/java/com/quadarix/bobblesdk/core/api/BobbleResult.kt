package com.quadarix.bobblesdk.core.api

/**
 * value holds either the success value or a Failure wrapper. A success value that is itself a
 * Failure instance is read as a failure.
 */
class BobbleResult<out T> private constructor(
    val value: Any?
) {

    private val isFailure: Boolean get() = value is Failure


    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or `null`
     * if it is [failure][isFailure].
     */
    fun getOrNull(): T? =
        when {
            // A success holding null also returns null, so null alone does not tell the two
            // outcomes apart.
            isFailure -> null
            else -> value as T?
        }

    /**
     * Returns the encapsulated value if this instance represents [success][isSuccess] or throws the encapsulated exception
     * if it is [failure][isFailure].
     */
    @Throws(Throwable::class)
    fun getOrThrow(): T {
        if (isSuccess) {
            return value as T
        }
        // Rethrows the original throwable unchanged, without wrapping it.
        throw (value as Failure).exception
    }

    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    val isSuccess: Boolean get() = value !is Failure


    /**
     * Performs the given [callback] on the encapsulated [Throwable] exception if this instance represents [failure][isFailure].
     * Returns the original `BobbleResult` unchanged.
     */
    fun onFailure(callback: (Throwable) -> Unit): BobbleResult<T> {
        if (isFailure) {
            callback((value as Failure).exception)
        }
        // Returns this so onFailure and onSuccess can be chained.
        return this
    }


    /**
     * Performs the given [callback] on the encapsulated value if this instance represents [success][isSuccess].
     * Returns the original `BobbleResult` unchanged.
     */
    fun onSuccess(callback: (T) -> Unit): BobbleResult<T> {
        if (isSuccess) {
            callback(value as T)
        }
        return this
    }

    companion object {
        fun <T> success(value: T): BobbleResult<T> = BobbleResult(value)
        fun <T> failure(error: Throwable) = BobbleResult<T>(Failure(error))
    }


    class Failure(
        val exception: Throwable
    )
}
