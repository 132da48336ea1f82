/*
 * Restart block that calls chatTextField again with the mode, callbacks, value and flags it
 * captured in its constructor. invoke ignores the incoming flag value and uses the stored ones.
 */
package app.attach;

public final class PickerContentLambda extends qu.q_2 implements pu.p_2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final pu.l_2<Boolean, cu.r_2> $onEnabledChange;
    public final pu.l_2<f3.n0_2, cu.r_2> $onValueChange;
    public final int $mode;
    public final boolean $readOnly;
    public final f3.n0_2 $value;

    public PickerContentLambda(int mode, pu.l_2<? super f3.n0_2, cu.r_2> onValueChange, f3.n0_2 value, boolean enabled,
            pu.l_2<? super Boolean, cu.r_2> onEnabledChange, boolean readOnly, int changed, int defaults) {
        // Arity 2 matches the composer and flags arguments of invoke.
        super(2);
        this.$mode = mode;
        this.$onValueChange = (pu.l_2<f3.n0_2, cu.r_2>) onValueChange;
        this.$value = value;
        this.$enabled = enabled;
        this.$onEnabledChange = (pu.l_2<Boolean, cu.r_2>) onEnabledChange;
        this.$readOnly = readOnly;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(l1.j_2 composer, int i) {
        // The stored flags get bit 0 set before being passed through androidx.activity.l0_2.i; for
        // example, 0x10 becomes 0x11. $$default is forwarded as captured.
        ChatPickerUiKt.chatTextField(this.$mode, this.$onValueChange, this.$value, this.$enabled, this.$onEnabledChange, this.$readOnly, composer, androidx.activity.l0_2.i(this.$$changed | 1), this.$$default);
    }
}
