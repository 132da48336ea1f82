package app.chat.ui;

import androidx.compose.ui.node.d_2$a;

import cu.Unit;
import l1.Composer;
import pu.Function4;
import app.util3.Intrinsics;
import app.util3.Lambda;
import s2.e_2$a_2$a;

/**
 * Holds one composable lambda, created once when the class loads.
 */
public final class ChatComposableHolder {
   public static final t1.a_2 composableLambda;

   static {
      composableLambda = new t1.a_2(-1274924080, ChatSubcomposeContent.instance, false);
   }

   public static final class ChatSubcomposeContent extends Lambda implements Function4 {
      public static final ChatSubcomposeContent instance = new ChatSubcomposeContent();

      public ChatSubcomposeContent() {
         super(4);
      }

      @Override
      public Object o(Object scope, Object state, Object composer, Object changed) {
         this.invoke((k7.SubcomposeAsyncImageScope) scope, (k7.c_2.b_2.c_3) state, (Composer) composer, ((Number) changed).intValue());
         return Unit.INSTANCE;
      }

      /**
       * Slot content for SubcomposeAsyncImage. It lays out one child inside an aligned container.
       */
      public final void invoke(k7.SubcomposeAsyncImageScope scope, k7.c_2.b_2.c_3 state, Composer composer, int changed) {
         Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeAsyncImage");
         Intrinsics.checkNotNullParameter(state, "it");
         // Skip when nothing changed and the composer allows skipping.
         if ((changed & 641) != 128 || !composer.t()) {
            x1.d_2 alignment = x1.b_2.a_2.d;
            composer.e(733328855);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
            q2.f0_2 measurePolicy = v0.g_2.c(alignment, false, composer);
            composer.e(-1323940314);
            int compoundKey = composer.C();
            l1.t1_2 localMap = composer.z();
            d_2$a nodeFactory = s2.e_2.a_2.b_4;
            t1.a_2 content = q2.u_2.a(modifier);
            // A node can only be emitted when the composer's applier has the expected type;
            // otherwise this throws.
            if (composer.w() instanceof l1.d_2) {
               composer.s();
               // When inserting, a new node comes from the factory; otherwise the existing node is
               // reused.
               if (composer.m()) {
                  composer.h(nodeFactory);
               } else {
                  composer.A();
               }

               l1.p3_2.a(composer, measurePolicy, s2.e_2.a_2.f_4);
               l1.p3_2.a(composer, localMap, s2.e_2.a_2.e_4);
               e_2$a_2$a keyUpdater = s2.e_2.a_2.i;
               // The compound key is written on insert, or when it differs from the stored one.
               if (composer.m() || !Intrinsics.areEqual(composer.f(), compoundKey)) {
                  r2.f_2.c(compoundKey, composer, compoundKey, keyUpdater);
               }

               c0.d0_2.a(0, content, new l1.s2_2<>(composer), composer, 2058660585, -104833782);
               long color = d2.n0_2.e;
               j1.n2_2.a(androidx.compose.foundation.layout.h_2.j(modifier, 32), color, 2, 0L, 0, composer, 438, 24);
               jo.a_2.b(composer);
            } else {
               nk.d0_2.g();
               throw null;
            }
         } else {
            // Skip path: nothing is redrawn.
            composer.x();
         }

      }
   }
}
