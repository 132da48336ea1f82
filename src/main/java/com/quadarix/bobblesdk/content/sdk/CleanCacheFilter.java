package com.quadarix.bobblesdk.content.sdk;

import java.io.File;
import java.io.FileFilter;

public final class CleanCacheFilter implements FileFilter
{

    /**
     * Tests whether or not the specified abstract pathname should be
     * included in a pathname list.
     *
     * @param pathname The abstract pathname to be tested
     * @return {@code true} if and only if {@code pathname} should be
     * included
     */
    @Override
    public final boolean accept(File pathname)
    {
        // A listing filtered by this holds only the files for which isStale returns true.
        return BobbleStaticContentSDK.INSTANCE.isStale(pathname);
    }
}
