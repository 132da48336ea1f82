/*
 * Emits the body of the clear-history card as one column. The column holds a leading element, the
 * clear_history title and a message naming clearedUserName. Below them are a row with a checked
 * control and a second text naming the same user, and a row with two handler-driven elements. Each
 * of the three layout nodes goes through the same steps: build a measure policy, read the key hash
 * and locals, check the applier, create or reuse the node, then write the policy, locals and hash.
 * Handlers are rebuilt only when the values they capture change; otherwise the object returned by
 * f() is reused.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import l1.j_2$a_2$a;

import s2.e_2$a_2$a;
import s2.e_2$a_2$d;
import s2.e_2$a_2$f;

import v0.d_2$b;
import v0.d_2$c;
import v0.d_2$i;

public final class ClearHistoryCardContent extends Lambda implements Function3 {
    /**
     * Read for the checked flag and captured by BooleanStateSetter and BooleanStateReader, so all
     * three see the same state.
     */
    public final l1.h1_2<Boolean> blockedState;
    public final Function0<Unit> onClearAction;
    public final Function1<Boolean, Unit> onToggleCallback;
    /**
     * Placed in a one-element format-args array. The same value fills both txt_clear_history_with
     * and txt_also_delete_for.
     */
    public final String clearedUserName;


    public ClearHistoryCardContent(final int changed, final l1.h1_2 blockedState, final String clearedUserName, final Function0 onClearAction, final Function1 onToggleCallback) {
        super(3);
        this.clearedUserName = clearedUserName;
        this.blockedState = blockedState;
        this.onClearAction = onClearAction;
        this.onToggleCallback = onToggleCallback;
    }


    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final v0.o_2 columnScope = (v0.o_2) o;
        final l1.j_2 $composer = (l1.j_2) o2;
        final int intValue = ((Number) o3).intValue();
        qu.o_2.f(columnScope, "$this$Card");
        // Skips only when (intValue & 0x51) is 0x10 and t() is true. For example, 0x10 & 0x51 =
        // 0x10 qualifies, while 0x11 & 0x51 = 0x11 and 0x50 & 0x51 = 0x50 do not.
        if ((intValue & 0x51) == 0x10 && $composer.t()) {
            $composer.x();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier widthModifier = h_2.o(companion);
            // n = 8 is shared by the column modifier, the leading element's offset, both texts and
            // both handler elements, so changing it moves all of them together.
            final float n = 8;
            final Modifier columnModifier = f_2.e(widthModifier, n);
            final d_2$b verticalArrangement = v0.d_2.e;
            final x1.d_2.a_2 horizontalAlignment = x1.b_2.a_2.l;
            $composer.e(-483455358);
            final q2.f0_2 columnPolicy = v0.n_2.a(verticalArrangement, horizontalAlignment, $composer);
            $composer.e(-1323940314);
            final int columnKeyHash = $composer.C();
            final l1.t1_2 columnLocals = $composer.z();
            s2.e_2.L.getClass();
            // Looked up once and reused for all three nodes, as are setMeasurePolicy, setLocals
            // and setKeyHash below.
            final d_2$a createNode = s2.e_2.a_2.b_4;
            final t1.a_2 columnContent = q2.u_2.a(columnModifier);
            // The same check precedes each node. A failure reaches throw null, so none of the
            // later nodes are built.
            if (!($composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            $composer.s();
            // m() decides between h(createNode) and A() for this node. Both rows make the same
            // choice for their own nodes.
            if ($composer.m()) {
                $composer.h(createNode);
            }
            else {
                $composer.A();
            }
            final e_2$a_2$d setMeasurePolicy = s2.e_2.a_2.f_4;
            l1.p3_2.a($composer, columnPolicy, setMeasurePolicy);
            final e_2$a_2$f setLocals = s2.e_2.a_2.e_4;
            l1.p3_2.a($composer, columnLocals, setLocals);
            final e_2$a_2$a setKeyHash = s2.e_2.a_2.i;
            // The hash is written when m() is true or f() differs from columnKeyHash. The two row
            // nodes repeat this with their own hashes.
            if ($composer.m() || !qu.o_2.a($composer.f(), columnKeyHash)) {
                r2.f_2.c(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new l1.s2_2($composer), $composer, Integer.valueOf(0));
            $composer.e(2058660585);
            $composer.e(-65652990);
            j1.w1_2.b(g1.i_2.a(), null, f_2.i(companion, 0.0F, n, 0.0F, 0.0F, 13), 0L, $composer, 432, 8);
            final String title = nk.n0_2.f(com.pelbezo.R.string.clear_history, $composer);
            final l1.m3_2 typography = j1.w3_2.a_5;
            final z2.a0_2 titleStyle = ((j1.v3_2) $composer.p(typography)).g;
            j1.q3_2.b(title, f_2.e(companion, n), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, $composer, 48, 0, 65532);

            final Object[] formatArgs = new Object[1];
            // Assigns clearedUserName to formatArgs[0] and keeps it as userName, so the later text
            // uses the same value.
            final String userName = (String) (formatArgs[0] = clearedUserName);
            final String message = nk.n0_2.g(com.pelbezo.R.string.txt_clear_history_with, formatArgs, $composer);
            final z2.a0_2 messageStyle = ((j1.v3_2) $composer.p(typography)).k;
            j1.q3_2.b(message, f_2.e(companion, n), 0L, 0L, null, null, null, 0L, null,
                    new k3.h_2(4), 0L, 0, false, 0, 0, null, messageStyle, $composer, 48, 0, 65020);

            // Row with the "also delete" checkbox
            final Modifier checkRowModifier = h_2.f(companion);
            final x1.d_2.b_2 centerVertically = x1.b_2.a_2.i;
            final d_2$i startArrangement = v0.d_2.a;
            $composer.e(693286680);
            final q2.f0_2 checkRowPolicy = v0.j1_2.a(startArrangement, centerVertically, $composer);
            $composer.e(-1323940314);
            final int checkRowKeyHash = $composer.C();
            final l1.t1_2 checkRowLocals = $composer.z();
            final t1.a_2 checkRowContent = q2.u_2.a(checkRowModifier);
            if (!($composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            $composer.s();
            if ($composer.m()) {
                $composer.h(createNode);
            }
            else {
                $composer.A();
            }
            l1.p3_2.a($composer, checkRowPolicy, setMeasurePolicy);
            l1.p3_2.a($composer, checkRowLocals, setLocals);
            if ($composer.m() || !qu.o_2.a($composer.f(), checkRowKeyHash)) {
                r2.f_2.c(checkRowKeyHash, $composer, checkRowKeyHash, setKeyHash);
            }
            c0.d0_2.a(0, checkRowContent, new l1.s2_2<>($composer), $composer, 2058660585, -1681765346);
            final a1.e_2 shape = ConversationScreenKt.roundedShape;
            final l1.h1_2<Boolean> state = blockedState;
            // checked is read from blockedState on every non-skipped pass, so the control reflects
            // the latest value.
            final boolean checked = state.getValue().booleanValue();
            final float smallSpacing = 4;
            final Modifier checkboxModifier = f_2.f(companion, 1, smallSpacing);
            $composer.e(1157296644);
            final boolean stateChanged = $composer.H(state);
            Object onCheckedChange = $composer.f();
            final j_2$a_2$a empty = l1.j_2.a_2.a;
            // A new BooleanStateSetter is made and stored through B only when H(state) is true or
            // f() returns the marker l1.j_2.a_2.a. Otherwise the earlier object is reused, keeping
            // the handler identity stable across passes.
            if (stateChanged || onCheckedChange == empty) {
                onCheckedChange = new BooleanStateSetter(state);
                $composer.B(onCheckedChange);
            }
            $composer.F();
            j1.w0_2.a(checked, (Function1) onCheckedChange, checkboxModifier, false, null, null, $composer, 0, 56);
            j1.q3_2.b(nk.n0_2.g(com.pelbezo.R.string.txt_also_delete_for, new Object[]{userName}, $composer),
                    f_2.g(companion, 0.0F, smallSpacing, 1), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
            $composer.F();
            $composer.F();
            $composer.G();
            $composer.F();
            $composer.F();

            // Row with the two dialog buttons
            final Modifier buttonRowModifier = h_2.f(companion);
            final d_2$c endArrangement = v0.d_2.b;
            $composer.e(693286680);
            final q2.f0_2 buttonRowPolicy = v0.j1_2.a(endArrangement, x1.b_2.a_2.h, $composer);
            $composer.e(-1323940314);
            final int buttonRowKeyHash = $composer.C();
            final l1.t1_2 buttonRowLocals = $composer.z();
            final t1.a_2 buttonRowContent = q2.u_2.a(buttonRowModifier);
            if (!($composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            $composer.s();
            if ($composer.m()) {
                $composer.h(createNode);
            }
            else {
                $composer.A();
            }
            l1.p3_2.a($composer, buttonRowPolicy, setMeasurePolicy);
            l1.p3_2.a($composer, buttonRowLocals, setLocals);
            if ($composer.m() || !qu.o_2.a($composer.f(), buttonRowKeyHash)) {
                r2.f_2.c(buttonRowKeyHash, $composer, buttonRowKeyHash, setKeyHash);
            }
            c0.d0_2.a(0, buttonRowContent, new l1.s2_2<>($composer), $composer, 2058660585, -760755449);
            $composer.e(1157296644);
            final Function0<Unit> clearAction = onClearAction;
            final boolean clearChanged = $composer.H(clearAction);
            Object onClearClick = $composer.f();
            // Same rule for the first handler: ClearActionInvoker is rebuilt only when
            // H(clearAction) is true or f() returns the marker.
            if (clearChanged || onClearClick == empty) {
                onClearClick = new ClearActionInvoker(clearAction);
                $composer.B(onClearClick);
            }
            $composer.F();
            // ClearActionInvoker around onClearAction is paired here with
            // cancelDialogButtonContent.
            j1.p0_2.b((Function0) onClearClick, f_2.e(companion, n), false, null, null, null, null,
                    null, null, ChatComposables.cancelDialogButtonContent, $composer, 805306416, 508);
            $composer.e(511388516);
            final Function1<Boolean, Unit> toggleCallback = onToggleCallback;
            // The non-short-circuit | calls H on both values every pass. A change in either
            // toggleCallback or state rebuilds BooleanStateReader.
            final boolean toggleChanged = $composer.H(toggleCallback) | $composer.H(state);
            Object onDeleteClick = $composer.f();
            if (toggleChanged || onDeleteClick == empty) {
                onDeleteClick = new BooleanStateReader(state, toggleCallback);
                $composer.B(onDeleteClick);
            }
            $composer.F();
            // The second handler wraps both state and toggleCallback and is paired with
            // deleteTextButtonContent.
            j1.p0_2.b((Function0) onDeleteClick, f_2.e(companion, n), false, null, null, null, null,
                    null, null, ChatComposables.deleteTextButtonContent, $composer, 805306416, 508);
            $composer.F();
            $composer.F();
            $composer.G();
            $composer.F();
            $composer.F();
            $composer.F();
            $composer.F();
            $composer.G();
            $composer.F();
            $composer.F();
        }
        return Unit.INSTANCE;
    }
}
