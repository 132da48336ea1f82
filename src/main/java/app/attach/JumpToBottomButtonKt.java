/*
 * Floating jump-to-bottom button that slides in and out with a visibility transition.
 * JumpToBottomButton records which arguments changed and drives a Visibility transition from the
 * visible flag. It springs a Dp offset between -32 and 32 using OffsetAnimationSpec, and draws an
 * extended floating action button only while that offset is above zero. When the composer returns
 * a restart scope, a Restart lambda is registered that calls the function again with the same
 * flag, callback, resolved modifier and defaults.
 */
package app.attach;

import java.util.Map;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class JumpToBottomButtonKt {

    public static final void JumpToBottomButton(final boolean visible, final Function0<Unit> onClicked, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        // dirty holds three bits per parameter, for visible, onClicked and modifier in turn. In
        // each slot, 4 means changed, 2 means unchanged and 6 means the default was used. A slot
        // the caller already filled in changed is kept as it is.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-2064251152);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartComposer.changed(visible) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 146 is 2+16+128, meaning all three slots read 2. Only then, with getSkipping() true, is the body
        // skipped.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            // Bit 4 of defaults means no modifier was passed, so the plain Modifier.Companion is
            // used.
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            Visibility hidden = Visibility.GONE;
            // The transition's target follows visible, while its current state lags behind until
            // the animation settles.
            androidx.compose.animation.core.Transition transition = androidx.compose.animation.core.TransitionKt.updateTransition(visible ? Visibility.VISIBLE : hidden, "JumpToBottom visibility animation", restartComposer, 48, 0);
            restartComposer.startReplaceableGroup(184732935);
            OffsetAnimationSpec animationSpec = OffsetAnimationSpec.INSTANCE;
            androidx.compose.animation.core.TwoWayConverter dpConverter = androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion);
            restartComposer.startReplaceableGroup(-142660079);
            Visibility currentState = (Visibility) transition.getCurrentState();
            restartComposer.startReplaceableGroup(-38162250);
            // Hidden button sits 32dp below its resting place, shown one 32dp above
            float currentOffset = currentState == hidden ? (float) -32 : 32;
            restartComposer.endReplaceableGroup();
            Object currentValue = app.chat.ui.JavaCompose.dp(currentOffset);
            Visibility targetState = (Visibility) transition.getTargetState();
            restartComposer.startReplaceableGroup(-38162250);
            float targetOffset = targetState == hidden ? (float) -32 : 32;
            restartComposer.endReplaceableGroup();
            // The Dp animation runs from the offset of the current state to that of the target
            // state. For example, going from GONE to VISIBLE it springs from -32dp up to 32dp.
            androidx.compose.runtime.State offsetState = androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, currentValue, app.chat.ui.JavaCompose.dp(targetOffset), (androidx.compose.animation.core.FiniteAnimationSpec) animationSpec.invoke(transition.getSegment(), restartComposer, 0), dpConverter, "DpAnimation", restartComposer, 0);
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            float offset = app.chat.ui.JavaCompose.dpValue(offsetState.getValue());
            float zero = 0;
            // Nothing is drawn while the offset is zero or below. On the way in, the button
            // appears only once the spring passes 0dp; on the way out, it vanishes as soon as the
            // offset reaches 0dp.
            if (Float.compare(offset, zero) > 0) {
                androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
                long containerColor = app.chat.ui.JavaCompose.surface(((androidx.compose.material3.ColorScheme) restartComposer.consume(localColorScheme)));
                long contentColor = app.chat.ui.JavaCompose.primary(((androidx.compose.material3.ColorScheme) restartComposer.consume(localColorScheme)));
                // The negated animated value is passed as the second offset argument, and the
                // height is fixed at 36. The colors come from the surface and primary entries of
                // the current color scheme.
                Modifier buttonModifier = app.chat.ui.JavaCompose.height(app.chat.ui.JavaCompose.offset(modifier, zero, -app.chat.ui.JavaCompose.dpValue(offsetState.getValue())), 36);
                // (dirty << 3) & 896 moves onClicked's slot (mask 112) into the third argument
                // slot, matching onClicked's place in this call. 54 puts 6 in the first two slots,
                // for the label and icon lambdas.
                app.chat.ui.JavaCompose.extendedFloatingActionButton((Function2) TopBarComposables.jumpBottomLabel, (Function2) TopBarComposables.arrowDownIcon, onClicked, buttonModifier, false, null, containerColor, contentColor, null, null, restartComposer, ((dirty << 3) & 896) | 54, 816);
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        final Modifier restartModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When endRestartGroup returns a scope, Restart reruns this function with the captured
        // arguments, passing changed | 1 through updateChangedFlags.
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    androidx.compose.runtime.Composer composerInner = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    JumpToBottomButtonKt.JumpToBottomButton(visible, onClicked, restartModifier, composerInner, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    public static final class OffsetAnimationSpec extends Lambda implements Function3 {

        public static final OffsetAnimationSpec INSTANCE = new OffsetAnimationSpec();

        public OffsetAnimationSpec() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            androidx.compose.animation.core.Transition.Segment segment = (androidx.compose.animation.core.Transition.Segment) obj;
            androidx.compose.runtime.Composer composerInner = (androidx.compose.runtime.Composer) obj2;
            ((Number) obj3).intValue();
            composerInner.startReplaceableGroup(-575880366);
            Map visibilityThresholds = androidx.compose.animation.core.VisibilityThresholdsKt.getVisibilityThresholdMap();
            androidx.compose.animation.core.SpringSpec spring = app.chat.ui.JavaCompose.spring(app.chat.ui.JavaCompose.dp(0.1f));
            composerInner.endReplaceableGroup();
            return spring;
        }
    }
}
