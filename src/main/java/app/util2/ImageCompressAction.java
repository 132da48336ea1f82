/*
 * Compressor configuration block that adds a single DefaultConstraint to the Compression it
 * receives and returns Unit. It is a one-argument lambda, shared through a stateless singleton.
 */
package app.util2;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import id.zelory.compressor.constraint.Compression;
import id.zelory.compressor.constraint.DefaultConstraint;

public final class ImageCompressAction extends Lambda implements Function1 {
    public static final ImageCompressAction instance = new ImageCompressAction();

    public ImageCompressAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        // An argument that is not a Compression fails this cast with ClassCastException; null
        // fails the check below.
        Compression configuration = (Compression) builder;
        Intrinsics.checkNotNullParameter(configuration, "$this$compress");
        // At most 640 px wide, as JPEG; height and quality keep their defaults (816, 80).
        configuration.constraint(new DefaultConstraint(640, 816, Bitmap.CompressFormat.JPEG, 80));
        return Unit.INSTANCE;
    }
}
