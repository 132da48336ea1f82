/*
 * SDK entry object that stores the application context, registers the transliteration periodic
 * updater and reads the native library loader's status during initialise. handleUserConfig copies
 * a server-supplied request interval, in seconds, into LanguagePrefs, where the periodic updater
 * reads it. setLanguages accepts only hi_IN. For each code it seeds the language table if the
 * locale is missing, then enqueues a model download on the IO dispatcher.
 */
package com.quadarix.bobblesdk.bobble_transliteration.sdk

import android.content.Context
import androidx.annotation.Keep
import com.quadarix.bobblesdk.bobble_transliteration.data.TransliterationRepository
import com.quadarix.bobblesdk.bobble_transliteration.domain.periodic_updater.TransliterationPeriodicUpdater
import com.quadarix.bobblesdk.bobble_transliteration.prefs.LanguagePrefs
import com.quadarix.bobblesdk.bobble_transliteration.utils.NativeLibraryLoader
import com.quadarix.bobblesdk.bobble_transliteration.worker.LanguageDownloadWorker
import com.quadarix.bobblesdk.core.config.BobbleCoreConfig
import com.quadarix.bobblesdk.core.interfaces.BobbleModule
import com.quadarix.bobblesdk.core.utils.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.InvalidParameterException

@Keep
object TransliterationSDK : BobbleModule() {
    @JvmStatic
    lateinit var applicationContext: Context
        private set

    override fun getCodeName(): String = "bobble-transliteration"

    override fun initialise(applicationContext: Context, config: BobbleCoreConfig) {
        TransliterationSDK.applicationContext = applicationContext
        registerPeriodicUpdater(
            TransliterationPeriodicUpdater()
        )
        // The value read is not used; only the act of reading it matters here.
        NativeLibraryLoader.loadStatus
    }

    override fun handleUserConfig(response: JSONObject) {
        // Extract the periodic updater request interval
        if (response.has("keyboardLanguageListApiRequestInterval")) {
            // A value that getInt cannot turn into an int throws and is only logged, which leaves
            // the previously stored interval unchanged.
            try {
                val interval =
                    response.getInt("keyboardLanguageListApiRequestInterval")
                LanguagePrefs.editor.putLong(
                    "keyboardLanguageListApiRequestInterval",
                    interval.toLong()
                ).apply()
            } catch (e: Exception) {
                BLog.printStackTrace(e)
            }

        }
    }

    override fun supportsBootAwareMode(): Boolean {
        return true
    }

    @Suppress("DeferredResultUnused")
    fun setLanguages(vararg locale: String) {
        // Validation runs before any work is launched, so a single unsupported code rejects the
        // whole call and nothing is enqueued.
        locale.forEach { code ->
            if (code != "hi_IN")
                throw InvalidParameterException("Only hindi language(hi_IN) is supported")
        }

        // setLanguages returns at once, and the database lookups and enqueueing happen later on
        // the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val repository = TransliterationRepository()
            locale.forEach { code ->
                val language = repository.database.languageDao().getLanguageByLocale(code)

                if (language == null)
                    repository.seedLanguages()

                // The locale is looked up again because seeding may have inserted the row. If it
                // is still missing, that code is skipped.
                val catLang = repository.database.languageDao().getLanguageByLocale(code)

                catLang?.locale?.let {
                    LanguageDownloadWorker.Scheduler.enqueueDownload(
                        it
                    )
                }
            }
        }
    }
}
