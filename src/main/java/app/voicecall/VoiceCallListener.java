/*
 * Receives a Twilio call's lifecycle events and updates VoiceCallAct from them. Ringing starts the
 * shared RingtonePlayer. Connecting activates audio routing, stops the ring, starts the countdown
 * and records the call. Connect failure and disconnection release routing, stop the ring, report
 * to analytics and end the screen. Before each start or stop, RingtonePlayer.instance is created
 * from the activity if it is missing, so all handlers share one player. Reconnection events only
 * check their arguments for null.
 */
package app.voicecall;

import android.os.CountDownTimer;
import android.view.View;

import analytics.AnalyticsEvent;
import analytics.ChatAnalytics;
import logging.Logger2;
import app.util2.DateUtils2;
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class VoiceCallListener implements Call.Listener {
   /**
    * Activity whose timer, audio selector, active call, view model and analytics the handlers read
    * and change.
    */
   public final VoiceCallAct activity;

   public VoiceCallListener(VoiceCallAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onCallQualityWarningsChanged(Call call, Set<Call.CallQualityWarning> currentWarnings, Set<Call.CallQualityWarning> previousWarnings) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWarnings, "currentWarnings");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousWarnings, "previousWarnings");
      // A disconnected call stops the countdown; the state is compared by its enum name.
      if (kotlin.jvm.internal.Intrinsics.areEqual(call.getState().name(), "DISCONNECTED")) {
         CountDownTimer timer = this.activity.callTimer;
         if (timer != null) {
            timer.cancel();
         }
      }

      // Splits the warnings into newly raised ones and cleared ones.
      if (previousWarnings.size() > 0) {
         // Example: previous {A,B} and current {B,C} give persisting {B}, current {C} (newly
         // raised) and previous {A} (cleared). Both caller sets are changed in place. With an
         // empty previous set, every current warning is logged as newly raised.
         Set persistingWarnings = (Set)(new HashSet((Collection)currentWarnings));
         currentWarnings.removeAll((Collection)previousWarnings);
         persistingWarnings.retainAll((Collection)previousWarnings);
         previousWarnings.removeAll((Collection)persistingWarnings);
      }

      Locale locale = Locale.US;
      Object[] args = new Object[0];
      args = Arrays.copyOf(args, args.length);
      // The message is built by concatenation, and the empty argument array gives String.format
      // nothing to substitute.
      String message = String.format(locale, "Newly raised warnings: " + currentWarnings + " Clear warnings " + previousWarnings, Arrays.copyOf(args, args.length));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
      Logger2.log("twilio: " + message);
   }

   @Override
   public final void onConnectFailure(Call call, CallException error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
      VoiceCallAct activity = this.activity;
      // Audio routing is released because the call never connected.
      AudioSwitch selector = activity.audioDeviceSelector;
      if (selector != null) {
         selector.deactivate();
      }

      // Creates the shared player from this activity if none exists yet.
      if (RingtonePlayer.instance == null) {
         RingtonePlayer.instance = new RingtonePlayer(activity);
      }

      RingtonePlayer player = RingtonePlayer.instance;
      if (player != null) {
         player.stopRinging();
      }

      Locale locale = Locale.US;
      Integer errorCode = error.getErrorCode();
      String errorMessage = error.getMessage();
      Object[] args = new Object[]{errorCode, errorMessage};
      args = Arrays.copyOf(args, args.length);
      // Example: code 123 with message "Timeout" gives "Call Error: 123, Timeout"; a null code
      // prints as "null".
      String message = String.format(locale, "Call Error: %d, %s", Arrays.copyOf(args, args.length));
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
      Logger2.log("twilio: onConnectFailure ".concat(message));
      ChatAnalytics analytics = activity.getChatAnalytics();
      String receiverUserId = activity.receiverUserId;
      // The duration reported is whatever text the time label shows at this moment.
      String duration = activity.getBinding().timeText.getText().toString();
      String remainingTime = DateUtils2.formatSeconds(activity.remainingCallTime, true);
      analytics.logCallFailed(receiverUserId, duration, remainingTime, message);
      // Only this one error code also disconnects through the activity; any other code is just
      // logged and reported.
      if (error.getErrorCode() == 31486) {
         activity.disconnectCall();
      }

   }

   @Override
   public final void onConnected(Call call) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      VoiceCallAct activity = this.activity;
      AudioSwitch selector = activity.audioDeviceSelector;
      if (selector != null) {
         // Audio device routing is switched on only once the call has connected.
         selector.activate();
      }

      if (RingtonePlayer.instance == null) {
         RingtonePlayer.instance = new RingtonePlayer(activity);
      }

      RingtonePlayer player = RingtonePlayer.instance;
      if (player != null) {
         player.stopRinging();
      }

      // Clears the view model's connecting flag.
      activity.getViewModel().isConnecting.set(false);
      activity.callStartTime = DateUtils2.getCurrentTime();
      activity.callConnected = true;
      // The countdown length comes from the view model, e.g. 90 remaining seconds gives a 90,000
      // ms timer that ticks each second.
      long millis = activity.getViewModel().remainingSeconds * 1000;
      // The timer is stored so that onDisconnected and the quality-warning handler can cancel it.
      activity.callTimer = (new VoiceCallTimer(millis, activity)).start();
      // onDisconnected runs its teardown only when this call is stored and callAccepted is true.
      activity.activeCall = call;
      ChatAnalytics analytics = activity.getChatAnalytics();
      String receiverUserId = activity.receiverUserId;
      String remainingTime = DateUtils2.formatSeconds(activity.remainingCallTime, true);
      // Throws if receiverUserId is null, before the started event is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiverUserId, "receiverUserId");
      AnalyticsEvent event = new AnalyticsEvent("voice_call_started", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("receiver_id", receiverUserId), new kotlin.Pair("voice_call_remain_time", remainingTime)}));
      analytics.tracker.track(event);
   }

   @Override
   public final void onDisconnected(Call call, CallException error) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      VoiceCallAct activity = this.activity;
      // The status text is set first, whether or not the call was accepted.
      activity.getViewModel().callStatus.set("Call Ended");
      if (!activity.callAccepted) {
         // An unaccepted call only updates the call time under a marker label, and the activity is
         // not finished here.
         activity.updateCallTime("----- onDisconnected -----");
      } else {
         // An accepted call with no stored call skips the teardown and only finishes the activity.
         if (activity.activeCall != null) {
            CountDownTimer timer = activity.callTimer;
            if (timer != null) {
               timer.cancel();
            }

            AudioSwitch selector = activity.audioDeviceSelector;
            if (selector != null) {
               selector.deactivate();
            }

            if (RingtonePlayer.instance == null) {
               RingtonePlayer.instance = new RingtonePlayer(activity);
            }

            RingtonePlayer player = RingtonePlayer.instance;
            if (player != null) {
               player.stopRinging();
            }

            // Hides the call screen's root layout before disconnecting.
            View container = activity.getBinding().rootLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "binding.outgoingCallContainer");
            container.setVisibility(View.GONE);
            Call activeCall = activity.activeCall;
            if (activeCall != null) {
               // The stored call is disconnected explicitly, even though this callback reports
               // that it has already disconnected.
               activeCall.disconnect();
            }

            ChatAnalytics analytics = activity.getChatAnalytics();
            String receiverUserId = activity.receiverUserId;
            String duration = activity.getBinding().timeText.getText().toString();
            String remainingTime = DateUtils2.formatSeconds(activity.remainingCallTime, true);
            // Throws if either value is null, and the ended event is then not tracked.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiverUserId, "receiverUserId");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "callDuration");
            AnalyticsEvent event = new AnalyticsEvent("voice_call_ended", kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair("receiver_id", receiverUserId), new kotlin.Pair("voice_call_duration", duration), new kotlin.Pair("voice_call_remain_time", remainingTime)}));
            analytics.tracker.track(event);
            // A non-null error is also reported as a failed call, with the duration read again
            // from the label.
            if (error != null) {
               Locale locale = Locale.US;
               Integer errorCode = error.getErrorCode();
               String errorMessage = error.getMessage();
               Object[] args = new Object[]{errorCode, errorMessage};
               args = Arrays.copyOf(args, args.length);
               String message = String.format(locale, "Call Error: %d, %s", Arrays.copyOf(args, args.length));
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
               Logger2.log("twilio: ".concat(message));
               ChatAnalytics errorAnalytics = activity.getChatAnalytics();
               receiverUserId = activity.receiverUserId;
               duration = activity.getBinding().timeText.getText().toString();
               remainingTime = DateUtils2.formatSeconds(activity.remainingCallTime, true);
               errorAnalytics.logCallFailed(receiverUserId, duration, remainingTime, message);
            }
         }

         // Runs for every accepted call, whether or not the teardown ran.
         activity.hideKeyboardAndFinish();
      }

      // This logging also covers unaccepted calls, which record no error anywhere else.
      if (error != null) {
         Locale locale = Locale.US;
         Object[] args = new Object[]{error.getErrorCode(), error.getMessage()};
         args = Arrays.copyOf(args, args.length);
         String message = String.format(locale, "Call Error: %d, %s", Arrays.copyOf(args, args.length));
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
         Logger2.log("twilio: ".concat(message));
      }

   }

   @Override
   public final void onReconnected(Call call) {
      // Reconnection events only check their arguments for null and have no other effect.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
   }

   @Override
   public final void onReconnecting(Call call, CallException callException) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callException, "callException");
   }

   @Override
   public final void onRinging(Call call) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
      VoiceCallAct activity = this.activity;
      // Ringing shows the calling status and starts the shared ringtone.
      activity.getViewModel().callStatus.set("Calling...");
      if (RingtonePlayer.instance == null) {
         RingtonePlayer.instance = new RingtonePlayer(activity);
      }

      RingtonePlayer player = RingtonePlayer.instance;
      if (player != null) {
         player.startRinging();
      }

      // Logs the ringing event with the receiver and the remaining time, formatted as in the other
      // events.
      activity.getChatAnalytics().logCallRinging(activity.receiverUserId, DateUtils2.formatSeconds(activity.remainingCallTime, true));
   }
}
