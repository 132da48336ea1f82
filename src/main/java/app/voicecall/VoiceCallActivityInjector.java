package app.voicecall;

import android.content.Context;

import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

import g.b_2;

public final class VoiceCallActivityInjector implements b_2 {
   public final VoiceCallActivityBase activity;

   public VoiceCallActivityInjector(VoiceCallAct act) {
      this.activity = act;
   }

   // Injects the activity once, as soon as its context is available.
   @Override
   public final void a(Context context) {
      VoiceCallActivityBase activity = this.activity;
      // The flag stops repeated context callbacks from injecting twice. It is set before onReady
      // runs.
      if (!activity.injected) {
         activity.injected = true;
         ((VoiceCallActivityCallback)activity.c()).onReady((VoiceCallAct)activity);
      }

   }
}
