package app.attach;

/**
 * The close icon wrapper is created once at class load and shared.
 */
public final class CloseIconHolder {
	public static final t1.a_2 closeIcon = new t1.a_2(2122773176, CloseIconContent.instance, false);
}
