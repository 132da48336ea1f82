// Stand-in for firebase-config's internal ConfigContainer (not served); the code only names the type.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
    private ConfigContainer() {
    }
}
