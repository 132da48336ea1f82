/*
 * An immutable value for one watermark on a generated bigmoji. Width and x are fractions of the
 * image width, and y is a fraction of its height. The image comes from a URL, or from a drawable
 * resource id when the URL is null. Equality and hashing use all five fields, so equal watermarks
 * hash alike.
 */
package com.quadarix.bobblesdk.bigmoji.data.local;

import kotlin.jvm.internal.Intrinsics;

public final class Watermark2 {

    public final float width;
    public final float x;
    public final float y;
    public final String url;
    public final Integer fallbackResource;

    public Watermark2(float width, float x, float y, String url, Integer fallbackResource) {
        this.width = width;
        this.x = x;
        this.y = y;
        this.url = url;
        this.fallbackResource = fallbackResource;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order width, x, y, url, fallbackResource with multiplier 31, and
        // a null field counts as 0. Floats go in through floatToIntBits, which agrees with the
        // bitwise Float comparison in equals.
        int hash = (Float.floatToIntBits(this.x) + Float.floatToIntBits(this.width) * 31) * 31;
        int hash2 = (Float.floatToIntBits(this.y) + hash) * 31;
        String url = this.url;
        Integer fallbackResource = this.fallbackResource;
        return ((hash2 + (url == null ? 0 : url.hashCode())) * 31) + (fallbackResource != null ? fallbackResource.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Watermark2)) {
            return false;
        }
        Watermark2 watermark = (Watermark2) obj;
        // Boxing makes the check use Float.equals instead of ==, so NaN matches NaN and 0.0f
        // differs from -0.0f.
        if (!Intrinsics.areEqual(Float.valueOf(this.width), Float.valueOf(watermark.width))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.x), Float.valueOf(watermark.x))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.y), Float.valueOf(watermark.y))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, watermark.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.fallbackResource, watermark.fallbackResource);
    }

    @Override
    public String toString() {
        return "Watermark(width=" + this.width + ", x=" + this.x + ", y=" + this.y + ", url=" + this.url + ", fallbackResource=" + this.fallbackResource + ')';
    }
}
