/*
 * Posts the incoming-call notification for a CallInvite received in the FCMService. It builds one
 * PendingIntent per entry point (full screen, reject, answer and card tap), each carrying the
 * invite and notification id. It then creates or updates a high- or low-importance channel with
 * ringtone sound and posts the notification under notificationId. Full screen, answer and tap open
 * VoiceCallAct with different actions, while reject goes to IncomingCallNotificationService.
 * Action labels are coloured through getColoredText, which reads resources from AppHolder.context
 * rather than from the service.
 */
package app.voicecall

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Icon
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.core.AppHolder
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.FCMService
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.IncomingCallNotificationService
import com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall.VoiceCallAct
import com.twilio.voice.CallInvite

object CallNotifications {

    fun showIncomingCallNotification(
        service: FCMService,
        callInvite: CallInvite?,
        notificationId: Int,
        channelImportance: Int
    ) {

        // Intent for the full screen activity
        val fullScreenIntent = Intent(service, VoiceCallAct::class.java).apply {
            action = "ACTION_INCOMING_CALL_NOTIFICATION"
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            putExtra("INCOMING_CALL_INVITE", callInvite)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // All three activity PendingIntents use notificationId as request code and the same
        // target, so only their differing actions keep them separate; FLAG_UPDATE_CURRENT
        // refreshes the extras when one is re-created for the same id.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            service,
            notificationId,
            fullScreenIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Pass the call sid to use as an identifier to open the notification
        val extras = Bundle()
        // A null invite or a missing display_name key gives null here.
        val callerName = callInvite?.customParameters?.get("display_name")
        extras.putString("CALL_SID", callInvite?.callSid)
        // Spaces become underscores and the localized suffix follows one space: a display_name of
        // "A B" gives "A_B " plus that string, and with no name the text starts with a lone space.
        val userName = (callerName?.replace(" ","_") ?: "") + " "+ service.getString(R.string.txt_is_calling)

        // Low importance calls get their own channel, all others use the high importance one
        var channel = NotificationChannel(
            "notification-channel-high-importance",
            "Voice Calls",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Only IMPORTANCE_LOW picks the low channel; the high-importance object built above is
        // then discarded, so channel and channelId always name the same channel.
        val channelId = if (channelImportance == NotificationManager.IMPORTANCE_LOW) {
            channel = NotificationChannel(
                "notification-channel-low-importance",
                "Voice Calls",
                NotificationManager.IMPORTANCE_LOW
            )
            "notification-channel-low-importance"
        } else {
            "notification-channel-high-importance"
        }
        channel.lightColor = Color.GREEN
        channel.enableLights(true)
        channel.enableVibration(true)
        // Private visibility hides the notification's content on a secure lock screen.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        // The channel plays the default ringtone; the sound must be set before the channel is created
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        channel.setSound(
            uri,
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        )
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)

        // Build the notification
        val builder = Notification.Builder(service, channelId)
        with(builder) {
            setSmallIcon(R.drawable.ic_application_icon)
            setLargeIcon(
                BitmapFactory.decodeResource(
                    service.resources,
                    R.drawable.ic_notification_icon
                )
            )
            setContentTitle(service.getString(R.string.app_name))
            setContentText(userName)
            setCategory(Notification.CATEGORY_CALL)
            // Passing true marks the full-screen intent as high priority, letting the system start
            // VoiceCallAct directly, for example on a locked screen, rather than only showing a
            // heads-up.
            setFullScreenIntent(fullScreenPendingIntent, true)
            setExtras(extras)
            // Ongoing keeps the user from swiping the notification away, while auto-cancel still
            // removes it once the card is tapped.
            setOngoing(true)
            setAutoCancel(true)
        }

        // Decline call
        val rejectIntent = Intent(service, IncomingCallNotificationService::class.java).apply {
            action = "ACTION_REJECT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // A service PendingIntent, so rejecting runs IncomingCallNotificationService without
        // opening a screen; it shares notificationId as request code but is a different kind from
        // the activity ones.
        val pendingRejectIntent = PendingIntent.getService(
            service, notificationId, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.addAction(
           Notification.Action.Builder(
                Icon.createWithResource(service, R.drawable.ic_cancel_call),
                getColoredText(R.string.txt_voice_call_reject,R.color.red_400),
               pendingRejectIntent
            ).build()
        )

        val pendingAnswerIntent: PendingIntent

        // Answer call
        val acceptIntent = Intent(service, VoiceCallAct::class.java).apply {
            action = "ACTION_ACCEPT"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        pendingAnswerIntent = PendingIntent.getActivity(
            service, notificationId, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        builder.addAction(
            Notification.Action.Builder(
                Icon.createWithResource(service, R.drawable.ic_phone_call),
                getColoredText(R.string.txt_voice_call_answer,R.color.colorPrimary),
                pendingAnswerIntent
            ).build()
        )

        // Opens the call screen when the notification itself is tapped
        val openCallInRecreateMode = Intent(service, VoiceCallAct::class.java).apply {
            // NEW_TASK lets the activity start from the notification outside any task; CLEAR_TOP
            // clears activities above an existing VoiceCallAct.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)

            action = "ACTION_INCOMING_CALL"
            putExtra("INCOMING_CALL_INVITE", callInvite)
            putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        }
        val pendingOpenCallInRecreateModeIntent = PendingIntent.getActivity(
            service,
            notificationId,
            openCallInRecreateMode,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        //setContentIntent will apply on notification card click
        builder.setContentIntent(pendingOpenCallInRecreateModeIntent)


        // Build notification.
        with(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
            // Posting again with the same notificationId replaces the current notification instead
            // of adding a second one.
            val notification = builder.build()
            notify(notificationId, notification)
        }
    }

    /**
     * Wraps a string resource in a SpannableString, coloured over its full length with the given
     * colour resource; both resources are resolved through AppHolder.context, which must be set
     * before this runs.
     */
    fun getColoredText(textId: Int, colorId: Int): SpannableString {
        val str = SpannableString(AppHolder.context.getText(textId))
        // Below API 25 the label is returned without colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            str.setSpan(
                ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(AppHolder.context, colorId)),
                0,
                str.length,
                0
            )
        }
        return str
    }

}
