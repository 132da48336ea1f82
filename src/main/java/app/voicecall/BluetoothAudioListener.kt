/*
 * Acts as a BluetoothProfile.ServiceListener. When the A2DP profile proxy connects, it logs the
 * profile and its devices, walks each connected device's name, and then closes the proxy through
 * the adapter it was built with; other profiles and disconnects are ignored.
 */
package app.voicecall

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import logging.logger
import app.text.StringUtils

internal class BluetoothAudioListener(private val adapter: BluetoothAdapter?) :
    BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
        logger("voice: bluetooth - $profile , proxy - ${proxy?.connectedDevices}")

        when (profile) {
            BluetoothProfile.A2DP -> {
                // A null proxy makes this cast throw.
                val a2dp = proxy as BluetoothA2dp
                val devices = a2dp.connectedDevices
                if (devices.isNotEmpty()) {
                    for (device in devices) {
                        val isPaired = device.name
                        if (StringUtils.contains(
                                isPaired,
                                "DEVICE_NAME",
                                false
                            )
                        ) {
                        }
                    }
                }
                // Needs a non-null adapter or !! throws; the proxy is released right after this
                // single read.
                adapter!!.closeProfileProxy(BluetoothProfile.A2DP, a2dp)
            }
        }
    }

    override fun onServiceDisconnected(i: Int) {}

}
