/*
 * Declares registration and removal of callbacks that receive trim-memory levels.
 */
package app.config;

public interface TrimMemoryProvider {

    void addOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);

    void removeOnTrimMemoryListener(androidx.core.util.Consumer<Integer> listener);
}
