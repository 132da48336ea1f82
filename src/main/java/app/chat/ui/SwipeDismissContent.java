/*
 * Draws the background shown behind a message row while it is swiped. It is a box that fills the
 * row with padding of 12 and 6 and aligns its child to the center-start. Inside the box, a reply
 * icon is shown through AnimatedVisibility while the swipe progress stays below 0.8. It then hides
 * using the swipe indicator's exit transition. The swipe state is read on each recomposition, so
 * the icon's visibility follows the drag.
 */
package app.chat.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.IntOffset;

import layoutstart.LayoutContent;
import androidx.compose.runtime.ComposablesKt;
import layoutend.LayoutContentEnd;
import nodeupdates.KeyHashUpdates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwipeDismissContent extends Lambda implements Function3 {
    /**
     * Source of the progress value that decides whether the icon shows.
     */
    public final SwipeToDismissBoxState swipeState;

    public SwipeDismissContent(SwipeToDismissBoxState swipeState) {
        super(3);
        this.swipeState = swipeState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowScope rowScope = (RowScope) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // If the caller passed no change bits for rowScope, they are taken from composer.changed:
        // 4 if the scope changed, 2 if it did not.
        int dirty = (changed & 0xe) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed;
        // When the masked bits equal 18 and the composer allows skipping, nothing is redrawn and
        // the group is skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = app.chat.ui.JavaCompose.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 12, 6);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenterStart();
            composer.startReplaceableGroup(733328855);
            // false here means the minimum size constraints are not passed on to the content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created only on first insertion. On recomposition, the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are written to the node on every pass.
            KeyHashUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            KeyHashUpdates.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged passes do not touch it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            LayoutContent.startContent(0, materializer, composer, composer, 2058660585, -1549590566);
            // Show the indicator only while the swipe has not gone far
            boolean visible = swipeState.getProgress() < 0.8;
            EnterTransition enter = app.chat.ui.JavaCompose.swipeIndicatorEnter();
            AnimatedVisibilityKt.AnimatedVisibility(rowScope, visible, null, enter,
                    app.chat.ui.JavaCompose.swipeIndicatorExit(), null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -107067214, true, new ReplyIconAnimation()), composer,
                    dirty & 0xe | 0x186c00, 18);
            // Must come after the content so that the groups opened above are closed in order.
            LayoutContentEnd.endContent(composer);
        }
        return Unit.INSTANCE;
    }
}
