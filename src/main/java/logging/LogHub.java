package logging;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Central router for all application log calls.
 */
public final class LogHub {

    /** Shared broadcaster singleton — forwards every call to every registered [LogTree]. */
    public static final ForwardingTree broadcaster = new ForwardingTree();

    /** Registered trees; starts empty so any early calls are silently no-ops until a tree is added. */
    public static volatile LogTree[] trees = {};

    static {
        // The list is created but not kept.
        new ArrayList<>();
    }

    // =========================================================================
    // Inner types
    // =========================================================================

    /**
     * Base class implemented by every log destination.
     */
    public static abstract class LogTree {

        public LogTree() {
            // Per-thread storage is created but not kept.
            new ThreadLocal<>();
        }

        /**
         * Every destination implements all five levels; ForwardingTree relies on each being
         * present.
         */
        public abstract void logVerbose(String tag, Object... objects);
        public abstract void logDebug(String tag, Object... objects);
        public abstract void logInfo(String tag, Object... objects);
        public abstract void logWarn(String tag, Object... objects);
        public abstract void logError(String tag, Object... objects);
    }

    /**
     * Fan-out implementation: forwards each log call to every registered [LogTree],
     * each tree receiving its own copy of the arguments.
     */
    public static final class ForwardingTree extends LogTree {

        @Override
        public final void logVerbose(String tag, Object... objects) {
            // The volatile array is read once per call, so a concurrent replacement of trees does
            // not affect a loop already running. An empty array makes the call a no-op.
            for (LogTree tree : trees) {
                // Each tree gets its own shallow copy of the argument array, so a tree that
                // rewrites an element cannot change what later trees see. A null objects array
                // throws here.
                tree.logVerbose(tag, Arrays.copyOf(objects, objects.length));
            }
        }

        @Override
        public final void logDebug(String tag, Object... objects) {
            for (LogTree tree : trees) {
                tree.logDebug(tag, Arrays.copyOf(objects, objects.length));
            }
        }

        @Override
        public final void logInfo(String tag, Object... objects) {
            for (LogTree tree : trees) {
                tree.logInfo(tag, Arrays.copyOf(objects, objects.length));
            }
        }

        @Override
        public final void logWarn(String tag, Object... objects) {
            for (LogTree tree : trees) {
                tree.logWarn(tag, Arrays.copyOf(objects, objects.length));
            }
        }

        @Override
        public final void logError(String tag, Object... objects) {
            for (LogTree tree : trees) {
                tree.logError(tag, Arrays.copyOf(objects, objects.length));
            }
        }
    }
}
