package app.keyset;

/**
 * A callback without parameters.
 */
public interface Observer {

    /**
     * Takes no arguments, so a change is signalled without passing any data.
     */
    void onChanged();

    /** A marker interface. */
    interface Token {
    }
}
