package app.theme;

import android.content.res.Configuration;

import androidx.activity.RecomposeHelper;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.AndroidCompositionLocals;

import material.ColorScheme;
import material.ColorSchemes;
import material.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;

/**
 * Resolves which color scheme to apply and wraps the given content
 * in the app's theme.
 */

public final class AppTheme {

    /* Colors */
    public static final ColorScheme LightColors;

    static{

        // Built once at class load, so every ThemeContent call shares these two schemes.
        LightColors = ColorSchemes.light(
                Colors.BrandLight,
                Colors.BrandDark,
                Colors.BrandDeep
        );
    }

    public static final ColorScheme DarkColors;

    static{

        DarkColors = ColorSchemes.dark(
                Colors.BrandMid,
                Colors.BrandDark,
                Colors.BrandDeep,
                4088
        );
    }
    /* End Colors */


    public static void ThemeContent(
        boolean darkTheme,
        @NonNull Function2<? super Composer, ? super Integer, Unit> content,
        @NonNull Composer parentComposer,
        int $changed,
        int $default
    ){

        // Fails at once, naming the parameter, if content is null.
        Intrinsics.checkNotNullParameter(content, "content");

        // Starts the restart group of this composable
        ComposerImpl composer = parentComposer.startRestartGroup(176160386);
        // Starts from the caller's change bits and gains bits for each argument checked below.
        int $dirty = $changed;

        // Bits 0xe describe darkTheme: 4 means changed and 2 means unchanged. A defaulted
        // darkTheme always counts as unchanged.
        if((($changed & 0xe) == 0)){
            $dirty |=
                    ((($default & 1) == 0) && composer.changed(darkTheme) ? 4 : 2);
        }



        // Whether the content parameter was left to its default
        boolean hasParam1 = (($default & 2) != 0);

        // Assigning $dirty depending on hasParam value
        if(hasParam1){
            $dirty |= 0x30;
        }else if (($changed & 0x70) == 0){
            $dirty |= composer.changed(content) ? 32 : 16;
        }



        // variable for indication whether object require to be skipped
        boolean isSkippable = ((($dirty & 0x5b) == 18) && composer.getSkipping());

        // Masked with 0x5b, a result of 18 (2 + 16) means both darkTheme and content are
        // unchanged. Any other masked bit forces the body to run.
        if(isSkippable){
            composer.skipToGroupEnd();
        }else {

            composer.startDefaults();

            // Whether the defaults were already computed and are still valid
            boolean isThemeFormatValid =  ((
                            ($changed & 0x1) != 0) &&
                            !composer.getDefaultsInvalid()
            );

            // Bit 0 of $changed together with valid defaults means the defaults from the last
            // composition still hold.
            if(isThemeFormatValid){
                composer.skipToGroupEnd();

                if(
                (($default & 1) != 0 )
            ){

                    // -15 is ~0xe, so this clears only darkTheme's change bits.
                    $dirty &= -15;
                }
            }else
                if((($default & 1) != 0 )){
                    Configuration cfg = (Configuration) composer.consume( AndroidCompositionLocals.LocalConfiguration );
                    // The night-mode field is uiMode & 0x30, and 32 (0x20) is UI_MODE_NIGHT_YES,
                    // so the default follows the system setting.
                    darkTheme = (cfg.uiMode & 0x30) == 32;
                    $dirty &= -15;
                }

            composer.endDefaults();

            ColorScheme colors = darkTheme ? LightColors : DarkColors;

            // content's bits (0x70) shift left 6 to 0x1c00, its slot as the fourth argument. 432
            // (0x1b0) adds fixed bits for the second and third arguments, both static fields.
            MaterialTheme.content(
                colors,
                AppTypography.typography,
                ContentPadding.padding,

                    content,

                composer,
                (($dirty << 6) & 7168) | 432,
                0
            );
        }

        // A null scope means no restart block is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null){

            boolean darkThemeValue = darkTheme;

            // Recomposition block
            scope.block = (composerArg, changedArg) -> {

                Composer innerComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 lets the restarted call reuse the stored defaults while they stay
                // valid.
                int updatedChanged = RecomposeHelper.updateChangedFlags($changed | 1);

                AppTheme.ThemeContent(
                    darkThemeValue,
                    content,
                    innerComposer,
                    updatedChanged,
                    $default
                );

                return Unit.INSTANCE;
            };

        }
    }


}
