/*
 * Turns raw JSON for the "emojiSticker" content type into a BigmojiContent object, and reports
 * which content types and image MIME types it accepts. parseData decodes the text with the SDK's
 * shared Moshi instance. A successful decode is wrapped together with an image id. A null decode
 * result becomes a generic exception, which is rethrown unchecked through sneakyThrow.
 */
package com.quadarix.bobblesdk.bigmoji.util;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiContentData;
import com.quadarix.bobblesdk.bigmoji.mapper.BigmojiContent;
import com.quadarix.bobblesdk.bigmoji.process.ShareImageHelper;
import com.quadarix.bobblesdk.bigmoji.sdk.BigmojiSDK;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter;
import com.quadarix.bobblesdk.content_core.model.ContentAddOns;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class BigmojiContentAdapter extends BobbleContentAdapter {

    public final List<String> supportedMimeTypes = CollectionsKt.listOf(new String[]{"image/*", "image/webp.wasticker", "image/png", "image/jpeg", "image/jpg", "image/webp"});

    public final Set<String> supportedContentTypes = SetsKt.setOf("emojiSticker");

    @Override // com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
    public Set<String> getSupportedContentTypes() {
        return this.supportedContentTypes;
    }

    @Override // com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
    public List<String> getSupportedMimeTypes() {
        return this.supportedMimeTypes;
    }

    @Override // com.quadarix.bobblesdk.content_core.interfaces.BobbleContentAdapter
    public BobbleContent parseData(String type, String rawData, ContentAddOns addOns) throws IOException {
        Integer num;
        // Malformed JSON makes fromJson throw the declared IOException; the JSON literal null
        // decodes to null and takes the exception path below.
        BigmojiContentData bigmojiContentData = BigmojiSDK.INSTANCE.getMoshi().adapter(BigmojiContentData.class).fromJson(rawData);
        if (bigmojiContentData != null) {
            ShareImageHelper shareImageHelper = ShareImageHelper.INSTANCE;
            // When imageId is missing, -1 is used in its place; for example, JSON without an
            // imageId field yields BigmojiContent(data, -1).
            if (bigmojiContentData.imageId != null) {
                num = bigmojiContentData.imageId;
            } else {
                num = -1;
            }
            return new BigmojiContent(bigmojiContentData, num.intValue());
        }
        // sneakyThrow never returns normally, so the throw keyword only satisfies the compiler's
        // return-path check.
        throw sneakyThrow(new Exception("Something went wrong"));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unchanged and
        // callers need no throws clause.
        throw (T) thrown;
    }
}
