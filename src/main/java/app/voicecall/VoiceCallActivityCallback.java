/*
 * Lets the activity component inject a VoiceCallAct once that activity is ready.
 */
package app.voicecall;

import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

public interface VoiceCallActivityCallback {
   void onReady(VoiceCallAct activity);
}
