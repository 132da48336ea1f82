package app.databinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin parameter checks under the names the binding classes of this package call, forwarding
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
