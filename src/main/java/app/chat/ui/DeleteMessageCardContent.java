/*
 * Body lambda of a delete-message card, called with the card scope, the composer and change flags.
 * Under a column it places an element from g1.i_2.a(), the delete_message title, the
 * txt_delete_message_confirm text, a row with a checkbox and a line naming the partner, and a row
 * with two buttons. Each callback is kept in the composer and rebuilt only when its inputs are
 * reported changed or the slot holds the empty marker. The checkbox and the confirm button share
 * the checked state passed in. The first button forwards to onDeleteClick, and the confirm button
 * gets both the checked state and onCheckedChange.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.d_2$a;

import l1.j_2$a_2$a;

import s2.e_2$a_2$a;
import s2.e_2$a_2$d;
import s2.e_2$a_2$f;

import v0.d_2$b;
import v0.d_2$c;
import v0.d_2$i;

public final class DeleteMessageCardContent extends qu.q_2 implements pu.q_2 {
    /**
     * Shared by the checkbox callback and the confirm action; its value sets the checkbox mark on
     * each pass.
     */
    public final l1.h1_2<Boolean> checked;
    public final String partnerName;
    /**
     * Wrapped in a ForwardClickAction for the first button.
     */
    public final pu.a_2<cu.r_2> onDeleteClick;
    /**
     * Passed with the checked state into ConfirmDeleteAction for the second button.
     */
    public final pu.l_2<Boolean, cu.r_2> onCheckedChange;

    public DeleteMessageCardContent(int bitmask, l1.h1_2 checked, String partnerName, pu.a_2 onDeleteClick,
            pu.l_2 onCheckedChange) {
        super(3);
        this.checked = checked;
        this.partnerName = partnerName;
        this.onDeleteClick = onDeleteClick;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        v0.o_2 cardScope = (v0.o_2) scopeArg;
        l1.j_2 composer = (l1.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        qu.o_2.f(cardScope, "$this$Card");
        // When the flags and t() allow skipping, x() is called and none of the content below is
        // emitted.
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.x();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier wrappedModifier = androidx.compose.foundation.layout.h_2.o(companion);
            // This single value of 8 sets the column padding, the top offset of the first element,
            // the title and text padding and both button paddings, so changing it moves all of
            // them.
            float padding = 8;
            Modifier columnModifier = androidx.compose.foundation.layout.f_2.e(wrappedModifier, padding);
            d_2$b verticalArrangement = v0.d_2.e;
            x1.d_2.a_2 horizontalAlignment = x1.b_2.a_2.l;
            composer.e(-483455358);
            q2.f0_2 columnPolicy = v0.n_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.e(-1323940314);
            int columnKeyHash = composer.C();
            l1.t1_2 columnLocals = composer.z();
            s2.e_2.L.getClass();
            // nodeFactory and the three setters read here and just below are shared by the column
            // and both rows, so all sections build their nodes the same way.
            d_2$a nodeFactory = s2.e_2.a_2.b_4;
            t1.a_2 columnContent = q2.u_2.a(columnModifier);
            // Each section requires w() to be an l1.d_2; otherwise g() runs and throw null raises
            // NullPointerException, which ends this invocation.
            if (!(composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.h(nodeFactory);
            } else {
                composer.A();
            }
            e_2$a_2$d setMeasurePolicy = s2.e_2.a_2.f_4;
            l1.p3_2.a(composer, columnPolicy, setMeasurePolicy);
            e_2$a_2$f setLocals = s2.e_2.a_2.e_4;
            l1.p3_2.a(composer, columnLocals, setLocals);
            e_2$a_2$a setKeyHash = s2.e_2.a_2.i;
            // The key hash is written when m() is true or when the value from f() differs from it,
            // so an unchanged key is not written again.
            if (composer.m() || !qu.o_2.a(composer.f(), columnKeyHash)) {
                r2.f_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new l1.s2_2(composer), composer, Integer.valueOf(0));
            composer.e(2058660585);
            composer.e(-1498843823);
            j1.w1_2.b(g1.i_2.a(), null,
                    androidx.compose.foundation.layout.f_2.i(companion, 0.0F, padding, 0.0F, 0.0F, 13), 0L, composer,
                    432, 8);
            String title = nk.n0_2.f(com.pelbezo.R.string.delete_message, composer);
            l1.m3_2 localTypography = j1.w3_2.a_5;
            // The title and the confirmation text read their styles from the same localTypography
            // lookup: field g for the title and field k for the text.
            z2.a0_2 titleStyle = ((j1.v3_2) composer.p(localTypography)).g;
            j1.q3_2.b(title, androidx.compose.foundation.layout.f_2.e(companion, padding), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            String confirmText = nk.n0_2.f(com.pelbezo.R.string.txt_delete_message_confirm, composer);
            z2.a0_2 bodyStyle = ((j1.v3_2) composer.p(localTypography)).k;
            j1.q3_2.b(confirmText, androidx.compose.foundation.layout.f_2.e(companion, padding), 0L, 0L, null, null,
                    null, 0L, null, new k3.h_2(4), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020);
            Modifier checkboxRowModifier = androidx.compose.foundation.layout.h_2.f(companion);
            x1.d_2.b_2 checkboxRowAlignment = x1.b_2.a_2.i;
            d_2$i checkboxRowArrangement = v0.d_2.a;
            composer.e(693286680);
            q2.f0_2 checkboxRowPolicy = v0.j1_2.a(checkboxRowArrangement, checkboxRowAlignment, composer);
            composer.e(-1323940314);
            int checkboxRowKeyHash = composer.C();
            l1.t1_2 checkboxRowLocals = composer.z();
            t1.a_2 checkboxRowContent = q2.u_2.a(checkboxRowModifier);
            if (!(composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.h(nodeFactory);
            } else {
                composer.A();
            }
            l1.p3_2.a(composer, checkboxRowPolicy, setMeasurePolicy);
            l1.p3_2.a(composer, checkboxRowLocals, setLocals);
            if (composer.m() || !qu.o_2.a(composer.f(), checkboxRowKeyHash)) {
                r2.f_2.c(checkboxRowKeyHash, composer, checkboxRowKeyHash, setKeyHash);
            }
            c0.d0_2.a(0, checkboxRowContent, new l1.s2_2<>(composer), composer, 2058660585, 950982069);
            a1.e_2 shape = ChatShapes.defaultShape;
            l1.h1_2<Boolean> checkedState = checked;
            // The value is read once per pass; the checkbox shows it, and the cached callback
            // below is bound to the same state object.
            boolean isChecked = checkedState.getValue().booleanValue();
            float smallPadding = 4;
            // smallPadding of 4 also sets the offset of the partner line next to the checkbox.
            Modifier checkboxModifier = androidx.compose.foundation.layout.f_2.f(companion, 1, smallPadding);
            composer.e(1157296644);
            boolean checkedChanged = composer.H(checkedState);
            Object checkedCallback = composer.f();
            j_2$a_2$a empty = l1.j_2.a_2.a;
            // A new CheckedChangeAction is created only when H reports checkedState changed or the
            // slot holds the empty marker; otherwise the stored instance is reused, so the
            // checkbox keeps the same callback object.
            if (checkedChanged || checkedCallback == empty) {
                checkedCallback = new CheckedChangeAction(checkedState);
                composer.B(checkedCallback);
            }
            composer.F();
            j1.w0_2.a(isChecked, (pu.l_2) checkedCallback, checkboxModifier, false, null, null, composer, 0, 56);
            // partnerName is the only format argument of txt_also_delete_for and is passed as
            // given, even when null.
            j1.q3_2.b(nk.n0_2.g(com.pelbezo.R.string.txt_also_delete_for, new Object[]{partnerName}, composer),
                    androidx.compose.foundation.layout.f_2.g(companion, 0.0F, smallPadding, 1), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            Modifier buttonRowModifier = androidx.compose.foundation.layout.h_2.f(companion);
            d_2$c buttonRowArrangement = v0.d_2.b;
            composer.e(693286680);
            q2.f0_2 buttonRowPolicy = v0.j1_2.a(buttonRowArrangement, x1.b_2.a_2.h, composer);
            composer.e(-1323940314);
            int buttonRowKeyHash = composer.C();
            l1.t1_2 buttonRowLocals = composer.z();
            t1.a_2 buttonRowContent = q2.u_2.a(buttonRowModifier);
            if (!(composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.h(nodeFactory);
            } else {
                composer.A();
            }
            l1.p3_2.a(composer, buttonRowPolicy, setMeasurePolicy);
            l1.p3_2.a(composer, buttonRowLocals, setLocals);
            if (composer.m() || !qu.o_2.a(composer.f(), buttonRowKeyHash)) {
                r2.f_2.c(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            c0.d0_2.a(0, buttonRowContent, new l1.s2_2<>(composer), composer, 2058660585, 953608044);
            composer.e(1157296644);
            pu.a_2<cu.r_2> deleteClick = onDeleteClick;
            boolean deleteClickChanged = composer.H(deleteClick);
            Object firstButtonCallback = composer.f();
            if (deleteClickChanged || firstButtonCallback == empty) {
                // The first button wraps onDeleteClick and shows
                // ChatComposables.cancelSheetButtonContent as its content.
                firstButtonCallback = new ForwardClickAction(deleteClick);
                composer.B(firstButtonCallback);
            }
            composer.F();
            j1.p0_2.b((pu.a_2) firstButtonCallback, androidx.compose.foundation.layout.f_2.e(companion, padding),
                    false, null, null, null, null, null, null, ChatComposables.cancelSheetButtonContent, composer,
                    805306416, 508);
            composer.e(511388516);
            pu.l_2<Boolean, cu.r_2> checkedChange = onCheckedChange;
            // The non-short-circuit | makes H run for both inputs on every pass; with ||, a true
            // first result would skip the second call.
            boolean confirmChanged = composer.H(checkedChange) | composer.H(checkedState);
            Object secondButtonCallback = composer.f();
            if (confirmChanged || secondButtonCallback == empty) {
                // Rebuilt when either input is reported changed, so the action holds the current
                // onCheckedChange and checked state together.
                secondButtonCallback = new ConfirmDeleteAction(checkedState, checkedChange);
                composer.B(secondButtonCallback);
            }
            composer.F();
            j1.p0_2.b((pu.a_2) secondButtonCallback, androidx.compose.foundation.layout.f_2.e(companion, padding),
                    false, null, null, null, null, null, null, ChatComposables.deleteDialogButtonContent, composer,
                    805306416, 508);
            // Change this closing run of F and G calls only together with the matching opening
            // calls above.
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return cu.r_2.a;
    }
}
