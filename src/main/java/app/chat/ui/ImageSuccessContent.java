package app.chat.ui;

import alignment.Alignment;
import alignment.BiasAlignment;
import androidx.compose.ui.node.d_2$a;
import asyncimage.ImagePainter;
import asyncimage.SubcomposeScope;
import composeutil.ApplierErrors;
import composition.ComposeLambda;
import core.Unit;
import functions.Function4;
import app.util3.Intrinsics;
import lang.Lambda;
import layoutend.LayoutContentEnd;
import layouts.BoxPolicies;
import layoutstart.LayoutContent;
import material.ColorScheme;
import material.ColorSchemeLocals;
import material.ProgressIndicators;
import measure.Materializers;
import measure.MeasurePolicy;
import nodeupdates.KeyHashUpdates;
import runtime.Applier;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;
import uinode.ComposeUiNode;

/**
 * Slot content for SubcomposeAsyncImage: a centered box holding a progress indicator built on
 * h_2.j(modifier, 32) in the theme's accentColor.
 */
public final class ImageSuccessContent extends Lambda implements Function4 {
    public static final ImageSuccessContent INSTANCE = new ImageSuccessContent();

    public ImageSuccessContent() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SubcomposeScope SubcomposeAsyncImage = (SubcomposeScope) obj;
        ImagePainter.State.Loading it = (ImagePainter.State.Loading) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // 641 keeps the flag bits checked here. Example: 128 & 641 = 128, which skips when the
        // composer allows it. 129 & 641 = 129, which recomposes.
        if ((intValue & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box layout holding a progress indicator
            BiasAlignment alignment = Alignment.Companion.center;
            // Two groups and one node are opened here and are not closed before endContent. Keep
            // new content between startContent and endContent so the nesting stays the same.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            MeasurePolicy measurePolicy = BoxPolicies.rememberMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.COMPANION.getClass();
            d_2$a nodeFactory = ComposeUiNode.Companion.nodeFactory;
            ComposeLambda materialized = Materializers.materializerOf(modifier);
            // If the applier is not an Applier, invalidApplier is called. If that returns, throw
            // null raises a NullPointerException.
            if (!(composer.getApplier() instanceof Applier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a node is created from nodeFactory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            Updater.set(composer, localMap, ComposeUiNode.Companion.setCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            // The key hash is written only on insertion, or when the remembered value differs from
            // the current compound key hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            LayoutContent.startContent(0, materialized, new SkippableUpdater<>(composer), composer, 2058660585, 1728974153);
            // The color is read from the theme through the composer on each run, so a theme change
            // reaches the indicator.
            long color = ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).accentColor;
            ProgressIndicators.progressIndicator(androidx.compose.foundation.layout.h_2.j(modifier, 32), color, 2, 0L, 0, composer, 390, 24);
            LayoutContentEnd.endContent(composer);
        }
        return Unit.INSTANCE;
    }
}
