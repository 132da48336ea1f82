package network

/**
 * An error answer of the head server: its title and message, as the server sent them, and the
 * request's error body, HTTP status (errorCode) and error detail.
 */
class ApiError(
    @JvmField val title: String?,
    @JvmField val errorMessage: String?,
) : Exception(errorMessage ?: title) {
    @JvmField var errorBody: String? = null
    @JvmField var errorCode: Int = 0
    @JvmField var errorDetail: String? = null
}
