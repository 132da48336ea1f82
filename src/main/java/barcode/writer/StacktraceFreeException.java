/*
 * Base checked exception that records no stack trace when constructed.
 */
package barcode.writer;

public abstract class StacktraceFreeException extends Exception {
    public static final boolean IN_TEST_RUN;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    // No stack trace is ever captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    static {
        // True when the surefire.test.class.path system property is set at class load.
        IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
