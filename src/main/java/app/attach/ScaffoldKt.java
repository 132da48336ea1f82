/*
 * Centered top app bar with a back-arrow navigation button. AppScaffold fills one three-bit change
 * slot per parameter and applies defaults only when the body runs. It wraps the navigation button
 * in a composable lambda and passes everything to JavaCompose.centerAlignedTopAppBar, with the
 * change slots moved to that call's argument positions. Afterwards a Restart lambda holding the
 * resolved values is registered, so the scope can rerun the call. EmptyAction is the do-nothing
 * default for the navigation click.
 */
package app.attach;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldKt {

    public static final void AppScaffold(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, Function0<Unit> onNavigationClick, Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> title, Function3<? super androidx.compose.foundation.layout.RowScope, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> content, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        TopAppBarScrollBehavior currentScrollBehavior;
        Function0 currentOnNavigationClick;
        Function3 currentContent;
        // Slots in dirty are three bits each, from the low end: modifier, scrollBehavior,
        // onNavigationClick, title, content. In each slot, 4 means changed, 2 unchanged and 6
        // default.
        int dirty = changed;
        // title has no default value; when its defaults bit is set, only its change slot is
        // filled.
        Intrinsics.checkNotNullParameter(title, "title");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1003222853);
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(currentModifier) ? 4 : 2;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            currentScrollBehavior = scrollBehavior;
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            currentScrollBehavior = scrollBehavior;
            dirty |= restartComposer.changed(currentScrollBehavior) ? 32 : 16;
        } else {
            currentScrollBehavior = scrollBehavior;
        }
        if ((defaults & 4) != 0) {
            currentOnNavigationClick = onNavigationClick;
            dirty |= 384;
        } else {
            currentOnNavigationClick = onNavigationClick;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.changedInstance(currentOnNavigationClick) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(title) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            currentContent = content;
            dirty |= 24576;
        } else {
            currentContent = content;
            if ((57344 & changed) == 0) {
                dirty |= restartComposer.changedInstance(currentContent) ? 16384 : 8192;
            }
        }
        // 9362 is 2+16+128+1024+8192, the value 2 in all five slots. The body is skipped only when
        // every slot reads that and restartComposer.getSkipping() is true.
        if ((dirty & 46811) != 9362 || !restartComposer.getSkipping()) {
            // Defaults are swapped in only on the path that runs the body: the plain Modifier, no
            // scroll behavior, EmptyAction and PreviewComposables.emptyButton.
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                currentScrollBehavior = null;
            }
            if ((defaults & 4) != 0) {
                currentOnNavigationClick = EmptyAction.INSTANCE;
            }
            if ((defaults & 16) != 0) {
                currentContent = (Function3) PreviewComposables.emptyButton;
            }
            // Copied to a final local so that the navigation lambda can capture it.
            final Function0 navigationClick = currentOnNavigationClick;
            final class NavigationIcon extends Lambda implements Function2 {
                public NavigationIcon(int dirtyFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composerInner = (androidx.compose.runtime.Composer) obj;
                    // The icon lambda checks its own flag int the same way: it skips only when the
                    // masked value is 2 and getSkipping() is true.
                    if ((((Number) obj2).intValue() & 11) == 2 && composerInner.getSkipping()) {
                        composerInner.skipToGroupEnd();
                    } else {
                        composerInner.startReplaceableGroup(1157296644);
                        Function0<Unit> clickAction = navigationClick;
                        // The ForwardingAction is rebuilt only when the click action changes, so
                        // IconButton keeps receiving the same handler instance.
                        boolean changedInner = composerInner.changed(clickAction);
                        Object rememberedInner = composerInner.rememberedValue();
                        if (changedInner || rememberedInner == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedInner = new ForwardingAction(clickAction);
                            composerInner.updateRememberedValue(rememberedInner);
                        }
                        composerInner.endReplaceableGroup();
                        // 196608 puts 6 in the sixth slot, which belongs to the
                        // PreviewComposables.arrowBackIcon content.
                        IconButtonKt.IconButton((Function0) rememberedInner, null, false, null, null, (Function2) PreviewComposables.arrowBackIcon, composerInner, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The lambda is built with key -1292268543 and tracking turned on.
            androidx.compose.runtime.internal.ComposableLambda navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -1292268543, true, new NavigationIcon(dirty));
            // The flags are remapped to centerAlignedTopAppBar's argument order. Title's slot
            // (7168) shifts right by 9 into the first slot (14), and modifier's slot moves left by
            // 3 into the second (112). 384 puts 6 in the third, for the navigation icon. Content's
            // slot (57344) shifts right by 3 into the fourth (7168), and scrollBehavior's slot
            // (112) shifts left by 15 into the seventh (3670016).
            app.chat.ui.JavaCompose.centerAlignedTopAppBar(title, currentModifier, (Function2) navigationIcon, currentContent, null, null, currentScrollBehavior, restartComposer, ((dirty >> 9) & 14) | 384 | ((dirty << 3) & 112) | ((dirty >> 3) & 7168) | ((dirty << 15) & 3670016), 48);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart values are the resolved ones when the body ran, or the caller's values when
        // it was skipped. Because defaults is passed again, defaulted parameters are resolved
        // again on a rerun.
        final Modifier restartModifier = currentModifier;
        final TopAppBarScrollBehavior restartScrollBehavior = currentScrollBehavior;
        final Function0 restartOnNavigationClick = currentOnNavigationClick;
        final Function3 restartContent = currentContent;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composerInner = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Reruns with title unchanged, changed | 1 passed through updateChangedFlags,
                    // and the same defaults.
                    ScaffoldKt.AppScaffold(restartModifier, restartScrollBehavior, restartOnNavigationClick, title, restartContent, composerInner, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Shared do-nothing click action, used when no navigation click is given.
     */
    public static final class EmptyAction extends Lambda implements Function0 {

        public static final EmptyAction INSTANCE = new EmptyAction();

        public EmptyAction() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Unit.INSTANCE;
        }
    }
}
