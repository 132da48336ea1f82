package ms;

import android.content.Context;

/**
 * Holds the application context for the application component; the bindings that need a Context
 * read it from here.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
