/*
 * Click listener that dismisses the Dialog held as the first element of its Pair; the second
 * element is not used.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import kotlin.Pair;

public final class DialogDismissListener implements View.OnClickListener {
   public final Pair dialog;

   public DialogDismissListener(Pair dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Pair dialog = this.dialog;
      ((Dialog)dialog.getFirst()).dismiss();
   }
}
