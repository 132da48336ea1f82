/*
 * Builds one column layout node and emits the txt_blocked string inside it, unless the composer
 * reports that it can skip. The non-skipped path runs in a fixed order: the measure policy and
 * composition locals are prepared, and the applier is checked. The node is then created or reused,
 * and the policy, locals and key hash are written to it. Finally the content is started, the text
 * emitted and the content ended.
 */
package app.chat.ui;

import app.chat.ui.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Shows the txt_blocked text in a column filling the given modifier, padded by 8, centred
 * horizontally and vertically.
 */
public final class BlockedNoticeContent extends Lambda implements Function2 {
    /**
     * Caller's modifier. fillMaxWidth extends it rather than replacing it, so anything the caller
     * set is kept.
     */
    public final Modifier modifier;


    public BlockedNoticeContent(final Modifier modifier) {
        super(2);
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer j_2Composer = (androidx.compose.runtime.Composer) o;
        // The body is bypassed only when the masked flags equal 0x2 and getSkipping() holds. For example,
        // 0x6 & 0xB = 0x2 qualifies, while 0x3 & 0xB = 0x3 does not.
        if ((((Number) o2).intValue() & 0xB) == 0x2 && j_2Composer.getSkipping()) {
            j_2Composer.skipToGroupEnd();
        } else {

            // Column centering the blocked notice text
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            androidx.compose.ui.Alignment.Horizontal centerAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();

            // Group keys are fixed constants. They must not change between compositions, or the
            // composer cannot match this group to its earlier slot.
            j_2Composer.startReplaceableGroup(-483455358);

            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, centerAlignment, j_2Composer, 0);
            j_2Composer.startReplaceableGroup(-1323940314);

            // Read before the node exists so it can be written to the node through
            // setCompositeKeyHash below.
            int intVal = j_2Composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap displayInfo = j_2Composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 measuredContent = androidx.compose.ui.layout.LayoutKt.materializerOf(fillModifier);

            // throw null raises a NullPointerException, so the column is never built when getApplier()
            // is not an Applier.
            if (!(j_2Composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            j_2Composer.startReusableNode();
            // getInserting() is true on the first composition, when a node is built from the
            // ComposeUiNode constructor. Later passes reuse the existing node.
            if (j_2Composer.getInserting()) {
                j_2Composer.createNode(createNode);
            } else {
                j_2Composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set(j_2Composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            nodeupdates.KeyHashUpdates.set(j_2Composer, displayInfo, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 placementLogic = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when inserting or when the remembered value differs from
            // intVal, so an unchanged hash skips the update.
            if (j_2Composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(j_2Composer.rememberedValue(), intVal)) {
                nodeupdates.KeyHashUpdates.update(intVal, j_2Composer, intVal, placementLogic);
            }
            // measuredContent, built from fillModifier, is passed only here, so this call is where
            // the full-width modifier reaches the layout.
            layoutstart.LayoutContent.startContent(0, measuredContent, j_2Composer, j_2Composer, 2058660585, -1274618554);


            String str4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_blocked, j_2Composer, 0);

            // The style comes from the LocalTypography composition local, so it follows the
            // current theme.
            androidx.compose.ui.text.TextStyle textStyle = j_2Composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getTitleSmall();
            // The text starts its own modifier chain from Modifier.Companion, independent of the
            // caller's modifier.
            Modifier paddedModifier = app.chat.ui.JavaCompose.padding(Modifier.Companion, 8);
            androidx.compose.ui.text.style.TextAlign textAlign = app.chat.ui.JavaCompose.textAlign(3);


            // Only the string, modifier, alignment and style carry values. Every other parameter
            // is 0, 0L, false or null.
            app.chat.ui.JavaCompose.text(str4, paddedModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, j_2Composer, 48, 0, 65020);


            // Comes after the text, so the text is emitted inside the column content.
            layoutend.LayoutContentEnd.endContent(j_2Composer);

        }

        return Unit.INSTANCE;
    }
}
