/*
 * Stateless static helpers for building lists, searching them, checking image size, building
 * animation state, measuring distance to a corner and null-checking injected values. The class
 * also implements FlagSupplier and TaskExecutor, where the flag value comes from MeasurementFlags.
 * No helper reads or writes shared fields, so the helpers can be called in any order.
 */
package androidx.camera.view;

import animation.AnimationState;
import animation.AnimationVector1D;
import animation.VectorConverters;

import builders.ListBuilder;

import collections.ArrayAsCollection;
import collections.ArraysUtil;
import collections.EmptyList;

import com.google.android.gms.internal.measurement.MeasurementFlags;

import app.ui.support.ComparisonUtilsKt;

import holders.ValueHolder;

import imaging.EncodedImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import measurement.DefaultsHolder;
import measurement.FlagSupplier;

import ranges.IntRange;

import app.util3.Intrinsics;

import tasks.TaskExecutor;

public class CollectionUtils implements FlagSupplier, TaskExecutor {
	/**
	 * Both instances have no fields, so they behave identically and differ only by identity.
	 */
	public static final CollectionUtils INSTANCE;
	public static final CollectionUtils ALT_INSTANCE;

	static {
		INSTANCE = new CollectionUtils();
		ALT_INSTANCE = new CollectionUtils();
	}

	/**
	 * Bit flags in n choose defaults: bit 2 forces a zero velocity instead of v2, and bits 4 and 8
	 * set the last-frame and finished times to Long.MIN_VALUE instead of 0. For example, n = 6
	 * gives velocity 0, last-frame time Long.MIN_VALUE and finished time 0.
	 */
	public static AnimationState createAnimationState(float v, float v2, int n) {
		float v1 = (n & 2) != 0 ? 0.0F : v2;
		long v3 = (n & 4) != 0 ? Long.MIN_VALUE : 0L;
		long v4  = (n & 8) != 0 ? Long.MIN_VALUE : 0L;
		return new AnimationState(VectorConverters.FLOAT_CONVERTER, v, new AnimationVector1D(v1), v3, v4, false);
	}

	public static final ValueHolder newEmptyHolder() {
		return new ValueHolder(0);
	}

