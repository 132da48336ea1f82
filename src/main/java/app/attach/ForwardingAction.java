/*
 * Zero-argument action that runs the wrapped action and returns Unit. AppScaffold remembers one as
 * the click handler of its back-arrow icon button.
 */
package app.attach;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForwardingAction extends Lambda implements Function0 {

    public final Function0<Unit> action;

    public ForwardingAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
