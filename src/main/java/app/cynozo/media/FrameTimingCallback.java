/*
 * One class serves three callback roles, each casting the shared owner to a different type, so the
 * role used decides what the owner must be. The display callback fills fields k and l of a bj.m_2.
 * apply passes the owner as an Integer to g_2.b. invoke calls Z on a yg.b_2.
 */
package app.cynozo.media;

import android.view.Display;

import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;

public final class FrameTimingCallback implements aj.v_2.a_2, bj.m_2.b_2.a_2, ws.e_2 {
    public final Object owner;

    public FrameTimingCallback(Object obj) {
        this.owner = obj;
    }

    public final void a(Display display) {
        long offsetNs;
        bj.m_2 helper = (bj.m_2) this.owner;
        // Equals Long.MIN_VALUE + 1 and is stored in both k and l when no display is available.
        long unset = -9223372036854775807L;
        if (display != null) {
            // At 60 Hz this gives 1e9 / 60, truncated to 16,666,666 ns.
            long periodNs = (long) (1.00000000E9d / display.getRefreshRate());
            helper.k = periodNs;
            // Multiplying before dividing keeps integer precision: 16,666,666 × 80 / 100 =
            // 13,333,332.
            offsetNs = (periodNs * 80) / 100;
        } else {
            aj.w_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            helper.k = unset;
            offsetNs = unset;
        }
        helper.l = offsetNs;
    }

    @Override
    public final Object apply(Object obj) {
        return com.quadarix.bobblesdk.torvirel.utils.g_2.b(com.quadarix.bobblesdk.torvirel.utils.g_2.a,
                (CombinedHeadModel) obj, (Integer) this.owner);
    }

    @Override
    public final void invoke(Object obj) {
        ((yg.b_2) obj).Z();
    }
}
