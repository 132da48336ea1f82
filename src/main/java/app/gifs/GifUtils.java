package app.gifs;

import android.net.Uri;

import bg.ImageSourceClickListener;
import bg.RenditionFormat;

import c2.Offset;

import com.giphy.sdk.core.models.Image;
import com.google.android.gms.internal.measurement.zzng;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import ba.HeadManagerSingleton;

import n2.Pointer;
import n2.PointerEvent;

import nk.DefaultsHolder;
import nk.ServiceFactory;

import qn.SetFactory;

import kotlin.jvm.internal.Intrinsics;

public final class GifUtils implements ServiceFactory, SetFactory{
    public static final GifUtils INSTANCE = new GifUtils();

    /**
     * Angle in degrees, negated, from atan2(x, y), so it is measured from the y axis; e.g. (1, 0)
     * gives -90. A zero offset returns 0.
     */
    public static final float angleDegrees(long offset) {
        return (Offset.getX(offset) == 0.0f && Offset.getY(offset) == 0.0f) ? 0.0f : -(((float) Math.atan2((double) Offset.getX(offset), (double) Offset.getY(offset))) * 180.0f) / 3.1415927f;
    }

    /**
     * Mean position of pointers pressed in both this and the previous event, using current or
     * previous positions; e.g. (0,0) and (4,2) give (2,1). Returns Offset.Unspecified when none
     * qualify.
     */
    public static final long centroid(PointerEvent event, boolean useCurrent) {
        int i = 0;
        long sum = Offset.Zero;
        List<Pointer> list = event.changes;
        int size = list.size();
        int i2 = 0;
        while (i2 < size) {
            Pointer pointerInputChange = list.get(i2);
            if (!pointerInputChange.pressed || !pointerInputChange.previousPressed) {
                i2++;
            } else {
                sum = Offset.plus(sum, useCurrent ? pointerInputChange.position : pointerInputChange.previousPosition);
                i++;
                i2++;
            }
        }

        if (i == 0) {
            return Offset.Unspecified;
        }
        float f = (float) i;

        return HeadManagerSingleton.offsetOf(Offset.getX(sum) / f, Offset.getY(sum) / f);
    }

    /**
     * Mean distance of qualifying pointers from the centroid; e.g. (0,0) and (4,2) give about
     * 2.24. Returns 0 when none qualify.
     */
    public static final float averageDistance(PointerEvent event, boolean useCurrent) {
        long centroid = centroid(event, useCurrent);
        if (Offset.equals(centroid, Offset.Unspecified)) {
            return 0.0f;
        }
        int i2 = 0;
        float f = 0.0f;
        List<Pointer> list = event.changes;
        int size = list.size();
        int i3 = 0;
        while (i3 < size) {
            Pointer pointerInputChange = list.get(i3);
            if (!pointerInputChange.pressed || !pointerInputChange.previousPressed) {
                i3++;
            } else {
                f += Offset.getDistance(Offset.minus(useCurrent ? pointerInputChange.position : pointerInputChange.previousPosition, centroid));
                i2++;
                i3++;
            }
        }
        // Same event and filter as centroid, so i2 is at least 1 here.
        return f / ((float) i2);
    }

    /**
     * Format ordinal 0 picks WebP, 1 GIF, 2 MP4; a missing URL gives null and any other ordinal
     * throws.
     */
    public static ImageSourceClickListener pickRendition(Image image, RenditionFormat renditionFormat) {
        int ordinal = renditionFormat.ordinal();
        if (ordinal == 0) {
            if (image.getWebPUrl() == null) {
                return null;
            }
            Object creator = ImageSourceClickListener.CREATOR;
            Uri uri = Uri.parse(image.getWebPUrl());
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(image.webPUrl)");
            return new ImageSourceClickListener(uri, image.getWebPSize(), renditionFormat);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            if (image.getMp4Url() == null) {
                return null;
            }
            Object creator = ImageSourceClickListener.CREATOR;
            Uri uri = Uri.parse(image.getMp4Url());
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(image.mp4Url)");
            return new ImageSourceClickListener(uri, image.getMp4Size(), renditionFormat);
        } else if (image.getGifUrl() == null) {
            return null;
        } else {
            Object creator = ImageSourceClickListener.CREATOR;
            Uri uri = Uri.parse(image.getGifUrl());
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(image.gifUrl)");
            return new ImageSourceClickListener(uri, image.getGifSize(), renditionFormat);
        }
    }

    @Override
    public Object createCache() {
        // Sorted and usable from several threads; null keys and values are rejected.
        return new ConcurrentSkipListMap();
    }

    @Override
    public Object getTimestamp() {
        // Reading the holder makes sure its static state is initialised first.
        List defaults = DefaultsHolder.defaults;
        return (int) zzng.zzag();
    }
}
