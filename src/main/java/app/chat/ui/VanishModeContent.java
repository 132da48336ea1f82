package app.chat.ui;

import androidx.compose.ui.node.d_2$a;

import java.util.Iterator;
import java.util.List;

import l1.j_2$a_2$a;

import s2.e_2$a_2$a;

import v0.d_2$b;
import v0.d_2$c;

/**
 * Card body for picking a vanish mode: title, info text, one selectable row per entry in modes,
 * then a cancel and a confirm button. Row clicks go to onModeSelected and the buttons go to
 * onAction; nothing here stores the choice.
 */
public final class VanishModeContent extends qu.q_2 implements pu.q_2 {

    public final pu.l_2<ToggleState, cu.r_2> onAction;

    public final ToggleState selectedMode;

    public final pu.l_2<ToggleState, cu.r_2> onModeSelected;

    public final List<ToggleState> modes;

    /**
     * flags is accepted but not kept.
     */
    public VanishModeContent(List<? extends ToggleState> list, ToggleState toggleState,
                          pu.l_2<? super ToggleState, cu.r_2> function1, pu.l_2<? super ToggleState, cu.r_2> function12, int flags) {
        super(3);
        this.modes = (List<ToggleState>) list;
        this.selectedMode = toggleState;
        this.onModeSelected = (pu.l_2<ToggleState, cu.r_2>) function1;
        this.onAction = (pu.l_2<ToggleState, cu.r_2>) function12;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        v0.o_2 columnScope = (v0.o_2) receiver;
        l1.j_2 composer = (l1.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        qu.o_2.f(columnScope, "$this$Card");
        // The whole body is skipped only when changed & 0x51 equals 16 (for example changed =
        // 0x10) and composer.t() is true; composer.x() then runs instead of re-emitting.
        if ((changed & 0x51) != 16 || !composer.t()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.b;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.h_2.o(companion);
            float padding = 8;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.e(fillModifier, padding);
            d_2$b verticalArrangement = v0.d_2.e;
            x1.d_2.a_2 horizontalAlignment = x1.b_2.a_2.l;
            composer.e(-483455358);
            q2.f0_2 columnMeasurePolicy = v0.n_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.e(-1323940314);
            int compositeKeyHash = composer.C();
            l1.t1_2 compositionLocalMap = composer.z();
            d_2$a constructor = s2.e_2.a_2.b_4;
            t1.a_2 composable = q2.u_2.a(columnModifier);
            // The column node is built only when composer.w() is an l1.d_2. Otherwise nk.d0_2.g()
            // runs, and if it returns, throw null ends the call with a NullPointerException.
            if (!(composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            // composer.m() chooses between building a new node with constructor and reusing the
            // current one through A(); the two p3_2.a calls after this apply in both cases.
            if (composer.m()) {
                composer.h(constructor);
            } else {
                composer.A();
            }
            l1.p3_2.a(composer, columnMeasurePolicy, s2.e_2.a_2.f_4);
            l1.p3_2.a(composer, compositionLocalMap, s2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash = s2.e_2.a_2.i;
            // The key hash is written only when inserting or when the stored value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.m() || !qu.o_2.a(composer.f(), compositeKeyHash)) {
                r2.f_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c0.d0_2.a(0, composable, new l1.s2_2<>(composer), composer, 2058660585, 1743036375);
            String str = nk.n0_2.f(com.pelbezo.R.string.txt_vanish_mode, composer);
            l1.m3_2 localTypography = j1.w3_2.a_5;
            z2.a0_2 titleStyle = ((j1.v3_2) composer.p(localTypography)).g;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.f_2.e(companion, padding);
            j1.q3_2.b(str, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            String infoText = nk.n0_2.f(com.pelbezo.R.string.txt_vanish_mode_info, composer);
            z2.a0_2 infoStyle = ((j1.v3_2) composer.p(localTypography)).k;
            j1.q3_2.b(infoText, androidx.compose.foundation.layout.f_2.e(companion, padding), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, infoStyle, composer, 48, 0, 65532);
            composer.e(-782935988);
            // With an empty modes list no rows are drawn, but the title, the info text and both
            // buttons still are.
            Iterator listIterator = ((Iterable) this.modes).iterator();
            j_2$a_2$a emptyValue;
            ToggleState selected;
            // emptyValue and selected are assigned before the exit check, so they also hold values
            // after the loop, where the button handlers use them.
            while (true) {
                boolean hasNext = listIterator.hasNext();
                emptyValue = l1.j_2.a_2.a;
                selected = this.selectedMode;
                if (!hasNext) {
                    break;
                }
                ToggleState next = (ToggleState) listIterator.next();
                androidx.compose.ui.e_2 rowBaseModifier = androidx.compose.foundation.layout.h_2.f(companion);
                // Identity comparison: a row shows as selected only when its value is the same
                // instance as selectedMode.
                boolean isSelected = next == selected;
                composer.e(511388516);
                pu.l_2<ToggleState, cu.r_2> onSelect = this.onModeSelected;
                // The row click handler is rebuilt only when onSelect or this row's mode changes,
                // or when nothing is cached yet. The radio handler below uses its own cached slot
                // under the same rule.
                boolean rowChanged = composer.H(onSelect) | composer.H(next);
                Object rememberedValue2 = composer.f();
                if (rowChanged || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new VanishModeRowClick(onSelect, next);
                    composer.B(rememberedValue2);
                }
                composer.F();
                pu.a_2 onRowClick = (pu.a_2) rememberedValue2;
                androidx.compose.ui.e_2 selectableModifier = androidx.compose.ui.c_2.a(rowBaseModifier, androidx.compose.ui.platform.r2_2.a_5,
                        new z0.a_2(isSelected, true, null, onRowClick));
                float horizontalPadding = 16;
                androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.g(selectableModifier, horizontalPadding, 0.0F, 2);
                x1.d_2.b_2 verticalAlignment = x1.b_2.a_2.i;
                composer.e(693286680);
                q2.f0_2 rowMeasurePolicy = v0.j1_2.a(v0.d_2.a, verticalAlignment, composer);
                composer.e(-1323940314);
                int rowKeyHash = composer.C();
                l1.t1_2 rowLocalMap = composer.z();
                d_2$a rowConstructor = s2.e_2.a_2.b_4;
                t1.a_2 rowComposable = q2.u_2.a(rowModifier);
                if (!(composer.w() instanceof l1.d_2)) {
                    nk.d0_2.g();
                    throw null;
                }
                composer.s();
                if (composer.m()) {
                    composer.h(rowConstructor);
                } else {
                    composer.A();
                }
                l1.p3_2.a(composer, rowMeasurePolicy, s2.e_2.a_2.f_4);
                l1.p3_2.a(composer, rowLocalMap, s2.e_2.a_2.e_4);
                e_2$a_2$a rowSetKeyHash = s2.e_2.a_2.i;
                if (composer.m() || !qu.o_2.a(composer.f(), rowKeyHash)) {
                    r2.f_2.c(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                c0.d0_2.a(0, rowComposable, new l1.s2_2<>(composer), composer, 2058660585, 1063564038);
                boolean selectState = next == selected;
                composer.e(511388516);
                boolean radioChanged = composer.H(onSelect) | composer.H(next);
                Object rememberedValue4 = composer.f();
                if (radioChanged || rememberedValue4 == emptyValue) {
                    rememberedValue4 = new VanishModeRadioClick(onSelect, next);
                    composer.B(rememberedValue4);
                }
                composer.F();
                j1.r2_2.a(selectState, (pu.a_2) rememberedValue4, null, false, null, null, composer, 0, 60);
                int labelRes;
                // Every value other than ToggleState.ON, including any other state, is labelled
                // txt_off.
                if (next == ToggleState.ON) {
                    // The two label branches open groups with different keys so each keeps its own
                    // slot; composer.F() below closes whichever one was opened.
                    composer.e(-394988713);
                    labelRes = com.pelbezo.R.string.txt_on;
                } else {
                    composer.e(-394988671);
                    labelRes = com.pelbezo.R.string.txt_off;
                }
                String str2 = nk.n0_2.f(labelRes, composer);
                composer.F();
                z2.a0_2 labelStyle = ((j1.v3_2) composer.p(j1.w3_2.a_5)).k;
                j1.q3_2.b(str2, androidx.compose.foundation.layout.f_2.i(companion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532);
                jo.a_2.b(composer);
            }
            // Closes the group opened before the loop; it must stay after the loop so it pairs
            // with that single opening.
            composer.F();
            androidx.compose.ui.e_2 buttonRowModifier = androidx.compose.foundation.layout.h_2.f(companion);
            d_2$c bottom = v0.d_2.b;
            composer.e(693286680);
            q2.f0_2 buttonRowPolicy = v0.j1_2.a(bottom, x1.b_2.a_2.h, composer);
            composer.e(-1323940314);
            int buttonRowKeyHash = composer.C();
            l1.t1_2 compositionLocalMap2 = composer.z();
            d_2$a constructor2 = s2.e_2.a_2.b_4;
            t1.a_2 composable2 = q2.u_2.a(buttonRowModifier);
            if (!(composer.w() instanceof l1.d_2)) {
                nk.d0_2.g();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.h(constructor2);
            } else {
                composer.A();
            }
            l1.p3_2.a(composer, buttonRowPolicy, s2.e_2.a_2.f_4);
            l1.p3_2.a(composer, compositionLocalMap2, s2.e_2.a_2.e_4);
            e_2$a_2$a setCompositeKeyHash2 = s2.e_2.a_2.i;
            if (composer.m() || !qu.o_2.a(composer.f(), buttonRowKeyHash)) {
                r2.f_2.c(buttonRowKeyHash, composer, buttonRowKeyHash, setCompositeKeyHash2);
            }
            c0.d0_2.a(0, composable2, new l1.s2_2<>(composer), composer, 2058660585, 254831931);
            composer.e(1157296644);
            // The cancel handler depends only on action. The confirm handler also keys on
            // selected, so confirm reports selectedMode as it was when this content was built, not
            // the last row tapped.
            pu.l_2<ToggleState, cu.r_2> action = this.onAction;
            boolean cancelChanged = composer.H(action);
            Object rememberedValue5 = composer.f();
            if (cancelChanged || rememberedValue5 == emptyValue) {
                rememberedValue5 = new VanishModeCancelAction(action);
                composer.B(rememberedValue5);
            }
            composer.F();
            j1.p0_2.b((pu.a_2) rememberedValue5, androidx.compose.foundation.layout.f_2.e(companion, padding), false, null, null, null, null,
                    null, null, ComposableSingletons$ConversationScreenKt.cancelButtonContent, composer, 805306416, 508);
            composer.e(511388516);
            boolean confirmChanged = composer.H(action) | composer.H(selected);
            Object rememberedValue6 = composer.f();
            if (confirmChanged || rememberedValue6 == emptyValue) {
                rememberedValue6 = new VanishModeConfirmAction(action, selected);
                composer.B(rememberedValue6);
            }
            composer.F();
            j1.p0_2.b((pu.a_2) rememberedValue6, androidx.compose.foundation.layout.f_2.e(companion, padding), false, null, null, null, null,
                    null, null, ComposableSingletons$ConversationScreenKt.confirmButtonContent, composer, 805306416, 508);
            // These F() and G() calls close the groups and nodes opened above, innermost first;
            // they must match the e(...) and node calls one for one.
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
        } else {
            composer.x();
        }
        return cu.r_2.a;
    }
}
