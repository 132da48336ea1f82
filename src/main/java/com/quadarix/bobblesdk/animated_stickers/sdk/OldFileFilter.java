package com.quadarix.bobblesdk.animated_stickers.sdk;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts files that were last modified at least 10 minutes ago.
 */
public final class OldFileFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        // A missing file reports lastModified() as 0, so it always counts as old. A file modified
        // 9 minutes ago is rejected.
        return System.currentTimeMillis() - file.lastModified() >= 600000L;
    }
}
