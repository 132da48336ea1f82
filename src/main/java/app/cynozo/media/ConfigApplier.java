/*
 * Keeps a bj.t_2 config and, when invoked with an object, casts it to yg.b_2, hands it the config
 * through b, then calls F0.
 */
package app.cynozo.media;

public final class ConfigApplier implements aj.v_2.a_2 {

    public final bj.t_2 config;

    public ConfigApplier(yg.b_2.a_2 receiver, bj.t_2 trackConfig) {
        this.config = trackConfig;
    }

    @Override
    public final void invoke(Object obj) {
        yg.b_2 listener = (yg.b_2) obj;
        bj.t_2 config = this.config;
        listener.b(config);
        int value = config.a;
        listener.F0();
    }
}
