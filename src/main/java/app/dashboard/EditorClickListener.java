/*
 * Click listener whose action depends on kind. A kind of 0 dismisses the Dialog held first in a
 * Pair target; any other value pauses a VideoEditorFragment target's player and shows its HUD play
 * button.
 */
package app.dashboard;

import android.app.Dialog;
import android.view.View;

import com.pelbezo.video.editor.VideoEditorFragment;
import com.pelbezo.video.views.VideoEditorHud;
import com.pelbezo.video.views.VideoPlayer;

import kotlin.Pair;

public final class EditorClickListener implements View.OnClickListener {
   public final Object target;
   public final int kind;

   public EditorClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      // The target's type must match kind, or the cast throws ClassCastException.
      Object target = this.target;
      switch(kind) {
      case 0:
         Pair dialog = (Pair)target;
         ((Dialog)dialog.getFirst()).dismiss();
         return;
      default:
         VideoEditorFragment fragment = (VideoEditorFragment)target;
         VideoPlayer player = fragment.player;
         // Player and HUD are null-checked separately, so either step is skipped when its view is
         // absent.
         if (player != null) {
            player.pause();
         }

         VideoEditorHud hud = fragment.hud;
         if (hud != null) {
            hud.showPlayButton();
         }
         return;
      }

   }
}
