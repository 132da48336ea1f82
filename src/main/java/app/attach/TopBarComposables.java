package app.attach;

/**
 * Both wrappers are created once at class load and reused everywhere.
 */
public final class TopBarComposables {
	public static final t1.a_2 jumpBottomLabel = new t1.a_2(-960030559, JumpBottomLabel.instance, false);
	public static final t1.a_2 arrowDownIcon = new t1.a_2(89838656, ArrowDownIcon.instance, false);
}
