/*
 * Wraps a named Preferences DataStore in typed per-key accessors that the factory methods hand out
 * as Lazy holders, so BobbleCoreSDK.applicationContext and the DataStore are only touched on first
 * use. Each accessor reads through a Flow that maps the current preferences snapshot to the key's
 * value, falls back to its default when the key is absent, and emits the default instead of
 * failing when the upstream data flow throws. One-shot reads take the first value of that Flow,
 * and RxJava observers get the same Flow bridged through a Reactive Streams publisher. ComplexData
 * keeps objects as JSON strings and decodes them with the SDK's Moshi instance using a runtime
 * Type.
 */
package com.quadarix.bobblesdk.core.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.utils.BLog
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asPublisher
import kotlinx.coroutines.rx2.rxSingle

open class BobbleDataStore(
    name: String
) {
    /**
     * The delegate creates the DataStore backed by the file called name on first access and reuses
     * it afterwards for this instance.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = name)

    /**
     * Returning Lazy defers building the accessor, and reaching the application context, until the
     * value is first read, for example through a by delegate.
     */
    fun intData(key: String, defaultValue: Int?): Lazy<IntData> {
        return lazy {
            IntData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    fun longData(key: String, defaultValue: Long?): Lazy<LongData> {
        return lazy {
            LongData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    fun stringData(key: String, defaultValue: String?): Lazy<StringData> {
        return lazy {
            StringData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    fun stringSetData(key: String, defaultValue: Set<String>?): Lazy<StringSetData> {
        return lazy {
            StringSetData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    /**
     * Reified T lets typeOf capture the full generic type, including arguments such as List<Foo>,
     * which is turned into a Java Type for the Moshi adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T : Any> complexData(key: String, defaultValue: T?): Lazy<ComplexData<T>> {
        return typeOf<T>().javaType.complexData(key, defaultValue)
    }

    // The default value is given as JSON and parsed lazily with the type's adapter
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T : Any> complexData(key: String, defaultValue: String): Lazy<ComplexData<T>> {
        // The Type is resolved here because T is only reified inside this inline body; the JSON
        // default string is not parsed until ComplexData reads it.
        val type = typeOf<T>().javaType
        return lazy {
            ComplexData<T>(
                BobbleCoreSDK.applicationContext.dataStore, key, type, defaultValue
            )
        }
    }

    fun booleanData(key: String, defaultValue: Boolean?): Lazy<BooleanData> {
        return lazy {
            BooleanData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    fun floatData(key: String, defaultValue: Float?): Lazy<FloatData> {
        return lazy {
            FloatData(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue
            )
        }
    }

    /**
     * As an extension on Type, this lets a caller that already holds a runtime Type build a
     * ComplexData without reified type information.
     */
    inline fun <reified T : Any> Type.complexData(
        key: String, defaultValue: T?
    ): Lazy<ComplexData<T>> {
        return lazy {
            ComplexData<T>(
                BobbleCoreSDK.applicationContext.dataStore, key, defaultValue, this@complexData
            )
        }
    }

    class StringData(
        val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: String?
    ) {
        val dataKey = stringPreferencesKey(key)
        /**
         * Removing the entry makes the flow emit defaultValue again on its next snapshot.
         */
        suspend fun clearKey() {
            dataStore.edit {
                it.remove(dataKey)
            }
        }
        /**
         * edit suspends until the change is persisted and runs as one atomic read-modify-write on
         * the preferences.
         */
        suspend fun put(value: String) {
            dataStore.edit {
                it[dataKey] = value
            }
        }

        /**
         * Emits null when the key is absent and defaultValue is null; errors are swallowed without
         * logging and replaced by defaultValue.
         */
        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch { emit(defaultValue) }

        suspend fun getOnce(): String? =
            flow.first()

        /**
         * A Single cannot carry null, so when both the stored value and defaultValue are null the
         * Single fails with NullPointerException.
         */
        fun getOnceRx(): Single<String> = rxSingle {
            flow.first() ?: throw NullPointerException()
        }

        /**
         * Each subscription collects the DataStore flow anew, so observers receive a value on
         * every change to the preferences.
         */
        val rxObservable get() = Observable.fromPublisher((flow as Flow<String>).asPublisher())
    }

    class StringSetData(
        val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: Set<String>?
    ) {
        val dataKey = stringSetPreferencesKey(key)
        suspend fun clearKey() {
            dataStore.edit {
                it.remove(dataKey)
            }
        }
        suspend fun put(value: Set<String>) {
            dataStore.edit { it[dataKey] = value }
        }

        /**
         * Logs the caught exception under TAG before falling back to defaultValue.
         */
        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch {
            BLog.d(TAG, "catch", it)
            emit(defaultValue)
        }

        /**
         * Suspends until the first snapshot is read, returns that value and then stops collecting.
         */
        suspend fun getOnce() =
            flow.first()

        val rxObservable get() = Observable.fromPublisher((flow as Flow<Set<String>>).asPublisher())
    }

    class IntData(
        private val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: Int?
    ) {
        val dataKey = intPreferencesKey(key)
        suspend fun clearKey() {
            dataStore.edit {
                it.remove(dataKey)
            }
        }
        suspend fun put(value: Int) {
            dataStore.edit {
                it[dataKey] = value
            }
        }

        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch {
            BLog.d(TAG, "catch", it)
            emit(defaultValue)
        }

        suspend fun getOnce() = flow.first()

        val rxObservable get() = Observable.fromPublisher((flow as Flow<Int>).asPublisher())
    }

    class LongData(
        val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: Long?
    ) {
        val dataKey = longPreferencesKey(key)
        suspend fun clearKey() {
            dataStore.edit {
                it.remove(dataKey)
            }
        }
        suspend fun put(value: Long) {
            dataStore.edit {
                it[dataKey] = value
            }
        }

        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch { emit(defaultValue) }

        suspend fun getOnce(): Long? =
            flow.first()

        fun getOnceRx(): Single<Long> = rxSingle {
            flow.first() ?: throw NullPointerException()
        }

        val rxObservable get() = Observable.fromPublisher((flow as Flow<Long>).asPublisher())
    }

    class BooleanData(
        val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: Boolean?
    ) {
        val dataKey = booleanPreferencesKey(key)

        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch { emit(defaultValue) }

        suspend fun getOnce(): Boolean? = flow.first()

        val rxObservable get() = Observable.fromPublisher((flow as Flow<Boolean>).asPublisher())

        suspend fun put(value: Boolean) {
            dataStore.edit { it[dataKey] = value }
        }
    }
    class FloatData(
        val dataStore: DataStore<Preferences>,
        key: String,
        val defaultValue: Float?
    ) {
        val dataKey = floatPreferencesKey(key)

        val flow get() = dataStore.data.map { it[dataKey] ?: defaultValue }.catch { emit(defaultValue) }

        suspend fun getOnce(): Float? = flow.first()

        val rxObservable get() = Observable.fromPublisher((flow as Flow<Float>).asPublisher())

        suspend fun put(value: Float) {
            dataStore.edit { it[dataKey] = value }
        }

        suspend fun clearKey() {
            dataStore.edit { it.remove(dataKey) }
        }
    }

    /**
     * The value lives as a JSON string under a string key; put takes already-encoded JSON, so
     * callers must encode it with an adapter for the same type to keep reads decodable.
     */
    class ComplexData<T : Any>(
        val dataStore: DataStore<Preferences>,
        val key: String,
        val defaultValue: T?,
        val type: Type
    ) {
        val dataKey = stringPreferencesKey(key)
        /**
         * Set only by the secondary constructor; when non-null it takes precedence over
         * defaultValue.
         */
        var defaultJsonValue: String? = null
        constructor(
            dataStore: DataStore<Preferences>,
            key: String,
            type: Type,
            defaultValue: String
        ) : this(dataStore, key, null, type) {
            defaultJsonValue = defaultValue
        }

        // Parsed JSON default when set, otherwise the plain default value
        val default: T?
            get() {
                // Parsed again on every access, with no caching. For example, a List<String>
                // accessor built with the JSON default "[]" yields an empty list on each read, and
                // if parsing returns null the getter falls back to defaultValue.
                val jsonValue = defaultJsonValue
                return if (jsonValue != null) {
                    val adapter = BobbleCoreSDK.moshi.adapter<T>(type)
                    adapter.fromJson(jsonValue)
                } else {
                    defaultValue
                } ?: defaultValue
            }

        /**
         * Stored JSON is decoded on each emission, and a missing key or JSON that decodes to null
         * gives default. A decoding exception is caught and replaced by default, after which the
         * flow completes and sends no further updates.
         */
        val flow: Flow<T?>
            get() = dataStore.data
                .map { it[dataKey] }
                .map { json -> json?.let { BobbleCoreSDK.moshi.adapter<T>(type).fromJson(it) } ?: default }
                .catch { emit(default) }

        suspend fun getOnce(): T? = flow.first()

        /**
         * The unchecked cast drops nullability so the flow can be exposed as Observable<T>.
         */
        val rxObservable: Observable<T> get() = Observable.fromPublisher((flow as Flow<T>).asPublisher())

        suspend fun put(value: String) {
            dataStore.edit { it[dataKey] = value }
        }

        suspend fun clearKey() {
            dataStore.edit { it.remove(dataKey) }
        }
    }

    companion object {
        /**
         * Used as the log tag by the catch blocks that log before emitting a default.
         */
        const val TAG = "BobbleDataStore"
    }
}
