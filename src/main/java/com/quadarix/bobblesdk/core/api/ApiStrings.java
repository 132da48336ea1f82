/*
 * Delegates to FrameworkMediaDrmFactory.newBuilder; DiskLruImageCache starts its cache directory
 * paths with it.
 */
package com.quadarix.bobblesdk.core.api;

import com.quadarix.bobblesdk.bigmoji.data.dto.FrameworkMediaDrmFactory;

public final class ApiStrings {
    public static StringBuilder startBuilder(String str) {
        return FrameworkMediaDrmFactory.newBuilder(str);
    }
}
