/*
 * Holds the one preferences `DataStore` for animated-sticker settings, along with the typed keys
 * used to read and write it. `getDataStore` reaches the store through a Kotlin property delegate
 * and passes it the matching entry of `$$delegatedProperties`. As a result, every caller with a
 * `Context` gets the store named `animated_sticker_config`. The `Set...Action` classes in this
 * package each write one value under one of these keys.
 */
package com.quadarix.bobblesdk.animated_stickers.data.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AnimatedStickerConfig {
    /**
     * Reflective handle for the `dataStore` property. `getDataStore` passes its single entry to
     * the delegate as the property being read.
     */
    public static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(AnimatedStickerConfig.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
    public static final AnimatedStickerConfig INSTANCE = new AnimatedStickerConfig();
    /**
     * Built with no corruption handler and an empty migration list. Its scope runs on the IO
     * dispatcher under a `SupervisorJob`, so a failing child job does not cancel the store's
     * scope.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("animated_sticker_config", null, c -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final Preferences.Key<Boolean> packsSeededKey = PreferencesKeys.booleanKey("is_packs_seeded");
    public static final Preferences.Key<String> watermarkKey = PreferencesKeys.stringKey("watermark");
    public static final Preferences.Key<Long> packUpdateIntervalKey = PreferencesKeys.longKey("pack_update_interval");
    public static final Preferences.Key<Long> shareSizeKey = PreferencesKeys.longKey("share_size");
    public static final Preferences.Key<Float> webpQualityKey = new Preferences.Key<>("webp_quality");
    public static final Preferences.Key<Integer> webpCompressionLevelKey = PreferencesKeys.intKey("webp_compression_level");
    public static final Preferences.Key<Boolean> waStickerMimeKey = PreferencesKeys.booleanKey("enable_wa.sticker_mime");

    public static DataStore<Preferences> getDataStore(Context context) {
        KProperty<?> property = $$delegatedProperties[0];
        // The delegate creates the store on first access and returns that same instance on later
        // calls.
        return dataStoreDelegate.getValue(context, property);
    }
}
