/*
 * Emits the contents of a column receiver: a title and an info text from string resources, one row
 * per entry in modes, and a row of two text buttons. Each mode row has a radio button and an on or
 * off label. Row clicks and radio clicks use remembered SelectStateAction and SelectStateCallback
 * objects built from onModeSelected and that row's mode. The cancel button uses a remembered
 * NoneSelectionLambda over onAction, and the confirm button uses a remembered InvokeCallbackLambda
 * over onAction and selectedMode. Every remembered callback is rebuilt only when one of its keys
 * changes or its slot holds the empty value.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;

public final class VanishModeContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Captured by both button callbacks and by nothing else.
     */
    public final kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit> onAction;

    /**
     * Compared by reference with each mode to mark the selected row, and captured by the confirm
     * callback.
     */
    public final ToggleState selectedMode;

    public final kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit> onModeSelected;

    /**
     * Iterated in order. An empty list emits no rows, but the title, the info text and the buttons
     * still appear.
     */
    public final List<ToggleState> modes;

    public VanishModeContent(List<? extends ToggleState> list, ToggleState toggleState,
                          kotlin.jvm.functions.Function1<? super ToggleState, kotlin.Unit> function1, kotlin.jvm.functions.Function1<? super ToggleState, kotlin.Unit> function12, int flags) {
        super(3);
        this.modes = (List<ToggleState>) list;
        this.selectedMode = toggleState;
        this.onModeSelected = (kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit>) function1;
        this.onAction = (kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit>) function12;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws if the receiver is null, before anything is emitted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The whole body is skipped only when changed & 0x51 equals 16 (for example changed =
        // 0x10) and composer.getSkipping() is true; composer.skipToGroupEnd() then runs instead of re-emitting.
        if ((changed & 0x51) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Wraps height around the content, aligned to vertical center, with unbounded set to
            // false.
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // The same 8 is used for the column, the title, the info text and both buttons.
            float padding = 8;
            androidx.compose.ui.Modifier columnModifier = app.chat.ui.JavaCompose.padding(fillModifier, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Every start call in this method is closed by an end call at the bottom, in reverse
            // order. Adding or removing one without its partner breaks the group structure.
            composer.startReplaceableGroup(-483455358);
            // Children are stacked with a centered vertical arrangement and centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before the node exists, so they can be
            // written into it just below.
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 composable = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            // The column node is built only when composer.getApplier() is an Applier. Otherwise invalidApplier()
            // runs, and if it returns, throw null ends the call with a NullPointerException.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is created from constructor; on recomposition the
            // existing node is reused with useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            nodeupdates.KeyHashUpdates.set(composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash causes no write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                nodeupdates.KeyHashUpdates.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            layoutstart.LayoutContent.startContent(0, composable, composer, composer, 2058660585, 1743036375);
            String str = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_vanish_mode, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            // The title style is titleLarge from the theme typography, read through
            // LocalTypography.
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
            androidx.compose.ui.Modifier titleModifier = app.chat.ui.JavaCompose.padding(companion, padding);
            app.chat.ui.JavaCompose.text(str, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            String infoText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_vanish_mode_info, composer, 0);
            // The info text uses bodyMedium from the same typography local.
            androidx.compose.ui.text.TextStyle infoStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
            app.chat.ui.JavaCompose.text(infoText, app.chat.ui.JavaCompose.padding(companion, padding), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, infoStyle, composer, 48, 0, 65532);
            // All mode rows sit inside this one group, which is closed right after the loop.
            composer.startReplaceableGroup(-782935988);
            Iterator listIterator = ((Iterable) this.modes).iterator();
            Object emptyValue;
            ToggleState selected;
            // emptyValue and selected are read on every pass and keep their values after the loop
            // ends. The button callbacks below use them, and an empty modes list still sets both.
            while (true) {
                boolean hasNext = listIterator.hasNext();
                emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                selected = this.selectedMode;
                if (!hasNext) {
                    break;
                }
                ToggleState next = (ToggleState) listIterator.next();
                androidx.compose.ui.Modifier rowBaseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                // A reference comparison; exactly the row whose entry is the selectedMode object
                // is marked.
                boolean isSelected = next == selected;
                // The row click action is rebuilt only when onModeSelected or this row's mode
                // changes, or when the slot holds emptyValue.
                composer.startReplaceableGroup(511388516);
                kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit> onSelect = this.onModeSelected;
                // Uses | rather than ||, so both changed calls run every time.
                boolean rowChanged = composer.changed(onSelect) | composer.changed(next);
                Object rememberedValue2 = composer.rememberedValue();
                if (rowChanged || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new SelectStateAction(onSelect, next);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0) rememberedValue2;
                androidx.compose.ui.Modifier selectableModifier = app.chat.ui.JavaCompose.selectable(rowBaseModifier,
                        isSelected, true, onRowClick);
                float horizontalPadding = 16;
                androidx.compose.ui.Modifier rowModifier = app.chat.ui.JavaCompose.padding(selectableModifier, horizontalPadding, 0.0F);
                androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                // Row children start at the left and are centered vertically.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 rowConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                kotlin.jvm.functions.Function3 rowComposable = androidx.compose.ui.layout.LayoutKt.materializerOf(rowModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                nodeupdates.KeyHashUpdates.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                nodeupdates.KeyHashUpdates.set(composer, rowLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    nodeupdates.KeyHashUpdates.update(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                layoutstart.LayoutContent.startContent(0, rowComposable, composer, composer, 2058660585, 1063564038);
                // Gives the same result as isSelected; it drives the radio button's checked state.
                boolean selectState = next == selected;
                composer.startReplaceableGroup(511388516);
                // The radio button has its own remembered callback, keyed the same way as the row
                // click.
                boolean radioChanged = composer.changed(onSelect) | composer.changed(next);
                Object rememberedValue4 = composer.rememberedValue();
                if (radioChanged || rememberedValue4 == emptyValue) {
                    rememberedValue4 = new SelectStateCallback(onSelect, next);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceableGroup();
                androidx.compose.material3.RadioButtonKt.RadioButton(selectState, (kotlin.jvm.functions.Function0) rememberedValue4, null, false, null, null, composer, 0, 60);
                int labelRes;
                // Only ON shows the on label, and every other state shows the off label. Each
                // branch opens a group with its own key, so switching labels does not reuse the
                // other branch's slots.
                if (next == ToggleState.ON) {
                    composer.startReplaceableGroup(-394988713);
                    labelRes = com.pelbezo.R.string.txt_on;
                } else {
                    composer.startReplaceableGroup(-394988671);
                    labelRes = com.pelbezo.R.string.txt_off;
                }
                String str2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0);
                // Closes whichever of the two label groups was opened above.
                composer.endReplaceableGroup();
                androidx.compose.ui.text.TextStyle labelStyle = composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography()).getBodyMedium();
                app.chat.ui.JavaCompose.text(str2, app.chat.ui.JavaCompose.padding(companion, horizontalPadding, 0.0F, 0.0F, 0.0F), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532);
                layoutend.LayoutContentEnd.endContent(composer);
            }
            // Closes the group opened before the loop.
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            // Places the two buttons at the end of the full-width row, aligned to the top.
            androidx.compose.foundation.layout.Arrangement.Horizontal bottom = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(bottom, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 composable2 = androidx.compose.ui.layout.LayoutKt.materializerOf(buttonRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set(composer, buttonRowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            nodeupdates.KeyHashUpdates.set(composer, compositionLocalMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                nodeupdates.KeyHashUpdates.update(buttonRowKeyHash, composer, buttonRowKeyHash, setCompositeKeyHash2);
            }
            layoutstart.LayoutContent.startContent(0, composable2, composer, composer, 2058660585, 254831931);
            // The cancel callback is keyed only on onAction, so it is rebuilt when that changes or
            // when its slot holds emptyValue.
            composer.startReplaceableGroup(1157296644);
            kotlin.jvm.functions.Function1<ToggleState, kotlin.Unit> action = this.onAction;
            boolean cancelChanged = composer.changed(action);
            Object rememberedValue5 = composer.rememberedValue();
            if (cancelChanged || rememberedValue5 == emptyValue) {
                rememberedValue5 = new NoneSelectionLambda(action);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceableGroup();
            // The button label comes from ChatComposables.cancelTextButtonContent.
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue5, app.chat.ui.JavaCompose.padding(companion, padding), false, null, null, null, null,
                    null, null, (kotlin.jvm.functions.Function3) ChatComposables.cancelTextButtonContent, composer, 805306416, 508);
            composer.startReplaceableGroup(511388516);
            // The confirm callback is also keyed on selected, so a different selectedMode yields a
            // new callback that holds it.
            boolean confirmChanged = composer.changed(action) | composer.changed(selected);
            Object rememberedValue6 = composer.rememberedValue();
            if (confirmChanged || rememberedValue6 == emptyValue) {
                rememberedValue6 = new InvokeCallbackLambda(action, selected);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceableGroup();
            // The button label comes from ChatComposables.confirmTextButtonContent.
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue6, app.chat.ui.JavaCompose.padding(companion, padding), false, null, null, null, null,
                    null, null, (kotlin.jvm.functions.Function3) ChatComposables.confirmTextButtonContent, composer, 805306416, 508);
            // The first endNode below ends the button row's node and the second ends the column's
            // node. The group ends around them must match, in number and order, the groups opened
            // above.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // Runs only in the skip case, in place of the whole body.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
