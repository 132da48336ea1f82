/*
 * Counts down a call's allotted time in one-second ticks, writing the remaining time to the screen
 * label and to the activity's callEndTime. If the call was never accepted and the count reaches
 * zero, it returns a zero-seconds result and updates the call time. Finishing does nothing.
 */
package app.voicecall;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import app.util2.DateUtils2;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;

public final class VoiceCallTimer extends CountDownTimer {
   public final VoiceCallAct activity;

   public VoiceCallTimer(long millisInFuture, VoiceCallAct activity) {
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onTick(long millisUntilFinished) {
      // Partial seconds are dropped; e.g. 59,999 ms left shows as 59 seconds.
      String remaining = DateUtils2.formatSeconds((int)(millisUntilFinished / (long)1000), true);
      VoiceCallAct activity = this.activity;
      activity.getBinding().timeText.setText(remaining);
      // Stores the formatted text, parsed back to seconds, as a string.
      String remainingSeconds = String.valueOf(DateUtils2.parseDurationToSeconds(remaining));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remainingSeconds, "<set-?>");
      activity.callEndTime = remainingSeconds;
      // Ends an unanswered call once the remaining time runs out.
      if (!activity.callAccepted && DateUtils2.parseDurationToSeconds(remaining) == 0) {
         Intent result = new Intent();
         // The caller receives zero remaining seconds.
         result.putExtra("remaining_sec", 0);
         // The result with this extra goes to the activity that started this one for a result.
         activity.setResult(Activity.RESULT_OK, result);
         // Marks a pending disconnect before the call time is updated.
         activity.disconnectPending = true;
         activity.updateCallTime("----- OnTick -----");
      }

   }
}
