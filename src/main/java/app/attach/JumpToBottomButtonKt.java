package app.attach;

import java.util.Map;

import androidx.compose.ui.Modifier;

import cu.Unit;

import l1.b2_2;
import l1.m3_2;

import pu.Function0;
import pu.Function2;
import pu.Function3;

import app.util3.Intrinsics;
import app.util3.Lambda;

import r0.h2_2;
import r0.t1_2;
import r0.u1_2;

public final class JumpToBottomButtonKt {

    /**
     * Shows a labelled button that slides along a -32 to 32 offset as visible flips. onClicked is
     * required, and only modifier has a default.
     */
    public static final void JumpToBottomButton(final boolean visible, final Function0<Unit> onClicked, Modifier modifier, l1.Composer composer, final int changed, final int defaults) {
        // Slots: visible mask 14, onClicked 112, modifier 896, each 3 bits wide as in the other
        // composables here.
        int dirty = changed;
        Intrinsics.f(onClicked, "onClicked");
        l1.ComposerImpl restartComposer = composer.q(-2064251152);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.c(visible) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.H(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, meaning all three slots read 2. Only then, with t() true, is the body
        // skipped.
        if ((dirty & 731) != 146 || !restartComposer.t()) {
            if ((defaults & 4) != 0) {
                modifier = Modifier.a_2.b;
            }
            Visibility hidden = Visibility.GONE;
            // The transition's target follows visible. False maps to GONE.
            r0.f1_2 transition = r0.p1_2.c(visible ? Visibility.VISIBLE : hidden, "JumpToBottom visibility animation", restartComposer, 48, 0);
            restartComposer.e(184732935);
            OffsetAnimationSpec animationSpec = OffsetAnimationSpec.INSTANCE;
            t1_2 dpConverter = u1_2.c_4;
            restartComposer.e(-142660079);
            Visibility currentState = (Visibility) transition.b();
            restartComposer.e(-38162250);
            // Hidden button sits 32dp below its resting place, shown one 32dp above
            float currentOffset = currentState == hidden ? (float) -32 : 32;
            // Each e(...) call above is closed by a T(false) call. Keep them paired when adding
            // steps.
            restartComposer.T(false);
            r3.g_2 currentValue = new r3.g_2(currentOffset);
            Visibility targetState = (Visibility) transition.d();
            restartComposer.e(-38162250);
            float targetOffset = targetState == hidden ? (float) -32 : 32;
            restartComposer.T(false);
            r0.f1_2.d_2 offsetState = r0.p1_2.b(transition, currentValue, new r3.g_2(targetOffset), (r0.c0_2) animationSpec.invoke(transition.c(), restartComposer, 0), dpConverter, restartComposer);
            restartComposer.T(false);
            restartComposer.T(false);
            float offset = ((r3.g_2) offsetState.getValue()).a;
            float zero = 0;
            // Drawn only while the offset is above 0. The fully hidden state (-32) draws nothing,
            // and the button disappears halfway through hiding. At offset 10 it is drawn and
            // lifted by 10.
            if (Float.compare(offset, zero) > 0) {
                m3_2 localColorScheme = j1.y0_2.a_5;
                long containerColor = ((j1.x0_2) restartComposer.p(localColorScheme)).p;
                long contentColor = ((j1.x0_2) restartComposer.p(localColorScheme)).a;
                // The offset is negated, so a positive value moves the button upward.
                Modifier buttonModifier = androidx.compose.foundation.layout.h_2.g(androidx.compose.foundation.layout.e_2.b(modifier, zero, -((r3.g_2) offsetState.getValue()).a), 36);
                // The onClicked slot (bits 4-6) is shifted left 3 into bits 7-9 for the callee.
                j1.s1_2.a(TopBarComposables.jumpBottomLabel, TopBarComposables.arrowDownIcon, onClicked, buttonModifier, false, null, containerColor, contentColor, null, null, restartComposer, ((dirty << 3) & 896) | 54, 816);
            }
        } else {
            restartComposer.x();
        }
        final Modifier restartModifier = modifier;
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
                    JumpToBottomButtonKt.JumpToBottomButton(visible, onClicked, restartModifier, composerInner, androidx.activity.l0_2.i(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Returns the same spring for every segment. The segment argument is never read, so showing
     * and hiding animate alike.
     */
    public static final class OffsetAnimationSpec extends Lambda implements Function3 {

        public static final OffsetAnimationSpec INSTANCE = new OffsetAnimationSpec();

        public OffsetAnimationSpec() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            r0.f1_2.b_2 segment = (r0.f1_2.b_2) obj;
            l1.Composer composerInner = (l1.Composer) obj2;
            ((Number) obj3).intValue();
            composerInner.e(-575880366);
            Map visibilityThresholds = h2_2.a;
            r0.y0_2 spring = r0.l_2.b(0.0f, 0.0f, new r3.g_2(0.1f), 3);
            composerInner.F();
            return spring;
        }
    }
}
