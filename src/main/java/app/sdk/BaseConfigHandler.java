/*
 * Abstract base for SDK config handlers that adds a context-based init step and a callback
 * receiving a logged event record.
 */
package app.sdk;

import android.content.Context;

import com.quadarix.bobblesdk.core.interfaces.ConfigHandler;

import events.EventRecord;

public abstract class BaseConfigHandler implements ConfigHandler {
    public abstract void init(Context context);

    public abstract void onEventLogged(EventRecord event);
}
