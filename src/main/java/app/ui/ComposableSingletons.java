/*
 * Holds one ComposableLambdaImpl per singleton body, built once at class initialization so every
 * caller shares the same wrapper. Each gets its own fixed integer and false as its second
 * argument. lambda3 and lambda7 wrap the snackbar-hosting bodies, and the other six wrap the empty
 * two-argument bodies.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons {
   public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(20777959, false, ComposableLambdaA.INSTANCE);
   public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-212732681, false, ComposableLambdaB.INSTANCE);
   public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(2086581188, false, ComposableLambdaC.INSTANCE);
   public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(10046167, false, ComposableLambdaD.INSTANCE);
   public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(2069405901, false, ComposableLambdaE.INSTANCE);
   public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-231850563, false, ComposableLambdaF.INSTANCE);
   public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-147687984, false, ComposableLambdaG.INSTANCE);
   public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-900670499, false, ComposableLambdaH.INSTANCE);
}
