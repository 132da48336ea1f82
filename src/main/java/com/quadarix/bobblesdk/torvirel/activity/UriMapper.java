package com.quadarix.bobblesdk.torvirel.activity;

import android.net.Uri;

import java.io.File;

import io.reactivex.functions.Function;

/**
 * Turns a saved file's path into its file uri.
 */
public final class UriMapper implements Function<Object, Object> {
    public final int kind;

    public UriMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object path) {
        return Uri.fromFile(new File((String) path));
    }
}
