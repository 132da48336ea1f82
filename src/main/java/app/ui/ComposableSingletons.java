package app.ui;

/**
 * Each shared lambda is built once when the class loads and reused on every use.
 */
public final class ComposableSingletons {
   /**
    * Wraps a stateless INSTANCE, so no per-call allocation.
    */
   public static final t1.a_2 lambda1 = new t1.a_2(20777959, ComposableLambdaA.INSTANCE, false);
   public static final t1.a_2 lambda2 = new t1.a_2(-212732681, ComposableLambdaB.INSTANCE, false);
   public static final t1.a_2 lambda3 = new t1.a_2(2086581188, ComposableLambdaC.INSTANCE, false);
   public static final t1.a_2 lambda4 = new t1.a_2(10046167, ComposableLambdaD.INSTANCE, false);
   public static final t1.a_2 lambda5 = new t1.a_2(2069405901, ComposableLambdaE.INSTANCE, false);
   public static final t1.a_2 lambda6 = new t1.a_2(-231850563, ComposableLambdaF.INSTANCE, false);
   public static final t1.a_2 lambda7 = new t1.a_2(-147687984, ComposableLambdaG.INSTANCE, false);
   public static final t1.a_2 lambda8 = new t1.a_2(-900670499, ComposableLambdaH.INSTANCE, false);
}
