/*
 * Constructing the provider starts the request at once. requestLocation stops at the first unmet
 * condition: permission, network, location setting, then an enabled provider. After the permission
 * dialog or the settings screen, the flow continues in onRequestPermissionsResult or
 * onActivityResult, which run requestLocation again from the top. getCurrentLocation asks for a
 * single fix.
 */
package app.util2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.util.Consumer
import app.ui3.NetworkUtil

/**
 * Gets the device's current location for a screen: asks for the location permission if needed,
 * sends the user to the location settings when location is off, and reports one fix (or the
 * reason there is none) to the listener. The screen forwards its permission and activity results
 * here (BaseAct.permissionHandler, BaseFrag.resultDispatcher).
 */
class LocationProvider(private val context: Activity, private val listener: LocationListener) {

    interface LocationListener {
        fun onLocationChanged(location: Location)

        fun onLocationError(error: LocationError)
    }

    enum class LocationError { NO_INTERNET, PERMISSION_DENIED, PROVIDER_UNAVAILABLE }

    inner class LocationCallback {
        fun onLocationResult(location: Location) {
            listener.onLocationChanged(location)
        }
    }

    @JvmField
    val locationCallback = LocationCallback()

    private val locationManager =
        context.getSystemService(Activity.LOCATION_SERVICE) as LocationManager

    init {
        // Runs during construction, so the permission dialog or settings screen can open as soon
        // as the provider is created.
        requestLocation()
    }

    private fun hasPermission() = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestLocation() {
        if (!hasPermission()) {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_PERMISSION
            )
            return
        }
        // Depends on NetworkUtil's companion, which returns false unless some NetworkUtil instance
        // has been constructed.
        if (!NetworkUtil.isOnline()) {
            listener.onLocationError(LocationError.NO_INTERNET)
            return
        }
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            context.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_SETTINGS
            )
            return
        }
        // GPS is preferred; the network provider is used only when GPS is disabled.
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            onNoLocation()
            return
        }
        val onResult = LocationResultHandler(this)
        try {
            // A null CancellationSignal means the request can't be cancelled; the main executor
            // puts the result on the main thread.
            LocationManagerCompat.getCurrentLocation(
                locationManager, provider, null as CancellationSignal?,
                ContextCompat.getMainExecutor(context), Consumer<Location?> { onResult.invoke(it) }
            )
        } catch (e: SecurityException) {
            // Covers a permission withdrawn between the check above and this call.
            listener.onLocationError(LocationError.PERMISSION_DENIED)
        }
    }

    fun onNoLocation() {
        listener.onLocationError(LocationError.PROVIDER_UNAVAILABLE)
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        if (requestCode != REQUEST_PERMISSION) return
        // grantResults is not read; the permission is checked again, and either fine or coarse
        // access is enough.
        if (hasPermission()) {
            requestLocation()
        } else {
            listener.onLocationError(LocationError.PERMISSION_DENIED)
        }
    }

    /** Back from the location settings: try again if location is on now. */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_SETTINGS) return
        // resultCode is not used; only whether location is on now decides.
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            requestLocation()
        } else {
            onNoLocation()
        }
    }

    companion object {
        /**
         * The host forwards all its results here, so these codes must differ from any other
         * request code the screen uses.
         */
        const val REQUEST_PERMISSION = 2001
        const val REQUEST_SETTINGS = 2002
    }
}
