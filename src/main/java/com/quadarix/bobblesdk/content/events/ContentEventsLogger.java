/*
 * Builds and logs content analytics events through EventBuilder. logStickerShared fires the
 * sticker's share trackers, then logs one sticker_shared event with sticker and personalisation
 * params. StickerViewedLogger extends BatchEventsLogger: it turns a flushed batch of viewed
 * stickers into one sticker_viewed event and builds per-sticker rendering events. Both paths check
 * ContentCoreConfig's hideOtfInEvents flag. When the flag is set, only whether OTF text exists is
 * logged, otherwise the text itself.
 */
package com.quadarix.bobblesdk.content.events;

import com.quadarix.bobblesdk.content.model.db.ContentEventParams;
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreConfig;
import com.quadarix.bobblesdk.content_core.sdk.ContentCoreSDK;
import com.quadarix.bobblesdk.core.interfaces.logger.BatchEventsLogger;
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder;
import com.quadarix.bobblesdk.core.model.Tracker;
import com.quadarix.bobblesdk.core.utils.BLog;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class ContentEventsLogger {
    /**
     * contentEventParams is dereferenced without a null check, so it must not be null. screenName
     * and sharedPackage are only warned about when missing, and the event is still logged.
     */
    public static void logStickerShared(
            BobbleSticker sticker,
            ContentEventParams contentEventParams,
            String sharedAs,
            String sharedPackage,
            boolean isSessionDependent,
            String screenName) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // The literal screen name unknown counts as missing, but it is still sent as the event's
        // screen name.
        if (Intrinsics.areEqual(screenName, "unknown")) {
            BLog.warnMissingEventParam("sticker_shared", "screen_name");
        }
        if (sharedPackage == null) {
            BLog.warnMissingEventParam("sticker_shared", "shared_package");
        }
        // Share trackers fire before the event is built, so they run even if building the event
        // later throws.
        Tracker.Companion.logMultiple(sticker.getShareTrackers());
        EventBuilder builder = new EventBuilder()
                .withEventName("sticker_shared")
                .withEventAction("feature")
                .withScreenName(screenName)
                .withSessionId(isSessionDependent);
        ContentCoreConfig config = ContentCoreSDK.INSTANCE.getContentCoreConfig();
        // A null config counts as the flag being off, so the raw OTF text is logged.
        if (config == null ? false : config.getHideOtfInEvents()) {
            String otfText = contentEventParams.getOtfText();
            // For example, null or "" gives false, and "hi" gives true.
            boolean containsOtf = !(otfText == null || otfText.length() == 0);
            builder = builder.addLabelParam("is_otf_present", containsOtf);
        } else {
            builder = builder.addLabelParam("otf_text", contentEventParams.getOtfText());
        }
        builder
                .addLabelParam("sticker_id", Integer.valueOf(sticker.getId()))
                .addLabelParam("sticker_version", sticker.getCurrentVersion())
                .addLabelParam("pack_id", sticker.getPackId())
                .addLabelParam(
                        "is_recent",
                        sticker.getPackId() != null && sticker.getPackId().intValue() == -1)
                .addLabelParam("is_translated", Boolean.valueOf(contentEventParams.isTranslated()))
                .addLabelParam("translation_locale", contentEventParams.getTranslationLocale())
                .addLabelParam("shared_as", sharedAs)
                .addLabelParam("shared_package", sharedPackage)
                .addLabelParam("head_type", contentEventParams.getHeadType())
                .addLabelParam("head_gender", contentEventParams.getHeadGender())
                .addLabelParam("head_id", contentEventParams.getHeadId())
                .addLabelParam("head_source", contentEventParams.getHeadSource())
                .addLabelParam("head_relation", contentEventParams.getHeadRelation())
                .addLabelParam("rec_version", sticker.getRecVersion())
                .addLabelParam("content_category_id", sticker.getContentCategoryId())
                .addLabelParam("mascot_id", contentEventParams.getMascotId())
                .addLabelParam("head_age_range", contentEventParams.getHeadAgeRange())
                .addLabelParam("text_locale", sticker.getTranslationLocale())
                .log();
    }

    /**
     * Batch logger for sticker views; its screen, package and session values are read at flush
     * time, so changing these public fields affects the next flush.
     */
    public static final class StickerViewedLogger extends BatchEventsLogger {
        public String packageName;
        public String screenName;
        public Boolean sessionId;

        public StickerViewedLogger(String screenName, String packageName, Boolean sessionId) {
            super();
            this.screenName = screenName;
            this.packageName = packageName;
            this.sessionId = sessionId;
        }

        @Override
        public final void flush(JSONArray jsonArray) {
            Intrinsics.checkNotNullParameter(jsonArray, "jsonArray");
            if (screenName == null) {
                BLog.warnMissingEventParam("sticker_viewed", "screenName");
            }
            if (packageName == null) {
                BLog.warnMissingEventParam("sticker_viewed", "packageName");
            }
            new EventBuilder()
                    .withEventName("sticker_viewed")
                    .withEventAction("feature")
                    .withScreenName(screenName != null ? screenName : "unknown")
                    .withSessionId(sessionId)
                    .addLabelParam("viewed_package", packageName)
                    .addLabelParam("stickers", jsonArray)
                    .log();
        }

        /**
         * Starts from the inherited newEvent() and returns the builder without logging it, so the
         * caller decides when to log. The long named isRenderingTime is logged as rendering_time.
         */
        public final EventBuilder buildRenderingEvent(
                ContentEventParams contentEventParams, long isRenderingTime) {
            EventBuilder builder = newEvent()
                    .addLabelParam("cache_status", contentEventParams.getCacheStatus())
                    .addLabelParam("head_id", contentEventParams.getHeadId())
                    .addLabelParam("head_type", contentEventParams.getHeadType())
                    .addLabelParam("head_source", contentEventParams.getHeadSource())
                    .addLabelParam("head_relation", contentEventParams.getHeadRelation())
                    .addLabelParam("head_gender", contentEventParams.getHeadGender())
                    .addLabelParam("is_translated", contentEventParams.isTranslated())
                    .addLabelParam("translation_locale", contentEventParams.getTranslationLocale())
                    .addLabelParam("rendering_time", isRenderingTime);
            ContentCoreConfig config = ContentCoreSDK.INSTANCE.getContentCoreConfig();
            // Same OTF rule as in logStickerShared: a null config or the flag being off logs the
            // raw text, and otherwise only a presence boolean is logged.
            if (config == null ? false : config.getHideOtfInEvents()) {
                String otfText = contentEventParams.getOtfText();
                boolean containsOtf = !(otfText == null || otfText.length() == 0);
                builder = builder.addLabelParam("is_otf_present", Boolean.valueOf(containsOtf));
            } else {
                builder = builder.addLabelParam("otf_text", contentEventParams.getOtfText());
            }
            return builder;
        }
    }

}
