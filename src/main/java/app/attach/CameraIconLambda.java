package app.attach;

import app.ui.theme.AppColors;

import androidx.compose.ui.graphics.SolidColor;

import app.chat.ui.JavaCompose;

import java.util.ArrayList;

public final class CameraIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CameraIconLambda INSTANCE = new CameraIconLambda();

    public CameraIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // 11 is 0b1011, so the check passes only for a masked value of exactly 2. When getSkipping() is also
        // true, skipToGroupEnd() is called and nothing is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Build the camera vector once and cache it
        androidx.compose.ui.graphics.vector.ImageVector imageVector = androidx.compose.material.icons.filled.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        // The color inside the paths is the material icon default, black. AppColors.accentColor is passed separately on
        // every call.
        app.chat.ui.JavaCompose.icon(imageVector, "Camera", null, AppColors.accentColor, composer, 3120, 4);
    }
}
