/*
 * Reports GIF sharing and viewing as analytics events. Each static method fires the sticker's
 * share trackers first and then logs one gif_shared event. The first serves content-SDK stickers
 * and sends their pack, category and locale; the second serves locally stored stickers and sends
 * fixed -1 pack and category with is_recent true. GifViewedLogger batches views: buildViewEvent
 * makes each record from the base logger's newEvent, and flush sends the collected array as one
 * gif_viewed event tagged with the stored screen, package and session.
 */
package com.quadarix.bobblesdk.animated_stickers.events;

import com.quadarix.bobblesdk.animated_stickers.sdk.AnimatedStickerContent;
import com.quadarix.bobblesdk.animated_stickers.sdk.DbAnimatedStickerContent;
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreConfig;
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK;
import com.quadarix.bobblesdk.core.interfaces.logger.BatchEventsLogger;
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder;
import com.quadarix.bobblesdk.core.model.Tracker;
import com.quadarix.bobblesdk.core.utils.BLog;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class GifEvents {
    public static void logGifShared(AnimatedStickerContent sticker, String sharedAs, boolean isDirectShare, long renderingTime, 
    String packageName, boolean isSessionId, String screenName) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // Trackers fire before the event is built, so they have already gone out even if building
        // or logging the event throws afterwards.
        Tracker.Companion.logMultiple(sticker.shareTrackers);
        EventBuilder eventBuilder = new EventBuilder().withEventName("gif_shared").withEventAction("feature").withScreenName(screenName).withSessionId(isSessionId);
        // A missing content-core config counts as not hiding on-the-fly text. With hiding on, the
        // event carries only is_otf_present=false; otherwise it carries an otf_text key with a
        // null value.
        ContentCoreConfig contentCoreConfig = ContentCoreSDK.INSTANCE.getContentCoreConfig();
        ((contentCoreConfig != null ? contentCoreConfig.getHideOtfInEvents() : false)
                ? eventBuilder.addLabelParam("is_otf_present", Boolean.FALSE) 
                : eventBuilder.addLabelParam("otf_text", (String) null)).addLabelParam("gif_id", 
                        Integer.valueOf(sticker.getId())).addLabelParam("pack_id", sticker.legacyId).addLabelParam(
                        "is_recent", Boolean.FALSE).addLabelParam("direct_share", Boolean.valueOf(isDirectShare)).addLabelParam(
                        "rendering_time", Long.valueOf(renderingTime)).addLabelParam("is_translated", (Boolean) null).addLabelParam(
                        "translation_locale", (String) null).addLabelParam("shared_as", sharedAs).addLabelParam(
                        "shared_package", packageName).addLabelParam("head_type", (Integer) null).addLabelParam("head_gender", 
                        (String) null).addLabelParam("head_id", (String) null).addLabelParam("head_source", (String) null).addLabelParam(
                        "head_relation", (String) null).addLabelParam("mascot_id", (Integer) null).addLabelParam("head_age_range", 
                        (String) null).addLabelParam("text_locale", sticker.source).addLabelParam("content_category_id", 
                        sticker.contentCategoryId).log();
    }

    public static void logGifSharedDirect(DbAnimatedStickerContent sticker, String sharedAs, String sharedToPackage, 
    boolean isDirectShare, long renderingTime, boolean isSessionId, String screenName) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        Tracker.Companion.logMultiple(sticker.getShareTrackers());
        // pack_id -1 (as a Long) and content_category_id -1 stand for no pack or category, and
        // is_recent is true. Unlike logGifShared, no otf, head or text_locale keys are added.
        new EventBuilder().withEventName("gif_shared").withEventAction("feature").withScreenName(screenName).withSessionId(isSessionId).addLabelParam("gif_id", Integer.valueOf(sticker.getId())).addLabelParam("direct_share", Boolean.valueOf(isDirectShare)).addLabelParam("rendering_time", Long.valueOf(renderingTime)).addLabelParam("pack_id", Long.valueOf(-1L)).addLabelParam("is_recent", Boolean.valueOf(true)).addLabelParam("is_translated", Boolean.valueOf(false)).addLabelParam("shared_as", sharedAs).addLabelParam("shared_package", sharedToPackage).addLabelParam("content_category_id", Integer.valueOf(-1)).log();
    }

    public static final class GifViewedLogger extends BatchEventsLogger {
        /**
         * These fields are public and mutable and are read only when flush runs, so a change made
         * after construction affects the next flushed batch.
         */
        public String packageName;
        public String screenName;
        public Boolean sessionId;

        public GifViewedLogger(String screenName, String packageName, Boolean sessionId) {
            super();
            this.screenName = screenName;
            this.packageName = packageName;
            this.sessionId = sessionId;
        }

        @Override
        public void flush(JSONArray jsonArray) {
            Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
            // Missing values only produce warnings. screenName falls back to "unknown", while a
            // null packageName is still sent as viewed_package.
            if (this.screenName == null) {
                BLog.warnMissingEventParam("gif_viewed", "screenName");
            }
            if (this.packageName == null) {
                BLog.warnMissingEventParam("gif_viewed", "packageName");
            }
            // The whole batch passed in by the base logger goes out as a single gifs label on one
            // event.
            new EventBuilder().withEventName("gif_viewed").withEventAction("feature")
            .withScreenName(this.screenName != null ? this.screenName : "unknown")
            .withSessionId(this.sessionId).addLabelParam("viewed_package", this.packageName)
            .addLabelParam("gifs", jsonArray).log();
        }

        public EventBuilder buildViewEvent(long renderingTime) {

            // rendering_time is the only caller-supplied value here; the cache, head and
            // translation keys are set to null.
            EventBuilder withParameters = newEvent()

                    .addLabelParam("cache_status", (String) null)
                    .addLabelParam("head_id", (String) null)
                    .addLabelParam("head_type", (Integer) null)
                    .addLabelParam("head_source", (String) null)
                    .addLabelParam("head_relation", (String) null)
                    .addLabelParam("head_gender", (String) null)
                    .addLabelParam("is_translated", (Boolean) null)
                    .addLabelParam("translation_locale", (String) null)

                    .addLabelParam("rendering_time", Long.valueOf(renderingTime));
            ContentCoreConfig companion = ContentCoreSDK.INSTANCE.getContentCoreConfig();
            // Same otf rule as logGifShared. The builder is returned without log(), so this method
            // sends nothing itself.
            return (companion != null ? companion.getHideOtfInEvents() : false) ?
            withParameters.addLabelParam("is_otf_present", Boolean.valueOf(false)) 
            : withParameters.addLabelParam("otf_text", (String) null);
        }

    }

}
