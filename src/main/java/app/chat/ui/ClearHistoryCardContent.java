package app.chat.ui;

import app.chat.ui.JavaCompose;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Card body for the clear-history dialog: an icon, a title, a message naming clearedUserName, a
 * checkbox row bound to blockedState and a row of two buttons. The changed argument is not stored.
 */
public final class ClearHistoryCardContent extends Lambda implements Function3 {
    public final androidx.compose.runtime.MutableState<Boolean> blockedState;
    public final Function0<Unit> onClearAction;
    public final Function1<Boolean, Unit> onToggleCallback;
    public final String clearedUserName;


    public ClearHistoryCardContent(final int changed, final androidx.compose.runtime.MutableState blockedState, final String clearedUserName, final Function0 onClearAction, final Function1 onToggleCallback) {
        super(3);
        this.clearedUserName = clearedUserName;
        this.blockedState = blockedState;
        this.onClearAction = onClearAction;
        this.onToggleCallback = onToggleCallback;
    }


    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) o;
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
        final int intValue = ((Number) o3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // The body is bypassed only when the masked flags equal 0x10 and t() is true. For example,
        // 0x12 & 0x51 = 0x10 qualifies, while 0x11 & 0x51 = 0x11 always rebuilds.
        if ((intValue & 0x51) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            // 8 is shared by the column padding, the icon offset, the title, the message and both
            // buttons, so changing it moves all of them together.
            final float n = 8;
            final Modifier columnModifier = app.chat.ui.JavaCompose.padding(widthModifier, n);
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            final androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            $composer.startReplaceableGroup(-483455358);
            final androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            final int columnKeyHash = $composer.getCompoundKeyHash();
            final androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 createNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            final kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(columnModifier);
            // throw null raises a NullPointerException after nk.d0_2.g(), so nothing below runs
            // when w() is not an l1.d_2.
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // createNode goes to h() only when m() is true; otherwise A() runs. The same node
            // factory is reused for both rows below.
            if ($composer.getInserting()) {
                $composer.createNode(createNode);
            }
            else {
                $composer.useNode();
            }
            final kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            nodeupdates.KeyHashUpdates.set($composer, columnPolicy, setMeasurePolicy);
            final kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            nodeupdates.KeyHashUpdates.set($composer, columnLocals, setLocals);
            final kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // columnKeyHash is written only when m() is true or the stored value differs, so an
            // unchanged hash is not rewritten.
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                nodeupdates.KeyHashUpdates.update(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(app.chat.ui.JavaCompose.skippableUpdater($composer), $composer, Integer.valueOf(0));
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-65652990);
            app.chat.ui.JavaCompose.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, app.chat.ui.JavaCompose.padding(companion, 0.0F, n, 0.0F, 0.0F), 0L, $composer, 432, 8);
            final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.clear_history, $composer, 0);
            final androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            final androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) $composer.consume(typography)).getTitleLarge();
            app.chat.ui.JavaCompose.text(title, app.chat.ui.JavaCompose.padding(companion, n), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65532);

            // The user name placed in formatArgs is kept in userName and reused for the checkbox
            // label, so both strings show the same value.
            final Object[] formatArgs = new Object[1];
            final String userName = (String) (formatArgs[0] = clearedUserName);
            final String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_clear_history_with, formatArgs, $composer, 0);
            final androidx.compose.ui.text.TextStyle messageStyle = ((androidx.compose.material3.Typography) $composer.consume(typography)).getBodyMedium();
            app.chat.ui.JavaCompose.text(message, app.chat.ui.JavaCompose.padding(companion, n), 0L, 0L, null, null, null, 0L, null,
                    app.chat.ui.JavaCompose.textAlign(4), 0L, 0, false, 0, 0, null, messageStyle, $composer, 48, 0, 65020);

            // Row with the "also delete" checkbox
            final Modifier checkRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            final androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            final androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            $composer.startReplaceableGroup(693286680);
            final androidx.compose.ui.layout.MeasurePolicy checkRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, centerVertically, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            final int checkRowKeyHash = $composer.getCompoundKeyHash();
            final androidx.compose.runtime.CompositionLocalMap checkRowLocals = $composer.getCurrentCompositionLocalMap();
            final kotlin.jvm.functions.Function3 checkRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(checkRowModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(createNode);
            }
            else {
                $composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set($composer, checkRowPolicy, setMeasurePolicy);
            nodeupdates.KeyHashUpdates.set($composer, checkRowLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), checkRowKeyHash)) {
                nodeupdates.KeyHashUpdates.update(checkRowKeyHash, $composer, checkRowKeyHash, setKeyHash);
            }
            layoutstart.LayoutContent.startContent(0, checkRowContent, $composer, $composer, 2058660585, -1681765346);
            final androidx.compose.foundation.shape.RoundedCornerShape shape = ConversationScreenKt.getLeftBubbleShape();
            final androidx.compose.runtime.MutableState<Boolean> state = blockedState;
            // checked is read from blockedState on every pass, so the checkbox follows any outside
            // write to that state.
            final boolean checked = state.getValue().booleanValue();
            final float smallSpacing = 4;
            final Modifier checkboxModifier = app.chat.ui.JavaCompose.padding(companion, 1, smallSpacing);
            $composer.startReplaceableGroup(1157296644);
            final boolean stateChanged = $composer.changed(state);
            Object onCheckedChange = $composer.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new BooleanStateSetter is built only if H(state) is true or the slot still holds
            // the empty marker. Otherwise the cached setter from f() is reused, keeping one
            // instance across passes.
            if (stateChanged || onCheckedChange == empty) {
                onCheckedChange = new BooleanStateSetter(state);
                $composer.updateRememberedValue(onCheckedChange);
            }
            $composer.endReplaceableGroup();
            androidx.compose.material3.CheckboxKt.Checkbox(checked, (Function1) onCheckedChange, checkboxModifier, false, null, null, $composer, 0, 56);
            app.chat.ui.JavaCompose.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(com.pelbezo.R.string.txt_also_delete_for, new Object[]{userName}, $composer, 0),
                    app.chat.ui.JavaCompose.padding(companion, 0.0F, smallSpacing), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
            // This closing F/G sequence mirrors the one after the button row. Keep its count and
            // order unchanged when editing the checkbox row.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // Row with the two dialog buttons
            final Modifier buttonRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            final androidx.compose.foundation.layout.Arrangement.Horizontal endArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            $composer.startReplaceableGroup(693286680);
            final androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(endArrangement, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            final int buttonRowKeyHash = $composer.getCompoundKeyHash();
            final androidx.compose.runtime.CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
            final kotlin.jvm.functions.Function3 buttonRowContent = androidx.compose.ui.layout.LayoutKt.materializerOf(buttonRowModifier);
            if (!($composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(createNode);
            }
            else {
                $composer.useNode();
            }
            nodeupdates.KeyHashUpdates.set($composer, buttonRowPolicy, setMeasurePolicy);
            nodeupdates.KeyHashUpdates.set($composer, buttonRowLocals, setLocals);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), buttonRowKeyHash)) {
                nodeupdates.KeyHashUpdates.update(buttonRowKeyHash, $composer, buttonRowKeyHash, setKeyHash);
            }
            layoutstart.LayoutContent.startContent(0, buttonRowContent, $composer, $composer, 2058660585, -760755449);
            $composer.startReplaceableGroup(1157296644);
            final Function0<Unit> clearAction = onClearAction;
            final boolean clearChanged = $composer.changed(clearAction);
            Object onClearClick = $composer.rememberedValue();
            if (clearChanged || onClearClick == empty) {
                onClearClick = new RunAction(clearAction);
                $composer.updateRememberedValue(onClearClick);
            }
            $composer.endReplaceableGroup();
            // The first button, showing cancelDialogButtonContent, runs onClearAction through
            // ClearActionInvoker.
            androidx.compose.material3.ButtonKt.TextButton((Function0) onClearClick, app.chat.ui.JavaCompose.padding(companion, n), false, null, null, null, null,
                    null, null, (kotlin.jvm.functions.Function3) ChatComposables.cancelDialogButtonContent, $composer, 805306416, 508);
            $composer.startReplaceableGroup(511388516);
            final Function1<Boolean, Unit> toggleCallback = onToggleCallback;
            // The non-short-circuit | makes H() run on both toggleCallback and state on every
            // pass. With ||, the state call would be skipped whenever the callback check returned
            // true.
            final boolean toggleChanged = $composer.changed(toggleCallback) | $composer.changed(state);
            Object onDeleteClick = $composer.rememberedValue();
            if (toggleChanged || onDeleteClick == empty) {
                // BooleanStateReader captures both state and toggleCallback, so it is rebuilt when
                // either one reports a change.
                onDeleteClick = new BooleanStateReader(state, toggleCallback);
                $composer.updateRememberedValue(onDeleteClick);
            }
            $composer.endReplaceableGroup();
            androidx.compose.material3.ButtonKt.TextButton((Function0) onDeleteClick, app.chat.ui.JavaCompose.padding(companion, n), false, null, null, null, null,
                    null, null, (kotlin.jvm.functions.Function3) ChatComposables.deleteTextButtonContent, $composer, 805306416, 508);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
