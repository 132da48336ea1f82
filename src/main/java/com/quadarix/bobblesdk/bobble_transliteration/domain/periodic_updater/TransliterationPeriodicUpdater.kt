/*
 * Periodic job that refreshes the keyboard language list and then re-queues downloads for the
 * stored languages. onUpdate calls updateLanguages first. If that fails, it registers a failure
 * and skips the downloads; otherwise it enqueues one download per language returned by
 * getAllWithModelUri and registers success. The interval is read from LanguagePrefs in seconds,
 * where TransliterationSDK.handleUserConfig writes it.
 */
package com.quadarix.bobblesdk.bobble_transliteration.domain.periodic_updater

import com.quadarix.bobblesdk.bobble_transliteration.data.TransliterationRepository
import com.quadarix.bobblesdk.bobble_transliteration.prefs.LanguagePrefs
import com.quadarix.bobblesdk.bobble_transliteration.worker.LanguageDownloadWorker
import com.quadarix.bobblesdk.core.interfaces.PeriodicUpdater
import java.util.concurrent.TimeUnit

class TransliterationPeriodicUpdater : PeriodicUpdater() {
    override fun getId(): String = "bobbleTransliteration"

    override suspend fun getTimeIntervalInMillis(): Long {
        // Falls back to 21600 seconds until handleUserConfig stores a server value; either is
        // converted from seconds to milliseconds.
        return TimeUnit.SECONDS.toMillis(
            LanguagePrefs.preferences.getLong(
                "keyboardLanguageListApiRequestInterval",
                21600L
            )
        )
    }

    override suspend fun onUpdate() {
        val repository = TransliterationRepository()
        if (!repository.updateLanguages()) {
            registerFailure()
            return
        }

        // Update the resources of existing keyboard languages
        updateResources(repository)
        registerSuccess()
    }

    private suspend fun updateResources(repository: TransliterationRepository) {
        // A null list from the DAO means nothing is enqueued, and success is still registered.
        val availableLanguages = repository.database.languageDao().getAllWithModelUri()
        availableLanguages?.forEach {
            LanguageDownloadWorker.Scheduler.enqueueDownload(it.locale)
        }
    }
}
