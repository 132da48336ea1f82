/*
 * Holds one shared ComposableLambdaImpl wrapping OverlayLambda, built at class initialization.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletonsOverlay {
   public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(996639038, false, OverlayLambda.INSTANCE);
}
