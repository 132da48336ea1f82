/*
 * Holds two ComposableLambda wrappers built once at class load. One draws the jump-to-bottom text,
 * and the other draws an 18-unit-high downward arrow.
 */
package app.attach;

public final class TopBarComposables {
	public static final androidx.compose.runtime.internal.ComposableLambda jumpBottomLabel = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-960030559, false, JumpBottomLabel.instance);
	public static final androidx.compose.runtime.internal.ComposableLambda arrowDownIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(89838656, false, ArrowDownIcon.instance);
}
