package app.attach;

/**
 * Only emptyButton and arrowBackIcon stay reachable; both are created when the class loads.
 */
public final class PreviewComposables {
	public static final t1.a_2 emptyButton = new t1.a_2(-1617896190, EmptyButtonContent.instance, false);
	public static final t1.a_2 arrowBackIcon = new t1.a_2(491818078, ArrowBackIcon.instance, false);

	static {
		// preview lambdas are created but not kept
		new t1.a_2(-1089473470, PreviewLabelOne.instance, false);
		new t1.a_2(1431033836, PreviewLabelTwo.instance, false);
	}
}
