/*
 * Sends latitude and longitude, already given as strings, unchanged to the service.
 */
package dashboard.datasource

suspend fun DashboardDataSource.setLatLong(lat: String, lng: String) = service.setLatLong(lat, lng)
