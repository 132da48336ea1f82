package app.config;

import android.content.res.Configuration;

/**
 * Registers and unregisters listeners that are passed a Configuration.
 */
public interface ConfigurationChangeProvider {

    void addOnConfigurationChangedListener(s4.a_2<Configuration> listener);

    void removeOnConfigurationChangedListener(s4.a_2<Configuration> listener);
}
