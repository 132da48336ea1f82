/*
 * Draws the filled cleaning-services icon with the theme's onSurfaceVariant tint. The ImageVector
 * is built from path commands on the first non-skipped call. That result is stored in the static
 * CleaningServicesIconVector.cached field, which later calls and any other reader of that field
 * reuse. Its singleton is registered in ChatComposables as cleaningIconContent.
 */
package app.chat.ui;

import kotlin.Unit;
import filledicons.CleaningServicesIconVector;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class CleaningServicesIconContent extends Lambda implements Function2 {
    public static final CleaningServicesIconContent INSTANCE = new CleaningServicesIconContent();

    public CleaningServicesIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        Composer composer = (Composer) obj;
        // Masking the changed flags with 11 and getting 2 on a skipping composer skips the group;
        // for example, 3 & 11 is 3, so the icon is emitted.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the cleaning icon once and caches it
            ImageVector cached = CleaningServicesIconVector.cached;
            // Only a null cache triggers the build, so the path commands below run once per
            // process unless the field is cleared.
            if (cached == null) {
                // Every dimension is 24, and all path coordinates below lie between 1 and 23.
                ImageVector.Builder builder = JavaCompose.imageVectorBuilder("Filled.CleaningServices", 24.0f, 24.0f, 24.0f, 24.0f);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColorBrush = JavaCompose.solidColor(Colors.black);
                PathBuilder pathBuilder = new PathBuilder();
                // Outer outline, traced: from (16,11) left to (15,11), up to (15,3), a curve to
                // (13,1), left to (11,1), a curve to (9,3), down to (9,11), left to (8,11), a
                // curve to (3,16), down to (3,23), right to (21,23), up to (21,16), then a curve
                // back to (16,11).
                pathBuilder.moveTo(16.0f, 11.0f);
                pathBuilder.horizontalLineToRelative(-1.0f);
                pathBuilder.verticalLineTo(3.0f);
                pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.curveTo(9.9f, 1.0f, 9.0f, 1.9f, 9.0f, 3.0f);
                pathBuilder.verticalLineToRelative(8.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                pathBuilder.verticalLineToRelative(7.0f);
                pathBuilder.horizontalLineToRelative(18.0f);
                pathBuilder.verticalLineToRelative(-7.0f);
                pathBuilder.curveTo(21.0f, 13.24f, 18.76f, 11.0f, 16.0f, 11.0f);
                pathBuilder.close();
                // Lower outline, traced: from (19,21) left to (17,21), up to (17,18), over a
                // rounded bump through (16,17) to (15,18), and down to (15,21). The same bump
                // repeats at x 12 and x 8, then the path runs to (5,21), up to (5,16), curves to
                // (8,13), right to (16,13), and curves to (19,16).
                pathBuilder.moveTo(19.0f, 21.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.horizontalLineToRelative(-2.0f);
                pathBuilder.verticalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.horizontalLineTo(9.0f);
                pathBuilder.verticalLineToRelative(-3.0f);
                pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder.verticalLineToRelative(3.0f);
                pathBuilder.horizontalLineTo(5.0f);
                pathBuilder.verticalLineToRelative(-5.0f);
                pathBuilder.curveToRelative(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                pathBuilder.horizontalLineToRelative(8.0f);
                pathBuilder.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                pathBuilder.verticalLineTo(21.0f);
                pathBuilder.close();
                // Both subpaths go into one path node list with a single black brush.
                JavaCompose.addPath(builder, pathBuilder.getNodes(), solidColorBrush);
                // The cache is written before icon is read, so this first call and later calls
                // draw the same vector object.
                CleaningServicesIconVector.cached = builder.build();
                icon = CleaningServicesIconVector.cached;
            } else {
                icon = cached;
            }
            JavaCompose.icon(icon, null, null, JavaCompose.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
