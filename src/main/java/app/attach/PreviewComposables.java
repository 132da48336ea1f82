/*
 * Holds the ComposableLambda wrappers for the empty button body and the back-arrow icon. Each is
 * built once at class load with a fixed key and tracking turned off.
 */
package app.attach;

public final class PreviewComposables {
	public static final androidx.compose.runtime.internal.ComposableLambda emptyButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1617896190, false, EmptyButtonContent.instance);
	public static final androidx.compose.runtime.internal.ComposableLambda arrowBackIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(491818078, false, ArrowBackIcon.instance);

	static {
		// preview lambdas are created but not kept
		androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1089473470, false, PreviewLabelOne.instance);
		// The two preview labels get different keys, even though their bodies draw the same text.
		androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1431033836, false, PreviewLabelTwo.instance);
	}
}
