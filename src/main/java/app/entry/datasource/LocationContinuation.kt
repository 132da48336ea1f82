/*
 * Passes coordinates and key straight to service.getLocation, returning its result unchanged.
 */
package app.entry.datasource

internal suspend fun LoginDataSource.requestLocation(
        lat: String?,
        long: String?,
        key: String?
    ): Any? {
    return service.getLocation(lat, long, key)
}
