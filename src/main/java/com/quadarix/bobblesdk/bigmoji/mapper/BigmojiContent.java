/*
 * Adapts a BigmojiContentData record to BobbleContent so a bigmoji can be handled like other
 * content. The base class gets a static, unisex item keyed by the image id. This class reports its
 * own id, the fixed type "bigmoji", and no head or OTF support. Trackers are taken from the data
 * once at construction. Share texts, the keyboard share flag and the preview URL are read from the
 * wrapped data on each call.
 */
package com.quadarix.bobblesdk.bigmoji.mapper;

import com.quadarix.bobblesdk.bigmoji.data.dto.BigmojiContentData;
import com.quadarix.bobblesdk.bigmoji.data.dto.ShareTexts;
import com.quadarix.bobblesdk.content_core.interfaces.BobbleContent;
import com.quadarix.bobblesdk.core.enums.Gender;
import com.quadarix.bobblesdk.core.model.Tracker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class BigmojiContent extends BobbleContent {

    public final BigmojiContentData content;
    public final int id;
    public final boolean otfSupported;
    public final String contentType;
    public final List<Tracker> impressionTrackers;
    public final List<Tracker> shareTrackers;

    public BigmojiContent(BigmojiContentData bigmojiContentData, int id) {
        // The base class gets the image id, or -1 when it is absent, while getId returns the
        // separate id argument, so the two ids can differ.
        super(bigmojiContentData.imageId != null ? bigmojiContentData.imageId.intValue() : -1, Type.STATIC, Gender.UNISEX, null, null);
        this.content = bigmojiContentData;
        this.id = id;
        this.otfSupported = false;
        this.contentType = "bigmoji";
        this.impressionTrackers = bigmojiContentData.impressionTrackers;
        this.shareTrackers = bigmojiContentData.shareTrackers;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public boolean isHeadSupported() {
        return false;
    }

    @Override
    public boolean isOtfSupported() {
        return this.otfSupported;
    }

    @Override
    public List<String> getShareTexts() {
        ArrayList arrayList;
        List<ShareTexts> list = this.content.shareTexts;
        if (list != null) {
            // Sized to the list's length; each ShareTexts maps to its text in order, null texts
            // included. A null shareTexts gives null, not an empty list.
            ArrayList shareTextList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ShareTexts shareTexts : list) {
                shareTextList.add(shareTexts.text);
            }
            arrayList = shareTextList;
        } else {
            arrayList = null;
        }
        return arrayList;
    }

    @Override
    public boolean getEnableShareTextInKeyboard() {
        return this.content.enableShareTextInKeyboard;
    }

    @Override
    public List<Tracker> getShareTrackers() {
        return this.shareTrackers;
    }

    @Override
    public List<Tracker> getImpressionTrackers() {
        return this.impressionTrackers;
    }

    @Override
    public String getPreviewUrl() {
        // Prefers the WebP URL; when it is null, the plain url is returned, which may also be
        // null.
        String str = this.content.webpURL;
        if (str == null) {
            return this.content.url;
        }
        return str;
    }
}
