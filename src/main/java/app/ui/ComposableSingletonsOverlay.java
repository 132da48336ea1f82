package app.ui;

public final class ComposableSingletonsOverlay {
   /**
    * Built once at class load, wrapping the stateless OverlayLambda instance.
    */
   public static final t1.a_2 lambda1 = new t1.a_2(996639038, OverlayLambda.INSTANCE, false);
}
