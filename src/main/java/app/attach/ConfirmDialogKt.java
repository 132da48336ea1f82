package app.attach;

import j1.q3_2;
import j1.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.b2_2;

public final class ConfirmDialogKt {

    /**
     * Title, text and both callbacks must be non-null. The icon may be null and is then not drawn,
     * and scope2 bit 16 forces it to null.
     */
    public static final void showConfirmDialog(final Function0<Unit> onDismissRequest, final Function0<Unit> onConfirmation, final String dialogTitle, final String dialogText, h2.c_2 icon, l1.j_2 composer, final int scope, final int scope2) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
        Intrinsics.checkNotNullParameter(dialogText, "dialogText");
        l1.l_2 composerImpl = composer.q(1622230055);
        // Groups: onDismissRequest 1–3, onConfirmation 4–6, dialogTitle 7–9, dialogText 10–12,
        // icon 13–15. A set scope2 bit fills its group with 6, 48, 384, 3072 or 24576.
        int scope3 = (scope2 & 1) != 0 ? scope | 6 : (scope & 14) == 0 ? scope | (composerImpl.l(onDismissRequest) ? 4 : 2) : scope;
        if ((scope2 & 2) != 0) {
            scope3 |= 48;
        } else if ((scope & 112) == 0) {
            scope3 |= composerImpl.l(onConfirmation) ? 32 : 16;
        }
        if ((scope2 & 4) != 0) {
            scope3 |= 384;
        } else if ((scope & 896) == 0) {
            scope3 |= composerImpl.H(dialogTitle) ? 256 : 128;
        }
        if ((scope2 & 8) != 0) {
            scope3 |= 3072;
        } else if ((scope & 7168) == 0) {
            scope3 |= composerImpl.H(dialogText) ? 2048 : 1024;
        }
        h2.c_2 iconOrDefault = icon;
        if ((scope2 & 16) != 0) {
            scope3 |= 24576;
        } else if ((scope & 57344) == 0) {
            scope3 |= composerImpl.H(icon) ? 16384 : 8192;
        }
        // Mask 46811 keeps bit 0 and the low and high bit of each group. A result of 9362
        // (2+16+128+1024+8192) means each group holds only its low bit, and only then can t() lead
        // to x().
        if ((46811 & scope3) == 9362 && composerImpl.t()) {
            composerImpl.x();
        } else {
            if ((scope2 & 16) != 0) {
                iconOrDefault = null;
            }
            // The dismiss wrapper is rebuilt only when H reports onDismissRequest changed or the
            // slot still holds l1.j_2.a_2.a. Otherwise the stored one is reused.
            composerImpl.e(1157296644);
            boolean changedInstance = composerImpl.H(onDismissRequest);
            Object objRememberedValue = composerImpl.f();
            if (changedInstance || objRememberedValue == l1.j_2.a_2.a) {
                final class DismissLambda extends Lambda implements Function0 {
                    public DismissLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onDismissRequest.invoke();
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue = new DismissLambda();
                composerImpl.B(objRememberedValue);
            }
            // Closes the group opened by e(1157296644) above.
            composerImpl.T(false);
            Function0 function0 = (Function0) objRememberedValue;
            final class ConfirmButtonContent extends Lambda implements Function2 {

                ConfirmButtonContent(int dirty) {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.x();
                    } else {
                        composer2.e(1157296644);
                        boolean changedInstance2 = composer2.H(onConfirmation);
                        Object objRememberedValue2 = composer2.f();
                        if (changedInstance2 || objRememberedValue2 == l1.j_2.a_2.a) {
                            // The same reuse rule applies with onConfirmation, so one
                            // ConfirmCallback is kept per callback instance.
                            objRememberedValue2 = new ConfirmCallback(onConfirmation);
                            composer2.B(objRememberedValue2);
                        }
                        composer2.F();
                        j1.p0_2.b((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, ConfirmDialogLabels.confirmLabel, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            t1.a_2 confirmButton = t1.b_2.b(composerImpl, -878843681, new ConfirmButtonContent(scope3));
            final class CancelButtonContent extends Lambda implements Function2 {

                CancelButtonContent(int dirty) {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.x();
                    } else {
                        composer2.e(1157296644);
                        boolean changedInstance2 = composer2.H(onDismissRequest);
                        Object objRememberedValue2 = composer2.f();
                        if (changedInstance2 || objRememberedValue2 == l1.j_2.a_2.a) {
                            // The cancel button and a dismiss request both end in
                            // onDismissRequest, so both exits behave alike.
                            objRememberedValue2 = new CancelCallback(onDismissRequest);
                            composer2.B(objRememberedValue2);
                        }
                        composer2.F();
                        j1.p0_2.b((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, ConfirmDialogLabels.dismissLabel, composer2, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            t1.a_2 cancelButton = t1.b_2.b(composerImpl, 102111133, new CancelButtonContent(scope3));
            final h2.c_2 finalIcon = iconOrDefault;
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }


                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.x();
                    } else if (finalIcon != null) {
                        w1_2.b(finalIcon, "Icon", null, 0L, composer2, 48, 12);
                    }
                    return Unit.INSTANCE;
                }
            }
            t1.a_2 iconContent = t1.b_2.b(composerImpl, -1554895108, new IconContent());
            final class TitleContent extends Lambda implements Function2 {
                final int dirty;

                TitleContent(int dirty) {
                    super(2);
                    this.dirty = dirty;
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.x();
                    } else {
                        // (dirty >> 6) & 14 moves dialogTitle's bits 7–9 down to bits 1–3, the
                        // group of the first argument here.
                        q3_2.b(dialogTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (this.dirty >> 6) & 14, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            }
            t1.a_2 titleContent = t1.b_2.b(composerImpl, 1083065947, new TitleContent(scope3));
            final class TextContent extends Lambda implements Function2 {
                final int dirty;

                TextContent(int dirty) {
                    super(2);
                    this.dirty = dirty;
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    if ((((Number) changed2).intValue() & 11) == 2 && composer2.t()) {
                        composer2.x();
                    } else {
                        // (dirty >> 9) & 14 moves dialogText's bits 10–12 down to bits 1–3.
                        q3_2.b(dialogText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (this.dirty >> 9) & 14, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            }
            j1.c0_2.a(function0, confirmButton, null, cancelButton, iconContent, titleContent, t1.b_2.b(composerImpl, -573940294, new TextContent(scope3)), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1797168, 0, 16260);
        }
        // icon3 holds the possibly defaulted icon. The re-run passes the same scope2, so bit 16
        // still yields null.
        final h2.c_2 icon3 = iconOrDefault;
        b2_2 updateScope = composerImpl.X();
        if (updateScope != null) {
            final class ShowDialogLambda extends Lambda implements Function2 {
                ShowDialogLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object composer, final Object changed2) {
                    l1.j_2 composer2 = (l1.j_2) composer;
                    ((Number) changed2).intValue();
                    // scope | 1 sets bit 0, and every other argument is the one captured from this
                    // call.
                    ConfirmDialogKt.showConfirmDialog(onDismissRequest, onConfirmation, dialogTitle, dialogText, icon3, composer2, androidx.activity.l0_2.i(scope | 1), scope2);
                    return Unit.INSTANCE;
                }
            }
            updateScope.d = new ShowDialogLambda();
        }
    }
}
