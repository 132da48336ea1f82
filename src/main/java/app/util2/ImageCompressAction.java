package app.util2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageCompressAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every compress call.
     */
    public static final ImageCompressAction instance = new ImageCompressAction();

    public ImageCompressAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        // The configuration is changed in place. A null receiver fails checkNotNullParameter.
        rs.a_2 configuration = (rs.a_2) builder;
        Intrinsics.checkNotNullParameter(configuration, "$this$compress");
        fg.d_2.h(configuration, 640, Bitmap.CompressFormat.JPEG, 10);
        return Unit.INSTANCE;
    }
}
