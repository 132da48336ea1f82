/*
 * Chooses lightColors or darkColors and passes the chosen set, AppTypography.typography,
 * AppPadding.defaultPadding and the caller's content to h2_2.a. ThemeWrapper merges the caller's
 * changed bits and the default mask i into dirtyFlags. When bit 1 of i is set, it takes darkTheme
 * from the device night mode. It also stores a callback that reruns it with the same content and
 * mask.
 */
package app.ui.theme;

import android.content.res.Configuration;

import androidx.activity.l0_2;
import androidx.compose.ui.platform.d1_2;

import kotlin.Unit;

import app.ui.h2_2;
import app.ui.y_2;
import app.ui.z_2;

import l1.b2_2;
import l1.j_2;
import l1.l_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AppThemeWrapper {
    /**
     * Both sets take surfaceColor and outlineColor; light starts with primaryColor, dark with
     * secondaryColor.
     */
    public static final y_2 lightColors = z_2.c(
            AppColors.primaryColor,
            AppColors.surfaceColor,
            AppColors.outlineColor
    );

    public static final y_2 darkColors = z_2.d(
            AppColors.secondaryColor,
            AppColors.surfaceColor,
            AppColors.outlineColor,
            4088
    );

    public static void ThemeWrapper(boolean darkTheme,
                                    Function2<? super j_2, ? super Integer, Unit> content,
                                    j_2 composer, int changed, int i) {
        int dirtyFlags;
        boolean useDarkTheme = darkTheme;
        l_2 composerImpl = composer.q(-1221036239);

        // Mask 14 holds darkTheme's bits; when the caller left them zero they become 4 only if i
        // lacks bit 1 and composerImpl.c(darkTheme) returns true, else 2.
        if ((changed & 14) == 0) {
            dirtyFlags = changed | (((i & 1) != 0 || !composerImpl.c(darkTheme)) ? 2 : 4);
        } else {
            dirtyFlags = changed;
        }
        if ((i & 2) != 0) {
            dirtyFlags |= 48;
        } else if ((changed & 112) == 0) {
            dirtyFlags |= composerImpl.l(content) ? 32 : 16;
        }

        // Mask 91 keeps bits 1, 2, 8, 16 and 64; with darkTheme at 2 and content at 16 the result
        // is 18, and then the body runs only if composerImpl.t() returns false.
        if ((dirtyFlags & 91) != 18 || !composerImpl.t()) {
            composerImpl.p0();

            if ((changed & 1) != 0 && !composerImpl.b0()) {
                composerImpl.x();
                if ((i & 1) != 0) dirtyFlags &= -15;
            } else if ((i & 1) != 0) {
                // No explicit value given: follow the system night mode.
                Configuration configuration = (Configuration) composerImpl.p(d1_2.a_5);
                useDarkTheme = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                // -15 is ~14, so this clears darkTheme's bits, e.g. 4 | 32 becomes 32.
                dirtyFlags &= -15;
            }

            composerImpl.U();

            // Shifting by 6 moves content's bits from mask 112 into mask 7168, e.g. 32 becomes
            // 2048.
            h2_2.a(
                    useDarkTheme ? darkColors : lightColors,
                    AppTypography.typography,
                    AppPadding.defaultPadding,
                    content,
                    composerImpl,
                    ((dirtyFlags << 6) & 7168) | 432,
                    0
            );
        } else {
            composerImpl.x();
        }

        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final boolean finalUseDarkTheme = useDarkTheme;
            final class RestartCallback extends Lambda implements Function2 {
                RestartCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg0, Object arg1) {
                    j_2 newComposer = (j_2) arg0;
                    ((Number) arg1).intValue();

                    int updatedFlags = l0_2.i(changed | 1);
                    ThemeWrapper(
                            finalUseDarkTheme,
                            content,
                            newComposer,
                            updatedFlags,
                            i
                    );
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartCallback();
        }
    }
}
