/*
 * Coil SubcomposeAsyncImage content that builds a Box-style node step by step and centers a
 * 32-size circular progress indicator, tinted with the theme's secondary color, inside it. The
 * order is fixed by Compose: open groups, resolve the measure policy and locals, create or reuse
 * the node, set its properties, then emit children between LayoutContent.startContent and
 * LayoutContentEnd.endContent. ChatComposables registers the singleton as imageLoadingContent.
 */
package app.chat.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function0;
import coil.compose.AsyncImagePainter;
import coil.compose.SubcomposeAsyncImageScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layoutend.LayoutContentEnd;
import androidx.compose.foundation.layout.BoxKt;
import layoutstart.LayoutContent;
import androidx.compose.material3.ColorSchemeKt;
import app.chat.ui.JavaCompose;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import nodeupdates.KeyHashUpdates;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import nodeupdates.KeyHashUpdates;
import androidx.compose.ui.node.ComposeUiNode;

public final class ImageLoadingContent extends Lambda implements Function4 {
    public static final ImageLoadingContent INSTANCE = new ImageLoadingContent();

    public ImageLoadingContent() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SubcomposeAsyncImageScope SubcomposeAsyncImage = (SubcomposeAsyncImageScope) obj;
        AsyncImagePainter.State.Loading it = (AsyncImagePainter.State.Loading) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        // The receiver and the painter state are null-checked; either null throws before
        // composition.
        Intrinsics.checkNotNullParameter(it, "it");
        // With mask 641, flags 128 give 128 and skip on a skipping composer; flags 0 give 0 and
        // rebuild the box.
        if ((intValue & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Box layout holding a progress indicator
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The center-aligned box policy does not propagate min constraints and is remembered
            // across recompositions.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and current locals are taken before the node opens, since they
            // are written into that node afterwards.
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 materialized = LayoutKt.materializerOf(modifier);
            // Only an Applier can receive the node; otherwise composition stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is made from the factory; otherwise the node from the
            // last composition is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            KeyHashUpdates.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            KeyHashUpdates.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Avoids redundant writes: on recomposition with remembered hash 5 and current hash 5
            // nothing is set, while a differing hash updates the node.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            LayoutContent.startContent(0, materialized, composer, composer, 2058660585, -2130752259);
            long color = app.chat.ui.JavaCompose.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // The size of 32 on the bare modifier makes the indicator define the box's extent.
            JavaCompose.circularProgressIndicator(app.chat.ui.JavaCompose.size(modifier, 32), color, 2, 0L, 0, composer, 390, 24);
            // Must remain the last call, because nothing else in this method closes the groups and
            // node opened above.
            LayoutContentEnd.endContent(composer);
        }
        return Unit.INSTANCE;
    }
}
