package app.attach;

import androidx.compose.ui.Modifier;

import cu.Unit;

import j1.t3;
import j1.v1_2;

import l1.b2_2;

import pu.Function0;
import pu.Function2;
import pu.Function3;

import app.util3.Intrinsics;
import app.util3.Lambda;

public final class ScaffoldKt {

    /**
     * Composable top bar scaffold. Only title is required. Bits 1, 2, 4 and 16 of defaults select
     * the defaults for modifier, scrollBehavior, onNavigationClick and content. Title's bit 8 only
     * marks its slot and never replaces the value.
     */
    public static final void AppScaffold(Modifier modifier, t3 scrollBehavior, Function0<Unit> onNavigationClick, Function2<? super l1.Composer, ? super Integer, Unit> title, Function3<? super v0.k1_2, ? super l1.Composer, ? super Integer, Unit> content, l1.Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        t3 currentScrollBehavior;
        Function0 currentOnNavigationClick;
        Function3 currentContent;
        // Each parameter owns a 3-bit slot in changed and dirty: modifier mask 14, scrollBehavior
        // 112, onNavigationClick 896, title 7168, content 57344. A defaulted parameter writes 6
        // into its slot. Otherwise, if the caller left the slot 0, the composer's answer picks 4
        // or 2.
        int dirty = changed;
        Intrinsics.f(title, "title");
        l1.ComposerImpl restartComposer = composer.q(-1003222853);
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.H(currentModifier) ? 4 : 2;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            currentScrollBehavior = scrollBehavior;
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            currentScrollBehavior = scrollBehavior;
            dirty |= restartComposer.H(currentScrollBehavior) ? 32 : 16;
        } else {
            currentScrollBehavior = scrollBehavior;
        }
        if ((defaults & 4) != 0) {
            currentOnNavigationClick = onNavigationClick;
            dirty |= 384;
        } else {
            currentOnNavigationClick = onNavigationClick;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.l(currentOnNavigationClick) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.l(title) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            currentContent = content;
            dirty |= 24576;
        } else {
            currentContent = content;
            if ((57344 & changed) == 0) {
                dirty |= restartComposer.l(currentContent) ? 16384 : 8192;
            }
        }
        // 9362 is 2+16+128+1024+8192, the value 2 in all five slots. The body is skipped only when
        // every slot reads that and restartComposer.t() is true.
        if ((dirty & 46811) != 9362 || !restartComposer.t()) {
            // Default values are set only here, after the skip test, so they never affect the
            // dirty bits.
            if ((defaults & 1) != 0) {
                currentModifier = Modifier.a_2.b;
            }
            if ((defaults & 2) != 0) {
                currentScrollBehavior = null;
            }
            if ((defaults & 4) != 0) {
                currentOnNavigationClick = EmptyAction.INSTANCE;
            }
            if ((defaults & 16) != 0) {
                currentContent = PreviewComposables.emptyButton;
            }
            // Held in a final local because NavigationIcon reads it from inside the nested class.
            final Function0 navigationClick = currentOnNavigationClick;
            final class NavigationIcon extends Lambda implements Function2 {
                public NavigationIcon(int dirtyFlags) {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    l1.Composer composerInner = (l1.Composer) obj;
                    // The icon lambda checks its own flag int the same way: it skips only when the
                    // masked value is 2 and t() is true.
                    if ((((Number) obj2).intValue() & 11) == 2 && composerInner.t()) {
                        composerInner.x();
                    } else {
                        composerInner.e(1157296644);
                        Function0<Unit> clickAction = navigationClick;
                        boolean changedInner = composerInner.H(clickAction);
                        Object rememberedInner = composerInner.f();
                        // A new ForwardingAction is stored only when the check on clickAction
                        // reports true or the slot holds the empty marker. Otherwise the stored
                        // one is reused.
                        if (changedInner || rememberedInner == l1.Composer.a_2.a) {
                            rememberedInner = new ForwardingAction(clickAction);
                            composerInner.B(rememberedInner);
                        }
                        composerInner.F();
                        v1_2.a((Function0) rememberedInner, null, false, null, null, PreviewComposables.arrowBackIcon, composerInner, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            }
            t1.a_2 navigationIcon = t1.b_2.b(restartComposer, -1292268543, new NavigationIcon(dirty));
            // The flag int reorders dirty into the callee's parameter order. The title slot (bits
            // 10-12) shifts right 9 to bits 1-3, and modifier shifts left 3 to bits 4-6. 384 is
            // fixed for navigationIcon. Content moves right 3 to bits 10-12, and scrollBehavior
            // moves left 15 to bits 19-21.
            j1.f0_2.b(title, currentModifier, navigationIcon, currentContent, null, null, currentScrollBehavior, restartComposer, ((dirty >> 9) & 14) | 384 | ((dirty << 3) & 112) | ((dirty >> 3) & 7168) | ((dirty << 15) & 3670016), 48);
        } else {
            restartComposer.x();
        }
        // Final copies for Restart. They carry the values in use when the body ran, including any
        // default that was set.
        final Modifier restartModifier = currentModifier;
        final t3 restartScrollBehavior = currentScrollBehavior;
        final Function0 restartOnNavigationClick = currentOnNavigationClick;
        final Function3 restartContent = currentContent;
        // When X() returns null, no restart lambda is installed.
        b2_2 scope = restartComposer.X();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    l1.Composer composerInner = (l1.Composer) obj;
                    ((Number) obj2).intValue();
                    // Replays the same defaults mask, with changed passed through l0_2.i after
                    // setting its lowest bit.
                    ScaffoldKt.AppScaffold(restartModifier, restartScrollBehavior, restartOnNavigationClick, title, restartContent, composerInner, androidx.activity.l0_2.i(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Shared no-op used when no navigation click handler is given.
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
