/*
 * Declares registration and removal of callbacks that receive the new Configuration when it
 * changes.
 */
package app.config;

import android.content.res.Configuration;

public interface ConfigurationChangeProvider {

    void addOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> listener);

    void removeOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> listener);
}
