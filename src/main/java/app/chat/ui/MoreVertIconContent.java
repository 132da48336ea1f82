/*
 * Draws an outlined vertical three-dot icon tinted with the theme's onSurfaceVariant color,
 * labelled with the localized info string for accessibility. The vector is built from path
 * commands on the first non-skipped call and stored in the static MoreVertIconVector.cached field
 * for reuse. The singleton is registered as moreVertContent.
 */
package app.chat.ui;

import com.pelbezo.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import outlinedicons.MoreVertIconVector;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class MoreVertIconContent extends Lambda implements Function2 {
    public static final MoreVertIconContent INSTANCE = new MoreVertIconContent();

    public MoreVertIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageVector icon;
        Composer composer = (Composer) obj;
        // Flags masked with 11 equal to 2 skip on a skipping composer; 2 skips, while 8 & 11 is 8
        // and the icon is redrawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Builds the three-dot icon once and caches it
            ImageVector cached = MoreVertIconVector.cached;
            // A non-null cache bypasses the whole build, so the three subpaths are constructed
            // once.
            if (cached == null) {
                ImageVector.Builder builder = JavaCompose.imageVectorBuilder("Outlined.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColorBrush = JavaCompose.solidColor(Colors.black);
                PathBuilder pathBuilder = new PathBuilder();
                // First dot, traced: from (12,8) a curve reaches (14,6), then reflective curves
                // reach (12,4), (10,6) and back to (12,8), a circle of radius 2 centered at
                // (12,6).
                pathBuilder.moveTo(12.0f, 8.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.close();
                // Second dot: the same four curves around center (12,12), starting at its top
                // point (12,10).
                pathBuilder.moveTo(12.0f, 10.0f);
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                // Third dot around center (12,18), starting at (12,16); the dots are 6 apart, all
                // on x 12.
                pathBuilder.moveTo(12.0f, 16.0f);
                pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.close();
                JavaCompose.addPath(builder, pathBuilder.getNodes(), solidColorBrush);
                // The cache is assigned before icon is read, so the first call and later calls
                // share one vector.
                MoreVertIconVector.cached = builder.build();
                icon = MoreVertIconVector.cached;
            } else {
                icon = cached;
            }
            long tint = JavaCompose.onSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The info string is passed as the content description, so this icon is announced by
            // accessibility services.
            JavaCompose.icon(icon, StringResources_androidKt.stringResource(R.string.info, composer, 0), null, tint, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
