package app.config;

/**
 * Registers and unregisters listeners that are passed an Integer value.
 */
public interface TrimMemoryProvider {

    void addOnTrimMemoryListener(s4.a_2<Integer> listener);

    void removeOnTrimMemoryListener(s4.a_2<Integer> listener);
}
