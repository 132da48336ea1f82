/*
 * Work reaches this service only through start intents, since onBind returns null. Each start
 * reads the invite and the notification id from extras and acts on the action. It then returns
 * START_NOT_STICKY, so the system does not restart the service after killing it.
 * createNotification picks a channel by whether the app is visible, and builds the screen, answer
 * and reject PendingIntents keyed by the notification id. It also tags the notification with the
 * call SID so that a later cancel can find it among the active notifications.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.voicecall.CallNotifications
import app.voicecall.ChannelLightColorConfigurator
import app.voicecall.ChannelLightsConfigurator
import app.voicecall.ChannelVibrationConfigurator
import app.voicecall.ContextNotificationBuilderFactory
import app.voicecall.HighImportanceChannelFactory
import app.voicecall.LowImportanceChannelFactory
import app.voicecall.NotificationActionFactory
import com.pelbezo.R
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite

/**
 * The started service behind an incoming call. ACTION_INCOMING_CALL (from FCMService) puts the
 * invite in a foreground notification with reject and answer; ACTION_ACCEPT and ACTION_REJECT
 * (from the notification and the call screen) take it down, rejecting the invite for the latter;
 * ACTION_CANCEL_CALL (the caller hung up) takes down every notification of that call.
 */
class IncomingCallNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent the invite is null and the id is 0. A missing or unknown action does
        // nothing except return START_NOT_STICKY.
        val callInvite = intent?.getParcelableExtra<CallInvite>("INCOMING_CALL_INVITE")
        val notificationId = intent?.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0) ?: 0
        when (intent?.action) {
            "ACTION_INCOMING_CALL" -> startForeground(notificationId, createNotification(callInvite, notificationId))
            "ACTION_ACCEPT" -> endForeground(notificationId)
            "ACTION_REJECT" -> {
                // Rejecting needs the invite; without that extra only the notification is removed.
                callInvite?.reject(this)
                endForeground(notificationId)
            }
            "ACTION_CANCEL_CALL" -> {
                val callSid = intent.getParcelableExtra<CancelledCallInvite>("CANCELLED_CALL_INVITE")?.callSid
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Matching uses the CALL_SID extra set in createNotification. If the cancelled
                // invite or its SID is absent, callSid is null and only notifications with no
                // CALL_SID match.
                manager.activeNotifications
                    .filter { it.notification.extras.getString("CALL_SID") == callSid }
                    .forEach { manager.cancel(it.id) }
                endForeground(0)
            }
        }
        return START_NOT_STICKY
    }

    private fun endForeground(notificationId: Int) {
        // Leaving the foreground removes its notification. The explicit cancel also clears a
        // notification with this id, and stopSelf ends the started service.
        stopForeground(STOP_FOREGROUND_REMOVE)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        stopSelf()
    }

    private fun createNotification(callInvite: CallInvite?, notificationId: Int): Notification {
        // With the app in front the call screen opens by itself, so the notification stays quiet.
        val inForeground = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        // The channel is then given a green light, lights, vibration and private lock-screen
        // visibility before it is registered, since a channel's settings are fixed once it is
        // created.
        val channel = if (inForeground) LowImportanceChannelFactory.createChannel() else HighImportanceChannelFactory.createChannel()
        ChannelLightColorConfigurator.setGreenLightColor(channel)
        ChannelLightsConfigurator.enableLights(channel)
        ChannelVibrationConfigurator.enableVibration(channel)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)

        // The extras carry the invite and the id to VoiceCallAct, which reads them in
        // handleIncomingCallIntent. NEW_TASK is required to start an activity from a service
        // context, and CLEAR_TOP removes activities stacked above an existing VoiceCallAct.
        val screenIntent = Intent(this, VoiceCallAct::class.java)
            .setAction("ACTION_INCOMING_CALL_NOTIFICATION")
            .putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
            .putExtra("INCOMING_CALL_INVITE", callInvite)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent, so the
        // latest invite wins.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val screen = PendingIntent.getActivity(this, notificationId, screenIntent, flags)
        // This copies the screen intent but sets a different action, which keeps it a separate
        // PendingIntent from screen even though both share the request code. The activity then
        // accepts the call at once.
        val accept = PendingIntent.getActivity(this, notificationId, Intent(screenIntent).setAction("ACTION_ACCEPT"), flags)
        val reject = PendingIntent.getService(
            this, notificationId,
            Intent(this, IncomingCallNotificationService::class.java)
                .setAction("ACTION_REJECT")
                .putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
                .putExtra("INCOMING_CALL_INVITE", callInvite),
            flags
        )
        val extras = Bundle()
        // This is the tag that ACTION_CANCEL_CALL filters on.
        extras.putString("CALL_SID", callInvite?.callSid)
        // With no display_name the text starts with a space, for example " is calling" instead of
        // "Ann is calling".
        val caller = callInvite?.customParameters?.get("display_name").orEmpty()
        // The full-screen intent can open the call screen over the lock screen, and setOngoing
        // keeps the user from swiping the notification away.
        return ContextNotificationBuilderFactory.createBuilder(this, channel.id)
            .setSmallIcon(R.drawable.ic_application_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(caller + " " + getString(R.string.txt_is_calling))
            .setCategory(Notification.CATEGORY_CALL)
            .setExtras(extras)
            .setContentIntent(screen)
            .setFullScreenIntent(screen, true)
            .setOngoing(true)
            .addAction(
                NotificationActionFactory.createActionBuilder(
                    Icon.createWithResource(this, R.drawable.ic_cancel_call),
                    CallNotifications.getColoredText(R.string.txt_voice_call_reject, R.color.red_400),
                    reject
                ).build()
            )
            .addAction(
                NotificationActionFactory.createActionBuilder(
                    Icon.createWithResource(this, R.drawable.ic_phone_call),
                    CallNotifications.getColoredText(R.string.txt_voice_call_answer, R.color.colorPrimary),
                    accept
                ).build()
            )
            .build()
    }
}
