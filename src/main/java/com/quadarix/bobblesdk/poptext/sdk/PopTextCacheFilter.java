/*
 * Accepts a file only when it was last modified at least 600000 ms (ten minutes) before now.
 */
package com.quadarix.bobblesdk.poptext.sdk;

import java.io.File;
import java.io.FileFilter;

public final class PopTextCacheFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        // File.lastModified returns 0 for a missing file, so such a file is always accepted; a
        // file written 9 minutes ago gives 540000 and is rejected.
        return System.currentTimeMillis() - file.lastModified() >= 600000L;
    }
}