	/**
	 * An empty argument array gives a fresh empty ArrayList; otherwise the elements are copied in
	 * through an ArrayAsCollection wrapper.
	 */
	public static final ArrayList arrayListOf(Object... o) {
		Intrinsics.checkNotNullParameter(o, "elements");
		return o.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(o, true));
	}

	/**
	 * Searches the whole list, which must be sorted ascending by compareValues. It returns the
	 * index of an equal element, or -(insertion point + 1) when there is none. For [1, 3, 5] and
	 * key 4: mid 1 holds 3 < 4, so index becomes 2; mid 2 holds 5 > 4, so size becomes 1; the loop
	 * ends and the result is -3.
	 */
	public static int binarySearch(ArrayList arrayList, Comparable comparable) {
		int size  = arrayList.size();
		Intrinsics.checkNotNullParameter(arrayList, "<this>");
		int v = arrayList.size();
		if (size  >= 0) {
			if (size  <= v) {
				int index = 0;
				--size ;
				while (index  <= size ) {
					// The unsigned shift halves the sum correctly even if the addition overflows
					// int.
					final int n3 = size  + index  >>> 1;
					int b = ComparisonUtilsKt.compareValues((Comparable)arrayList.get(n3), comparable);
					if (b < 0) {
						index  = n3 + 1;
					} else if (b <= 0) {
						return n3;
					} else {
						size  = n3 - 1;
					}
				}
				return -(index  + 1);
			}
			throw new IndexOutOfBoundsException("toIndex (" + size  + ") is greater than size (" + v + ").");
		}
		throw new IllegalArgumentException("fromIndex (" + 0 + ") is greater than toIndex (" + size  + ").");
	}


	/**
	 * An empty collection yields 0..-1, which is an empty range.
	 */
	public static final IntRange getIndices(Collection collection) {
		Intrinsics.checkNotNullParameter(collection, "<this>");
		return new IntRange(0, collection.size() - 1);
	}

	/**
	 * Returns -1 for an empty list.
	 */
	public static final int getLastIndex(List list) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		return list.size() - 1;
	}

	/**
	 * Both dimensions, scaled by 4/3 and truncated to int, must reach 2048. For example, 1536
	 * scales to exactly 2048 and qualifies, while 1535 scales to 2046 and does not.
	 */
	public static boolean isLargeSize(int n, int n2) {
		return (int) (n * 1.3333334f) >= 2048.0f && (int) (n2 * 1.3333334f) >= 2048;
	}

	/**
	 * Null gives false. For 90 or 270 degree rotation, width and height are swapped before the
	 * size test, so the image is judged as it will be displayed.
	 */
	public static boolean isLargeImage(EncodedImage cameraImage) {
		if (cameraImage == null) {
			return false;
		}
		cameraImage.parseMetadata();
		int rotationAngle = cameraImage.rotationAngle;
		if (rotationAngle != 90 && rotationAngle != 270) {
			cameraImage.parseMetadata();
			int width = cameraImage.width;
			cameraImage.parseMetadata();
			return isLargeSize(width, cameraImage.height);
		}
		cameraImage.parseMetadata();
		int height = cameraImage.height;
		cameraImage.parseMetadata();
		return isLargeSize(height, cameraImage.width);
	}


	public static final List singletonListOf(Object obj) {
		List list = Collections.singletonList(obj);
		Intrinsics.checkNotNullExpressionValue(list, "singletonList(element)");
		return list;
	}

	/**
	 * An empty argument array returns the shared EmptyList instance, not a new list.
	 */
	public static final List listOf(Object... list) {
		Intrinsics.checkNotNullParameter(list, "elements");
		return list.length > 0 ? ArraysUtil.asList(list) : EmptyList.INSTANCE;
	}

	public static final List listOfNullable(Object obj) {
		return obj != null ? singletonListOf(obj) : EmptyList.INSTANCE;
	}

	public static final ArrayList arrayListOfAll(Object... objs) {
		Intrinsics.checkNotNullParameter(objs, "elements");
		return objs.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsCollection(objs, true));
	}

	/**
	 * Size 0 becomes EmptyList and size 1 becomes a singleton holding the same element. Larger
	 * lists are returned as they are.
	 */
	public static final List optimizeReadOnlyList(List list) {
		int size = list.size();
		if (size != 0) {
			if (size == 1) {
				list = singletonListOf(list.get(0));
			}
		} else {
			list = EmptyList.INSTANCE;
		}
		return list;
	}

	public static final void throwIndexOverflow() {
		throw new ArithmeticException("Index overflow has happened.");
	}


	// Largest distance from (f, f2) to a corner of the rectangle spanning (0, 0) to (f3, f4).
	public static float maxDistanceToCorner(float f, float f2, float f3, float f4) {
		double dxLeft = 0.0F - f;
		double dyTop = 0.0F - f2;
		float max = (float) Math.hypot(dxLeft, dyTop);
		double dxRight = f3 - f;
		float topRight = (float) Math.hypot(dxRight, dyTop);
		double dyBottom = f4 - f2;
		float bottomRight = (float) Math.hypot(dxRight, dyBottom);
		float bottomLeft = (float) Math.hypot(dxLeft, dyBottom);
		// This runs when the top-left distance is not strictly the largest. For a point at (0, 0)
		// in a 3 by 4 rectangle, the distances are 0, 3, 5 and 4, so 5 is chosen. Ties keep an
		// equal value, so the result is unaffected.
		if (!(max > topRight) || !(max > bottomRight) || !(max > bottomLeft)) {
			if (topRight > bottomRight && topRight > bottomLeft) {
				max = topRight;
			} else if (bottomRight > bottomLeft) {
				max = bottomRight;
			} else {
				max = bottomLeft;
			}
		}
		return max;
	}


	/**
	 * Keeps the converter, times and running flag, rebuilds the velocity vector from its scalar
	 * value, and replaces only the value. The velocity vector must be an AnimationVector1D, or the
	 * cast throws ClassCastException.
	 */
	public static AnimationState copyWithValue(AnimationState state, float n) {
		final float i = ((AnimationVector1D) state.velocityVector).value;
		return new AnimationState(state.typeConverter, n, new AnimationVector1D(i), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
	}


	/**
	 * A builder with a backing list is rejected. checkIsMutable runs before isReadOnly is set, so
	 * it sees the builder's earlier state. An empty builder is swapped for the shared EMPTY
	 * instance.
	 */
	public static final ListBuilder markComplete(ListBuilder builder) {
		if (builder.backing != null) {
			throw new IllegalStateException();
		}
		builder.checkIsMutable();
		builder.isReadOnly = true;
		return builder.length <= 0 ? ListBuilder.EMPTY : builder;
	}

	/**
	 * The exception message names the required type by its canonical name.
	 */
	public static void requireNonNullBinding(Class clazz, Object obj) {
		if (obj == null) {
			throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
		}
	}

	public static void checkNonNullProvidesResult(Object obj) {
		if (obj == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
	}


	public static void checkNonNullProvidesValue(Object obj) {
		if (obj == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
	}

	/**
	 * Availability is reported unconditionally, and shutdown has nothing to release.
	 */
	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public void shutdown() {
	}
	@Override
	public Object get() {
		List defaults = DefaultsHolder.values;
		return MeasurementFlags.getValue();
	}
}
