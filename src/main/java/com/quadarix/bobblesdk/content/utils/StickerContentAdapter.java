/*
 * Plugs stickers into the generic content adapter. It reports one content type and the image MIME
 * types it accepts, answers recent-content and recent-count queries only when sticker is among the
 * requested types, and turns raw JSON into BobbleSticker objects. Recent items come from the
 * content manager's sticker flow, the count from the Room content DAO, and parsing uses the SDK's
 * Moshi instance.
 */
package com.quadarix.bobblesdk.content.utils;

import com.quadarix.bobblesdk.content.model.api.ApiSticker;
import com.quadarix.bobblesdk.content.model.pojo.BobbleSticker;
import com.quadarix.bobblesdk.content.room.ContentRoomDB;
import com.quadarix.bobblesdk.content.sdk.BobbleStaticContentSDK;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter;
import com.quadarix.bobblesdk.content_core.model.ContentAddOns;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StickerContentAdapter extends BobbleContentAdapter {
    /**
     * The single content type handled, fixed at construction.
     */
    public final Set<String> contentTypes;
    public final List<String> mimeTypes;

    public StickerContentAdapter() {
        List<String> listOf = (List) CollectionsKt.listOf(new String[]{"image/*", "image/webp.wasticker", "image/png", "image/jpeg", "image/jpg", "image/webp"});
        this.mimeTypes = listOf;
        this.contentTypes = (Set) SetsKt.setOf("sticker");
    }

    @Override
    public final Object getRecentContent(String[] types, Continuation<? super List<? extends BobbleContent>> continuation) {
        // Exact match against the array; any other array, empty included, yields an empty list
        // without touching the manager. first suspends until the flow emits, and only that first
        // snapshot is returned.
        if (ArraysKt.contains(types, "sticker")) {
            return FlowKt.first(BobbleStaticContentSDK.INSTANCE.getContentManager().getRecentStickers(), continuation);
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object getRecentCount(String[] types, Continuation<? super Integer> continuation) {
        Object integer;
        // Non-sticker requests answer 0 at once; sticker requests hand back the DAO's suspending
        // count, so the result type is Object.
        if (ArraysKt.contains(types, "sticker")) {
            integer = ContentRoomDB.InstanceProvider.getInstance().getContentDao().count(continuation);
        } else {
            integer = new Integer(0);
        }
        return integer;
    }

    @Override
    public final Set<String> getSupportedContentTypes() {
        return this.contentTypes;
    }

    @Override
    public final List<String> getSupportedMimeTypes() {
        return this.mimeTypes;
    }

    @Override
    public final BobbleContent parseData(String type, String rawData, ContentAddOns contentAddOns) throws IOException {
        // Only the exact string sticker is parsed; any other type, null included, ends in
        // UnsupportedOperationException.
        if (Intrinsics.areEqual(type, "sticker")) {
            ApiSticker apiSticker = BobbleStaticContentSDK.INSTANCE.getMoshi().adapter(ApiSticker.class).fromJson(rawData);
            // fromJson returns null for a JSON null literal, which is reported as a plain
            // Exception; malformed input fails inside fromJson itself.
            if (apiSticker != null) {
                // The add-ons supply locale, pack id, accessories, wigs, expression, category and
                // rec version, so contentAddOns must be non-null for sticker input.
                return new BobbleSticker(apiSticker, contentAddOns.getLocale(), contentAddOns.getPackId(), contentAddOns.getAccessories(), contentAddOns.getWigs(), contentAddOns.getExpression(), contentAddOns.getCreContentCategory(), contentAddOns.getRecVersion());
            }
            throw sneakyThrow(new Exception("JSON data cannot be parsed"));
        }
        throw new UnsupportedOperationException("Content of type: " + type + " not supported");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked Exception is thrown as is; the return type only lets callers write
        // throw in front.
        throw (T) thrown;
    }
}
