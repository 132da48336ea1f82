package app.util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the updater that is current; GuardedStateUpdater forwards changes only while it is the one
 * held here.
 */
public final class StateHolder {
    public final AtomicReference<GuardedStateUpdater> current = new AtomicReference<>(null);
}
