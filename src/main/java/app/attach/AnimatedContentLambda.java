/*
 * Content for an animated switch on a Boolean target state. It opens a full-size layout node, then
 * draws one of two children. When targetState is true, it shows voiceRecordingBar, fed by a
 * remembered FloatStateReader over the captured alpha state. When false, it shows messageTextInput
 * with the captured value, callbacks, max lines and enabled flag, plus a semantics element built
 * from the label and readOnly. Every input is captured in the constructor. The generic o entry
 * casts and unboxes its four arguments and delegates to the typed invoke.
 */
package app.attach;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import l1.j_2$a_2$a;
import l1.p3_2;
import l1.s2_2;
import l1.t1_2;

import s2.e_2$a_2$a;

public final class AnimatedContentLambda extends qu.q_2 implements pu.r_2 {
    public final l1.h1_2<Float> $alpha;
    /**
     * Caller's bit flags; they are used only to derive the flags handed to messageTextInput.
     */
    public final int $changed;
    public final boolean $enabled;
    public final String $label;
    public final int $maxLines;
    public final pu.l_2<f3.n0_2, cu.r_2> $onValueChange;
    public final pu.l_2<Boolean, cu.r_2> $onVisibilityChange;
    public final boolean $readOnly;
    public final f3.n0_2 $value;

    public AnimatedContentLambda(l1.h1_2<Float> alpha, f3.n0_2 value, pu.l_2<? super f3.n0_2, cu.r_2> onValueChange,
            pu.l_2<? super Boolean, cu.r_2> onVisibilityChange, int maxLines, boolean enabled, String label, boolean readOnly, int changed) {
        // Arity 4 matches the four arguments that o receives.
        super(4);
        this.$alpha = alpha;
        this.$value = value;
        this.$onValueChange = (pu.l_2<f3.n0_2, cu.r_2>) onValueChange;
        this.$onVisibilityChange = (pu.l_2<Boolean, cu.r_2>) onVisibilityChange;
        this.$maxLines = maxLines;
        this.$enabled = enabled;
        this.$label = label;
        this.$readOnly = readOnly;
        this.$changed = changed;
    }

    @Override
    public final Object o(Object scope, Object targetState, Object composer, Object changed) {
        // targetState is cast to Boolean and unboxed into a boolean parameter, so a null target
        // state would throw a NullPointerException here.
        invoke((q0.l_2) scope, (Boolean) targetState, (l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(q0.l_2 animatedContentScope, boolean targetState, l1.j_2 composer, int i) {
        qu.o_2.f(animatedContentScope, "$this$AnimatedContent");
        FillElement fillMaxSize = androidx.compose.foundation.layout.h_2.c;
        f3.n0_2 textFieldValue = this.$value;
        pu.l_2<f3.n0_2, cu.r_2> onValueChange = this.$onValueChange;
        pu.l_2<Boolean, cu.r_2> onVisibilityChange = this.$onVisibilityChange;
        int maxLines = this.$maxLines;
        boolean enabled = this.$enabled;
        composer.e(733328855);
        q2.f0_2 rememberBoxMeasurePolicy = v0.g_2.c(x1.b_2.a_2.a, false, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.C();
        t1_2 currentCompositionLocalMap = composer.z();
        s2.e_2.L.getClass();
        d_2$a constructor = s2.e_2.a_2.b_4;
        t1.a_2 materialize = q2.u_2.a(fillMaxSize);
        // If composer.w() is not an l1.d_2, nk.d0_2.g() runs, and throw null raises a
        // NullPointerException if it returns, so no node is emitted.
        if (!(composer.w() instanceof l1.d_2)) {
            nk.d0_2.g();
            throw null;
        }
        composer.s();
        // The result of composer.m() picks between h(constructor) and A(). The same check below
        // decides whether the key hash is written.
        if (composer.m()) {
            composer.h(constructor);
        } else {
            composer.A();
        }
        p3_2.a(composer, rememberBoxMeasurePolicy, s2.e_2.a_2.f_4);
        p3_2.a(composer, currentCompositionLocalMap, s2.e_2.a_2.e_4);
        e_2$a_2$a setBlock = s2.e_2.a_2.i;
        // The hash is written only when m() is true or the value from composer.f() differs from
        // currentCompositeKeyHash, so an unchanged hash skips r2.f_2.c.
        if (composer.m() || !qu.o_2.a(composer.f(), Integer.valueOf(currentCompositeKeyHash))) {
            r2.f_2.c(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        materialize.invoke(new s2_2(composer), composer, Integer.valueOf(0));
        composer.e(2058660585);
        androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
        composer.e(-1312111800);
        j_2$a_2$a empty = l1.j_2.a_2.a;
        if (targetState) {
            composer.e(-1148003548);
            l1.h1_2<Float> mutableState = this.$alpha;
            composer.e(1157296644);
            boolean changed = composer.H(mutableState);
            Object rememberedValue = composer.f();
            // A new FloatStateReader is built only when H reports the alpha state changed or f()
            // returns the empty marker. Otherwise the stored reader is reused across compositions.
            if (changed || rememberedValue == empty) {
                rememberedValue = new FloatStateReader(mutableState);
                composer.B(rememberedValue);
            }
            composer.F();
            // The remembered reader is passed as a pu.a_2, with flags 0.
            ChatPickerUiKt.voiceRecordingBar((pu.a_2) rememberedValue, composer, 0);
            composer.F();
        } else {
            composer.e(-1148003462);
            boolean readOnly = this.$readOnly;
            Boolean readOnlyBoxed = readOnly;
            composer.e(511388516);
            String label = this.$label;
            // The non-short-circuit | makes both H checks run every time, even when the label
            // check already reports a change.
            boolean changed2 = composer.H(label) | composer.H(readOnlyBoxed);
            Object rememberedValue2 = composer.f();
            if (changed2 || rememberedValue2 == empty) {
                // The semantics object is rebuilt only when the label or readOnly changed, or when
                // nothing was stored yet.
                rememberedValue2 = new ContentDescriptionSemantics(label, readOnly);
                composer.B(rememberedValue2);
            }
            composer.F();
            pu.l_2 semantics = (pu.l_2) rememberedValue2;
            AppendedSemanticsElement element = new AppendedSemanticsElement(semantics, false);
            int changedFlags = this.$changed;
            // Worked example: with $changed = 0x10, shiftedFlags is 0x2, and the expression below
            // gives 6 | 0x80 = 134. Bit 4 of the caller's flags therefore lands on bit 7, and the
            // constant 6 is always set.
            int shiftedFlags = changedFlags >> 3;
            // Remap the caller's changed flags onto the text input's parameter slots
            ChatPickerUiKt.messageTextInput(boxScope, textFieldValue, onValueChange, onVisibilityChange, maxLines, enabled, element, composer,
                    shiftedFlags & 0x1c00 | (shiftedFlags & 0x70 | 6 | changedFlags << 3 & 0x380) | changedFlags << 12 & 0xe000 | changedFlags & 0x70000, 0);
            composer.F();
        }
        // Both branches fall through to this one call on the composer after the if.
        jo.a_2.b(composer);
    }
}
