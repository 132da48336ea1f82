package com.pelbezo

import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.FacebookSdk
import app.storage.FakeAndroidKeyStore
import server.LocalServers

/**
 * Robolectric creates this test variant of the manifest's App ("Test" + its name, in its package) for
 * every test: it sets up what the device and the outside world would give, the Android keystore, the
 * WorkManager that the manifest's androidx.startup provider starts on a device (Robolectric runs no
 * providers before the application) and the stand-in servers (which point ApiServer at this machine),
 * and the Facebook SDK's start, then starts App as the device would.
 */
class TestApp : App() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        LocalServers.start()
        startFacebookSdk()
        super.onCreate()
    }

    /**
     * On a device facebook-core's own manifest provider starts the SDK from the app's Facebook app id
     * and client token (manifest meta-data); the project has no Facebook app, so this gives stand-in ones.
     * The SDK's background work (app settings, gatekeepers, app events) would go to graph.facebook.com:
     * its executor drops that work, and app events are not logged on their own.
     */
    private fun startFacebookSdk() {
        FacebookSdk.setApplicationId("stand-in")
        FacebookSdk.setClientToken("stand-in")
        FacebookSdk.setExecutor { }
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.sdkInitialize(this)
    }
}
