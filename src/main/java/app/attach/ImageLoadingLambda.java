/*
 * Loading-state content for a SubcomposeAsyncImage. It emits one layout node with a center-aligned
 * measure policy around a size-32 circular progress indicator, colored with the color scheme's
 * secondary color. The four-argument invoke casts the scope, the Loading state, the composer and
 * the boxed flags, then delegates. The shared INSTANCE is wrapped by PickerComposables2 as
 * imageLoadingContent.
 */
package app.attach;

import kotlin.jvm.functions.Function0;

import app.chat.ui.JavaCompose;

import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

public final class ImageLoadingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * The lambda captures no state, so one instance serves every image that is loading.
     */
    public static final ImageLoadingLambda INSTANCE = new ImageLoadingLambda();

    public ImageLoadingLambda() {
        // Arity 4 matches the scope, state, composer and flags arguments.
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        invoke((coil.compose.SubcomposeAsyncImageScope) scope, (coil.compose.AsyncImagePainter.State.Loading) state, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Neither the scope nor it is used after the two Intrinsics.checkNotNullParameter checks; the content does not depend
     * on the loading state.
     */
    public final void invoke(coil.compose.SubcomposeAsyncImageScope subcomposeAsyncImageScope, coil.compose.AsyncImagePainter.State.Loading it, androidx.compose.runtime.Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // 641 covers bits 0, 7 and 9. The early return with skipToGroupEnd() happens only when bit 7 is the
        // only one of those set and composer.getSkipping() is true.
        if ((i & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Centered box showing a small progress indicator while the image loads
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
        // The fixed integer keys given to startReplaceableGroup identify these groups. They must
        // stay the same for recomposition to match this code's groups.
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node is created or reused, so
        // they can be written onto it right after.
        int currentCompositeKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        kotlin.jvm.functions.Function3 materialize = androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        // If composer.getApplier() is not an Applier, invalidApplier() runs, and throw null
        // raises a NullPointerException if invalidApplier() returns, so no box is emitted.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // getInserting() is true on first composition, when a new node is created from the
        // ComposeUiNode constructor. Otherwise the existing node is reused with useNode().
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The measure policy and then the resolved composition locals are applied to the node
        // through the ComposeUiNode setters.
        nodeupdates.KeyHashUpdates.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        nodeupdates.KeyHashUpdates.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is rewritten only when inserting, or when the remembered value differs from
        // currentCompositeKeyHash. An unchanged hash on recomposition skips update().
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            nodeupdates.KeyHashUpdates.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        // Content starts only after the node exists and its properties are set. The two trailing
        // numbers are fixed group keys.
        layoutstart.LayoutContent.startContent(0, materialize, composer, composer, 2058660585, 623878422);
        // The indicator gets the modifier sized to 32, the secondary color and 2 as its third
        // argument, with flags 390 and 24.
        app.chat.ui.JavaCompose.circularProgressIndicator(app.chat.ui.JavaCompose.size(modifier, 32), app.chat.ui.JavaCompose.secondary(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0, composer, 390, 24);
        // Called after the indicator so the content started above is closed last.
        layoutend.LayoutContentEnd.endContent(composer);
    }
}
