/*
 * Turns each location fix from LocationProvider into dashboard state, working inside the
 * fragment's lifecycleScope. It reverse-geocodes the fix on the IO dispatcher and writes the
 * locality to the view model. It then sends the coordinates through setLatLongCoroutine. Location
 * errors are only logged.
 */
package app.dashboard.listeners

import android.location.Address
import android.location.Location
import androidx.lifecycle.lifecycleScope
import app.dashboard.coroutines.setLatLongCoroutine
import logging.Logger2
import app.util2.AddressLookupCoroutine
import app.util2.LocationProvider
import com.google.android.gms.maps.model.LatLng
import com.pelbezo.presentation.base.launchWork
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeLocationCallback(
    val fragment : HomeFeedFrag
) : LocationProvider.LocationListener {

    override fun onLocationChanged(location: Location) {
        fragment.lifecycleScope.launch {
            val latLng = LatLng(location.latitude, location.longitude)
            val viewModel: DashboardVM = fragment.viewModel
            // requireContext throws if the fragment is no longer attached when the coroutine
            // starts.
            val context = fragment.requireContext()
            // The address lookup runs on Dispatchers.IO. localityDisplay is set after resuming in
            // lifecycleScope.
            val placemark: Address? = withContext(Dispatchers.IO) {
                AddressLookupCoroutine(context, latLng, null).invokeSuspend(Unit) as Address?
            }
            // An empty string covers both a failed lookup and an address that has no locality.
            viewModel.localityDisplay.value = placemark?.locality ?: ""
            launchWork(viewModel) {
                // The coordinates are sent as decimal strings, not as numbers.
                viewModel.setLatLongCoroutine(location.latitude.toString(), location.longitude.toString())
            }
            Logger2.log("location address: $latLng")
        }
    }

    override fun onLocationError(error: LocationProvider.LocationError) {
        Logger2.logError("error: OnFailed location - $error")
    }
}
