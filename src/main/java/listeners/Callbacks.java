package listeners;

/**
 * Callback types shared by the merged listener classes. ActionCallback runs one action on the
 * object it is handed (a Google sign-in controller, a layout helper ...).
 */
public final class Callbacks {
    private Callbacks() {}

    public interface ActionCallback {
        void invoke(Object obj);
    }
}
