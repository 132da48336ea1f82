/*
 * Pairs a preview bitmap with a filter preset resource for the filter picker list.
 */
package app.filter.save;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFilter {

	public Bitmap bitmap;

	/** Raw resource of the preset's tone curve (.acv). */
	public int filter;

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ImageFilter)) {
			return false;
		}
		ImageFilter imageFilter = (ImageFilter) object;
		imageFilter.getClass();
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		// Equality depends on the bitmap alone, so two entries with different filter resources but
		// equal bitmaps compare equal.
		return Intrinsics.areEqual(this.bitmap, imageFilter.bitmap);
	}

	public final int hashCode() {
		throw null;
	}

	public final String toString() {
		return "ImageFilters(filter=0, name=" + ((Object) null) + ", bitmap=" + this.bitmap + ")";
	}
}
