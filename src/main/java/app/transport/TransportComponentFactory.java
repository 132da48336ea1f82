/*
 * A Firebase component factory that sets up the data transport runtime with the container's
 * Context and returns a transport factory for the "cct" backend.
 */
package app.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // Initialization must come before getInstance, which needs an initialized runtime.
        com.google.android.datatransport.runtime.TransportRuntime.initialize(container.get(android.content.Context.class));
        return com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory("cct");
    }
}
