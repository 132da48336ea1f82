/*
 * Reports connectivity to observers: the value is set from the active network when observation
 * starts, then kept current by default-network callbacks until no observer is active. Each new
 * instance also stores its ConnectivityManager in the companion, where isOnline reads it, so
 * isOnline returns false until an instance has been constructed.
 */
package app.ui3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Connectivity as LiveData: true while the device has a connected default network. isOnline
 * answers the same question at once, for code without an observer.
 */
class NetworkUtil(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // postValue rather than value, because the connectivity callbacks are not delivered on
            // the main thread.
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    init {
        manager = connectivityManager
    }

    override fun onActive() {
        value = isConnected(connectivityManager)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        private var manager: ConnectivityManager? = null

        @JvmStatic
        fun isOnline(): Boolean = manager?.let { isConnected(it) } ?: false

        @Suppress("DEPRECATION")
        private fun isConnected(manager: ConnectivityManager): Boolean =
            manager.activeNetworkInfo?.isConnected == true
    }
}
