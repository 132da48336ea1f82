/*
 * Draws the content of the phrase dialog's surface. It lays out a Row, vertically centred with
 * spacing 16 and padding 16, holding a circular progress indicator of size 24 and, when the text
 * is not blank, a full-width DotsText label. The Row's node emission is written out inline: read
 * the key hash and composition locals, start a reusable node, create or reuse it, set its measure
 * policy, locals and key hash, then compose the children. text and flags come from PhraseLabel,
 * flags being that call's dirty bits.
 */
package app.attach;

import kotlin.jvm.functions.Function0;

import app.chat.ui.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nodeupdates.KeyHashUpdates;
import layoutstart.LayoutContent;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

public final class PhraseCard extends Lambda implements Function2 {
    public final String text;
    public final int flags;
    public PhraseCard(String text, int flags) {
        super(2);
        this.text = text;
        this.flags = flags;
    }
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final androidx.compose.runtime.Composer composer;
        composer = (androidx.compose.runtime.Composer) p0;
        // Bits 0, 1 and 3 of the changed argument; only the value 2, with getSkipping, lets the
        // card skip to its group end.
        if (((((Number) p1).intValue() & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            float size = 16;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.chat.ui.JavaCompose.spacedBy(size);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierPadding = app.chat.ui.JavaCompose.padding(companion, size);
            String text = this.text;
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The compound key hash and composition locals are read before the node is started, so
            // they describe this Row's position in the composition.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.LayoutKt.materializerOf(modifierPadding);
            // If getApplier() is not an Applier, invalidApplier() is called. throw null raises
            // NullPointerException should invalidApplier() return, so that branch never completes normally.
            if (composer.getApplier() instanceof androidx.compose.runtime.Applier) {
                composer.startReusableNode();
                // While inserting, a new node is built from ComposeUiNode's constructor; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                nodeupdates.KeyHashUpdates.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                nodeupdates.KeyHashUpdates.set(composer, compositionContext, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on first insertion, or when the remembered value differs
                // from the current hash, so an unchanged hash costs no setter call.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    nodeupdates.KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                layoutstart.LayoutContent.startContent(0, content, composer, composer, 2058660585, -1582614919);
                // The indicator is padded by 4, then sized 24. Default mask 26 sets bits 1, 3 and
                // 4, the 0L, 0L and 0 arguments, so the 2 is passed as given.
                app.chat.ui.JavaCompose.circularProgressIndicator(app.chat.ui.JavaCompose.size(app.chat.ui.JavaCompose.padding(companion, 4), 24), 0L, 2, 0L, 0, composer, 390, 26);
                String str = text;
                // Only show the label when there is non-blank text.
                if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
                    // defaultFlags 12 sets bits 4 and 8, so the null style and 0 duration become
                    // TextStyle.Default and 1000. (flags & 14) | 48 carries text's bits and fills the
                    // modifier group.
                    DotsTextKt.DotsText(str, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), null, 0, composer, (flags & 14) | 48, 12);
                }
                layoutend.LayoutContentEnd.endContent(composer);
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
