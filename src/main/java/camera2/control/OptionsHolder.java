/*
 * Pairs a ForwardingConfig builder with a camera config so both travel as one value, the form
 * findOptions receives.
 */
package camera2.control;

import cameraconfig.CameraConfig;

public final class OptionsHolder {
    public final ForwardingConfig.ConfigBuilder builder;
    public final CameraConfig config;

    public OptionsHolder(ForwardingConfig.ConfigBuilder configBuilder, CameraConfig config) {
        this.builder = configBuilder;
        this.config = config;
    }
}
