/*
 * Provides one shared instance whose stack trace is set to the empty array in the static block.
 */
package barcode.writer;

public final class SharedWriterException extends StacktraceFreeException {
    public static final SharedWriterException INSTANCE = new SharedWriterException();

    static {
        INSTANCE.setStackTrace(StacktraceFreeException.EMPTY_STACK_TRACE);
    }
}
