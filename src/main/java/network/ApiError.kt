package network

/**
 * An error answer of the head server: its title and message, as the server sent them.
 */
class ApiError(
    @JvmField val title: String?,
    @JvmField val errorMessage: String?,
) : Exception(errorMessage ?: title)
