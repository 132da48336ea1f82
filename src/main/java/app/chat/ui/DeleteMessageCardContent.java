package app.chat.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Card body for the delete-message dialog. It holds a column with the title, the confirmation
 * text, a checkbox row labelled with partnerName, and a row of two buttons.
 */
public final class DeleteMessageCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState<Boolean> checked;
    public final String partnerName;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDeleteClick;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onCheckedChange;

    public DeleteMessageCardContent(int bitmask, androidx.compose.runtime.MutableState checked, String partnerName, kotlin.jvm.functions.Function0 onDeleteClick,
            kotlin.jvm.functions.Function1 onCheckedChange) {
        super(3);
        // The 3 matches the three arguments invoke receives: the card scope, the composer and the
        // changed flags.
        this.checked = checked;
        this.partnerName = partnerName;
        this.onDeleteClick = onDeleteClick;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When the 0x51 bits of changed equal 16 and composer.t() is true, this whole body is
        // skipped.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier wrappedModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // This one value of 8 pads the column, the title, the body text and both buttons. The
            // checkbox and its label use 4 instead.
            float padding = 8;
            Modifier columnModifier = app.chat.ui.JavaCompose.padding(wrappedModifier, padding);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // nodeFactory and the three setters read here are reused for both rows below. That
            // keeps the column and the rows on the same sequence of calls.
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                // If g() returns, throw null raises a NullPointerException, so execution never
                // continues past this check.
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeupdates.KeyHashUpdates.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeupdates.KeyHashUpdates.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.m() is true or the stored value differs
            // from columnKeyHash. An equal stored value skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                nodeupdates.KeyHashUpdates.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(app.chat.ui.JavaCompose.skippableUpdater(composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1498843823);
            app.chat.ui.JavaCompose.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                    app.chat.ui.JavaCompose.padding(companion, 0.0F, padding, 0.0F, 0.0F), 0L, composer,
                    432, 8);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.delete_message, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleLarge();
            app.chat.ui.JavaCompose.text(title, app.chat.ui.JavaCompose.padding(companion, padding), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_delete_message_confirm, composer, 0);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium();
            app.chat.ui.JavaCompose.text(confirmText, app.chat.ui.JavaCompose.padding(companion, padding), 0L, 0L, null, null,
                    null, 0L, null, app.chat.ui.JavaCompose.textAlign(4), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020);
            Modifier checkboxRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.ui.Alignment.Vertical checkboxRowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal checkboxRowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy checkboxRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(checkboxRowArrangement, checkboxRowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int checkboxRowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap checkboxRowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 checkboxRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(checkboxRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set(composer, checkboxRowPolicy, setMeasurePolicy);
            nodeupdates.KeyHashUpdates.set(composer, checkboxRowLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), checkboxRowKeyHash)) {
                nodeupdates.KeyHashUpdates.update(checkboxRowKeyHash, composer, checkboxRowKeyHash, setKeyHash);
            }
            layoutstart.LayoutContent.startContent(0, checkboxRowContent, composer, composer, 2058660585, 950982069);
            androidx.compose.foundation.shape.RoundedCornerShape shape = ConversationScreenKt.getLeftBubbleShape();
            androidx.compose.runtime.MutableState<Boolean> checkedState = checked;
            // isChecked is read once per pass, so a later change to checkedState shows only when
            // this body runs again.
            boolean isChecked = checkedState.getValue().booleanValue();
            float smallPadding = 4;
            Modifier checkboxModifier = app.chat.ui.JavaCompose.padding(companion, 1, smallPadding);
            composer.startReplaceableGroup(1157296644);
            boolean checkedChanged = composer.changed(checkedState);
            Object checkedCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new CheckedChangeAction is built only when composer.H flags checkedState or the
            // slot still holds the empty marker. Otherwise the stored action is reused, so the
            // checkbox keeps the same callback instance across passes.
            if (checkedChanged || checkedCallback == empty) {
                checkedCallback = new BooleanStateSetter(checkedState);
                composer.updateRememberedValue(checkedCallback);
            }
            composer.endReplaceableGroup();
            androidx.compose.material3.CheckboxKt.Checkbox(isChecked, (kotlin.jvm.functions.Function1) checkedCallback, checkboxModifier, false, null, null, composer, 0, 56);
            // The label is formatted with partnerName as its only argument.
            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_also_delete_for, new Object[]{partnerName}, composer, 0),
                    app.chat.ui.JavaCompose.padding(companion, 0.0F, smallPadding), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Horizontal buttonRowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(buttonRowArrangement, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 buttonRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(buttonRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set(composer, buttonRowPolicy, setMeasurePolicy);
            nodeupdates.KeyHashUpdates.set(composer, buttonRowLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                nodeupdates.KeyHashUpdates.update(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            layoutstart.LayoutContent.startContent(0, buttonRowContent, composer, composer, 2058660585, 953608044);
            composer.startReplaceableGroup(1157296644);
            // The first button forwards onDeleteClick as it is and shows cancelSheetButtonContent.
            kotlin.jvm.functions.Function0<kotlin.Unit> deleteClick = onDeleteClick;
            boolean deleteClickChanged = composer.changed(deleteClick);
            Object firstButtonCallback = composer.rememberedValue();
            if (deleteClickChanged || firstButtonCallback == empty) {
                firstButtonCallback = new RunAction(deleteClick);
                composer.updateRememberedValue(firstButtonCallback);
            }
            composer.endReplaceableGroup();
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) firstButtonCallback, app.chat.ui.JavaCompose.padding(companion, padding),
                    false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ChatComposables.cancelSheetButtonContent, composer,
                    805306416, 508);
            composer.startReplaceableGroup(511388516);
            kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> checkedChange = onCheckedChange;
            // Bitwise | makes both H calls run on every pass. With || the second call would be
            // skipped whenever the first returned true.
            boolean confirmChanged = composer.changed(checkedChange) | composer.changed(checkedState);
            Object secondButtonCallback = composer.rememberedValue();
            if (confirmChanged || secondButtonCallback == empty) {
                // This action captures both checkedState and onCheckedChange, so a change to
                // either one replaces it.
                secondButtonCallback = new BooleanStateReader(checkedState, checkedChange);
                composer.updateRememberedValue(secondButtonCallback);
            }
            composer.endReplaceableGroup();
            androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) secondButtonCallback, app.chat.ui.JavaCompose.padding(companion, padding),
                    false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ChatComposables.deleteDialogButtonContent, composer,
                    805306416, 508);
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
        }
        return kotlin.Unit.INSTANCE;
    }
}
