/*
 * Groups unrelated helpers: a scale factor that picks the larger or smaller of the width and
 * height ratios; a composer-time choice between two floats based on the content color and the
 * palette's darkness; and builders that put one ww.k_2 entry made from keys into a ww.a1_2, after
 * removing the entry found through a property lookup.
 */
package app.ui;

import com.google.android.gms.internal.measurement.zzng;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContentMath implements nk.z0_2 {

   public static final ContentMath INSTANCE = new ContentMath();

   public static final double scaleFactor(int contentWidth, int contentHeight, int containerWidth, int containerHeight, v7.g_2 scale) {
      // Ratios are container over content: for example, 200x100 content in a 400x400 container
      // gives 2.0 and 4.0. A content size of 0 gives Infinity or NaN instead of throwing.
      double wRatio = (double)containerWidth / contentWidth;
      double hRatio = (double)containerHeight / contentHeight;
      double factor;
      // Ordinal 0 takes the maximum (4.0 in that example) and ordinal 1 the minimum (2.0); any
      // other ordinal throws NoWhenBranchMatchedException.
      switch (scale.ordinal()) {
         case 0:
            factor = Math.max(wRatio, hRatio);
            break;
         case 1:
            factor = Math.min(wRatio, hRatio);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return factor;
   }

   public static float selectByLuminance(float value, float alternative, l1.j_2 composer) {
      composer.e(-1528360391);
      d2.n0_2 contentColor = (d2.n0_2)composer.p(ContentColorLocals.localContentColor);
      long color = contentColor.a;
      boolean isSystemInDarkTheme = ((ColorPalette)composer.p(ColorPaletteLocals.localPalette)).isDark();
      boolean flag;
      // Alternative is returned when the palette is dark and ql.d_2.j(color) is at most 0.5, or
      // when it is light and the value is at least 0.5; otherwise value is returned.
      if (isSystemInDarkTheme) {
         flag = !(ql.d_2.j(color) > 0.5);
      } else {
         flag = !(ql.d_2.j(color) < 0.5);
      }

      float selectedColor = flag ? alternative : value;
      composer.F();
      return selectedColor;
   }

   public static final ww.a1_2 withKeys(ww.a1_2 attributes, hv.h_2 keys) {
      // The input is returned as is when its current keys are the very same object as the
      // requested ones.
      if (ww.l_2.a(attributes) == keys) {
         return attributes;
      }

      ww.a1_2 result = attributes;
      xu.l_2<Object>[] properties = ww.l_2.a;
      xu.l_2<Object> property = properties[0];
      // The existing entry is filtered out, but a new collection is built only if the filtering
      // removed something; otherwise the original is kept.
      ww.k_2 key = (ww.k_2)ww.l_2.b.a(result, property);
      if (key != null) {
         ww.a1_2 filtered;
         if (!result.isEmpty()) {
            Iterable entries = result.a;
            ArrayList list = new ArrayList<>();
            for (Object entry : entries) {
               if (!Intrinsics.areEqual(entry, key)) {
                  list.add(entry);
               }
            }

            if (list.size() != result.a.c()) {
               filtered = ww.a1_2.a_2.c(list);
            } else {
               filtered = result;
            }
         } else {
            filtered = result;
         }

         if (filtered != null) {
            result = filtered;
         }
      }

      // With empty keys, the result keeps only the removal step and nothing is added.
      if (!keys.iterator().hasNext() && keys.isEmpty()) {
         return result;
      }

      ww.k_2 added = new ww.k_2(keys);
      xu.d_2 addedKey = added.b();
      int index = ww.a1_2.b.b(addedKey);
      // The new entry is added only when its slot index is unoccupied; otherwise the result is
      // returned without it.
      if (result.a.get(index) == null) {
         if (result.isEmpty()) {
            result = new ww.a1_2(androidx.camera.view.e_2.p(added));
         } else {
            result = ww.a1_2.a_2.c(du.z_2.f0(added, (Collection)du.z_2.s0(result)));
         }
      }

      return result;
   }

   /**
    * Empty keys give the shared ww.a1_2.c; any other keys give a collection of one entry built
    * from them.
    */
   public static final ww.a1_2 fromKeys(hv.h_2 keys) {
      ww.a1_2 result;
      if (keys.isEmpty()) {
         result = ww.a1_2.c;
      } else {
         List list = androidx.camera.view.e_2.p(new ww.k_2(keys));
         result = ww.a1_2.a_2.c(list);
      }

      return result;
   }

   @Override
   public Object zza() {
      List list = nk.c0_2.a;
      return zzng.zzs();
   }
}
