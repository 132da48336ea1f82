/*
 * Implements a camera config by forwarding every read to the wrapped config, so it can stand in
 * for that config wherever the DelegatingConfig interface is expected. getConfig is the single
 * source that every forwarding method reads from. Only containsOption goes through ConfigSupport
 * with this wrapper instead of calling the wrapped config directly.
 */
package camera2.control;

import app.camera.ConfigBuilderBase;

import cameraconfig.CameraConfig;
import cameraconfig.ConfigSupport;
import cameraconfig.DelegatingConfig;
import cameraconfig.MutableConfig;
import cameraconfig.MutableOptions;
import cameraconfig.OptionImpl;

import java.util.Set;

public class ForwardingConfig implements DelegatingConfig {
    public final CameraConfig config;

    public ForwardingConfig(CameraConfig config) {
        this.config = config;
    }

    @Override
    public final CameraConfig getConfig() {
        return this.config;
    }

    @Override
    public final CameraConfig.Priority getOptionPriority(CameraConfig.Option option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public final boolean containsOption(CameraConfig.Option option) {
        // The cast requires option to be an OptionImpl; any other Option implementation throws
        // ClassCastException.
        OptionImpl optionImpl = (OptionImpl) option;
        return ConfigSupport.containsOption(this, optionImpl);
    }

    @Override
    public final Set getPriorities(CameraConfig.Option option) {
        return getConfig().getPriorities(option);
    }

    @Override
    public final Object retrieveOptionWithPriority(CameraConfig.Option option, CameraConfig.Priority priority) {
        return getConfig().retrieveOptionWithPriority(option, priority);
    }

    /**
     * Both retrieveOption overloads forward their arguments as they are, and the wrapped config
     * handles the default value.
     */
    @Override
    public final Object retrieveOption(CameraConfig.Option option, Object defaultValue) {
        return getConfig().retrieveOption(option, defaultValue);
    }

    /**
     * The holder goes straight to the wrapped config's findOptions.
     */
    @Override
    public final void findOptions(OptionsHolder optionsHolder) {
        getConfig().findOptions(optionsHolder);
    }

    @Override
    public final Object retrieveOption(CameraConfig.Option option) {
        return getConfig().retrieveOption(option);
    }

    public static final class ConfigBuilder implements ConfigBuilderBase<ForwardingConfig> {
        public final MutableOptions builder = MutableOptions.create();

        @Override
        public final MutableConfig getMutableConfig() {
            throw null;
        }
    }
}
