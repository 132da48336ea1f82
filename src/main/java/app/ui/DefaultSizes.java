/*
 * Class initialization computes defaultSize once from 48 by 48 through bb.a_2.d, and creates
 * localEnabled.
 */
package app.ui;

public final class DefaultSizes {
   public static final long defaultSize;
   public static final l1.m3_2 localEnabled = new l1.m3_2<>(DefaultSizeProvider.INSTANCE);

   public DefaultSizes() {
   }

   static {
      float size = 48;
      defaultSize = bb.a_2.d(size, size);
   }
}
