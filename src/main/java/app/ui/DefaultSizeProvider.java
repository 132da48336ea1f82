/*
 * A zero-argument singleton function that always yields true, boxed by invoke; DefaultSizes passes
 * it to the l1.m3_2 behind localEnabled.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSizeProvider extends Lambda implements Function0 {
   public static final DefaultSizeProvider INSTANCE = new DefaultSizeProvider();

   public DefaultSizeProvider() {
      super(0);
   }

   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final Object invoke() {
      return this.isEnabled();
   }
}
