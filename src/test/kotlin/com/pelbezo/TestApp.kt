package com.pelbezo

import androidx.work.testing.WorkManagerTestInitHelper
import app.storage.FakeAndroidKeyStore
import server.LocalServers

/**
 * Robolectric creates this test variant of the manifest's App ("Test" + its name, in its package) for
 * every test: it sets up what the device and the outside world would give, the Android keystore, the
 * WorkManager that the manifest's androidx.startup provider starts on a device (Robolectric runs no
 * providers before the application) and the stand-in servers (which point ApiServer at this machine),
 * then starts App as the device would.
 */
class TestApp : App() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        LocalServers.start()
        super.onCreate()
    }
}
