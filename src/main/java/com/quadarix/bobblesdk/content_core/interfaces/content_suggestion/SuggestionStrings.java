/*
 * Offers one static helper returning the StringBuilder that FrameworkMediaDrmFactory.newBuilder
 * gives for a string.
 */
package com.quadarix.bobblesdk.content_core.interfaces.content_suggestion;

import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory;

public final class SuggestionStrings {
    public static StringBuilder startBuilder(String str) {
        return FrameworkMediaDrmFactory.newBuilder(str);
    }
}
