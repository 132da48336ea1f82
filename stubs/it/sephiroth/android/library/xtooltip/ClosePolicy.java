// Stand-in for the xtooltip library (it.sephiroth.android.library.targettooltip, not served): ClosePolicy.
package it.sephiroth.android.library.xtooltip;

/**
 * Only these four flag sets exist here, since the constructor is private.
 */
public final class ClosePolicy {
    public static final ClosePolicy TOUCH_NONE = new ClosePolicy(false, false, false);
    public static final ClosePolicy TOUCH_INSIDE_CONSUME = new ClosePolicy(true, false, true);
    public static final ClosePolicy TOUCH_ANYWHERE_NO_CONSUME = new ClosePolicy(true, true, false);
    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

    final boolean inside;
    final boolean outside;
    final boolean consume;

    private ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
