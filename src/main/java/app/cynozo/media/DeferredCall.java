package app.cynozo.media;

public final class DeferredCall implements aj.v_2.a_2 {
    public final yg.b_2.a_2 callback;
    public final int position;
    public final long time;

    /**
     * extra is accepted but not stored; only callback, position and time reach o0.
     */
    public DeferredCall(yg.b_2.a_2 controllerRef, int position, long time, long extra) {
        this.callback = controllerRef;
        this.position = position;
        this.time = time;
    }

    @Override
    public final void invoke(Object obj) {
        long time = this.time;
        ((yg.b_2) obj).o0(this.callback, this.position, time);
    }
}
