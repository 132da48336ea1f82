/*
 * Thin wrapper that reads boolean and string values from the shared Firebase Remote Config
 * instance, which is obtained when the helper is constructed.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigHelper {
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    public final boolean getFlag(String key) {
        // Unknown keys give false here and an empty string below, which are Firebase's static
        // defaults.
        return remoteConfig.getBoolean(key);
    }

    public final String getConfigString(String key) {
        String value = remoteConfig.getString(key);
        return value;
    }
}
