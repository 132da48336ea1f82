/*
 * Writes the stored emoji id and image id into a logging JSON object; the item given to populate
 * is only null-checked and is otherwise unused.
 */
package com.quadarix.bobblesdk.bigmoji.events;

import com.quadarix.bobblesdk.core.interfaces.logger.JSONObjectModifier;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiImageModifier implements JSONObjectModifier<String> {
    public final String emojiId;
    public final int imageId;

    public EmojiImageModifier(String emojiId, int imageId) {
        this.emojiId = emojiId;
        this.imageId = imageId;
    }

    @Override
    public void populate(String item, JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // put returns the same object, so the chain writes both keys into jsonObject and
        // overwrites any earlier values for them.
        jsonObject.put("emoji_id", this.emojiId).put("image_id", this.imageId);
    }
}
