/*
 * Listener that performs the one-time injection of a voice-call activity. It gets the activity's
 * Hilt component, casts it to the callback and hands the activity to it.
 */
package app.voicecall;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VoiceCallActivityInjector implements OnContextAvailableListener {
   public final VoiceCallActivityBase activity;

   public VoiceCallActivityInjector(VoiceCallAct act) {
      this.activity = act;
   }

   // Injects the activity once, as soon as its context is available.
   @Override
   public final void onContextAvailable(Context context) {
      VoiceCallActivityBase activity = this.activity;
      if (!activity.injected) {
         // The flag is set before injecting, so any later context callback skips the injection.
         activity.injected = true;
         ((VoiceCallActivityCallback)activity.generatedComponent()).onReady((VoiceCallAct)activity);
      }

   }
}
