/*
 * A singleton preference store named content-activity holding three settings: real-time logging
 * details, batch logging details and a per-event fetch-mode map. Each is a ComplexData built
 * lazily on first access, bound to this store's data store and given a default value and a type
 * for serialisation. Laziness puts off the call to BobbleCoreSDK.getApplicationContext until a
 * setting is first read, so the core SDK must have its context by then.
 */
package com.quadarix.bobblesdk.content_activity.domain.data;

import com.squareup.moshi.internal.Util;
import com.quadarix.bobblesdk.content_activity.domain.model.EventMetadata;
import com.quadarix.bobblesdk.content_activity.domain.model.EventMetadataMapTypes;
import com.quadarix.bobblesdk.content_activity.domain.model.FetchMode;
import com.quadarix.bobblesdk.content_activity.domain.model.LoggingDetails;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.prefs.BobbleDataStore;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ContentActivityDataStore extends BobbleDataStore {
    public static final ContentActivityDataStore INSTANCE;
    public static final Lazy<BobbleDataStore.ComplexData<LoggingDetails>> batchLoggingDetails;
    public static final Lazy<BobbleDataStore.ComplexData<Map<String, EventMetadata>>> eventConfig;
    public static final Lazy<BobbleDataStore.ComplexData<LoggingDetails>> realtimeLoggingDetails;

    static {
        ContentActivityDataStore cAd;
        cAd = new ContentActivityDataStore();
        INSTANCE = cAd;
        // Real-time defaults use a smaller first count and shorter second value than the batch
        // defaults below (1 against 5, 30 against 120), with the last two values close or equal.
        LoggingDetails realtimeDetails = new LoggingDetails(1, 30L, 5L, 5);
        realtimeLoggingDetails = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new BobbleDataStore.ComplexData(cAd.getDataStore(BobbleCoreSDK.getApplicationContext()), "realtimeLoggingDetails", realtimeDetails, LoggingDetails.class);
            }
        });
        LoggingDetails batchDetails = new LoggingDetails(5, 120L, 10L, 5);
        batchLoggingDetails = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return new BobbleDataStore.ComplexData(cAd.getDataStore(BobbleCoreSDK.getApplicationContext()), "batchLoggingDetails", batchDetails, LoggingDetails.class);
            }
        });
        // A parameterised map type lets the store serialise a String-to-EventMetadata map with its
        // element types intact.
        Util.ParameterizedTypeImpl eventMetadataMapType = EventMetadataMapTypes.eventMetadataMapType;
        HashMap hashMap = new HashMap();
        // One typing event is batched and the five shared-content events go real time; events
        // missing from the map have no default entry.
        hashMap.put("typing_content_intent_detected", new EventMetadata(FetchMode.BATCH));
        hashMap.put("sticker_shared", new EventMetadata(FetchMode.REALTIME));
        hashMap.put("gif_shared", new EventMetadata(FetchMode.REALTIME));
        hashMap.put("movie_gif_shared", new EventMetadata(FetchMode.REALTIME));
        hashMap.put("pop_text_shared", new EventMetadata(FetchMode.REALTIME));
        hashMap.put("bigmoji_shared", new EventMetadata(FetchMode.REALTIME));
        eventConfig = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // The same HashMap is the default; it is filled eagerly here in the static block
                // even though the store entry itself is built lazily.
                return new BobbleDataStore.ComplexData(cAd.getDataStore(BobbleCoreSDK.getApplicationContext()), "eventConfig", hashMap, eventMetadataMapType);
            }
        });
    }

    public ContentActivityDataStore() {
        // The name given to the base store, shared by all three settings.
        super("content-activity");
    }
}
