/*
 * Keeps one close-icon ComposableLambda, built once at class load from CloseIconContent.instance.
 */
package app.attach;

public final class CloseIconHolder {
	public static final androidx.compose.runtime.internal.ComposableLambda closeIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2122773176, false, CloseIconContent.instance);
}
