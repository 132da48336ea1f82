package app.attach;

import app.ui.theme.AppColors;

import androidx.compose.ui.graphics.SolidColor;

import app.chat.ui.JavaCompose;

public final class GalleryIconLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GalleryIconLambda INSTANCE = new GalleryIconLambda();

    public GalleryIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // This is the same mask as the camera icon: 11 keeps bits 0, 1 and 3, and only a value of
        // 2 with getSkipping() true takes the skipToGroupEnd() path.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Build the gallery vector once and cache it
        androidx.compose.ui.graphics.vector.ImageVector imageVector = androidx.compose.material.icons.filled.PhotoLibraryKt.getPhotoLibrary(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        app.chat.ui.JavaCompose.icon(imageVector, "Gallery", null, AppColors.accentColor, composer, 3120, 4);
    }
}
