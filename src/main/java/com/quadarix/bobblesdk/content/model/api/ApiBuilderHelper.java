/*
 * Forwards to FrameworkMediaDrmFactory.newBuilder with the given initial content and returns its
 * builder as is.
 */
package com.quadarix.bobblesdk.content.model.api;

import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory;

public final class ApiBuilderHelper {
    public static StringBuilder newBuilder(String initialContent) {
        return FrameworkMediaDrmFactory.newBuilder(initialContent);
    }
}
