/*
 * Ends any in-progress composition by setting both composition bounds to -1, leaving text and
 * selection untouched.
 */
package app.util;

import app.util3.KClassFactory;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final void apply(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        // The command carries no state, so every instance equals every other, and hashCode depends
        // only on the class to match.
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return KClassFactory.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
