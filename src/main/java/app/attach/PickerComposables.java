/*
 * Holds two ComposableLambda wrappers built once at class load, one for the confirm label and one
 * for the cancel label. Each has its own fixed key and tracking turned off.
 */
package app.attach;

public final class PickerComposables {
	public static final androidx.compose.runtime.internal.ComposableLambda confirmButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-675750078, false, ConfirmButtonContent.instance);
	public static final androidx.compose.runtime.internal.ComposableLambda cancelButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(305204736, false, CancelButtonContent.instance);
}
