/*
 * Wraps caller-supplied composable content so it runs under the contentStyle of the current
 * StyleSet. When the group is not skipped, it reads the StyleSet from StyleLocals.localStyleSet
 * and gives StyleProvider.provide a t1.b_2.b wrapper around a new StyledContent of the content.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThemedContent extends Lambda implements Function2 {
   public final Function2<l1.j_2, Integer, Unit> content;

   public ThemedContent(Function2<? super l1.j_2, ? super Integer, Unit> content) {
      super(2);
      this.content = (Function2<l1.j_2, Integer, Unit>)content;
   }

   public final void invoke(l1.j_2 composer, int changed) {
      // For example, changed 2 or 6 (each & 11 = 2) with composer.t() true takes the x() path,
      // while changed 3 does not.
      if ((changed & 11) == 2 && composer.t()) {
         composer.x();
      } else {
         StyleSet styles = (StyleSet)composer.p(StyleLocals.localStyleSet);
         StyleProvider.provide(styles.contentStyle, t1.b_2.b(composer, -1567914264, new StyledContent(this.content)), composer, 48);
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((l1.j_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
