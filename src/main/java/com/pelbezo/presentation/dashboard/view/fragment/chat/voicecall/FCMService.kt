/*
 * Receives Firebase Cloud Messaging pushes. onMessageReceived runs two independent try blocks.
 * First, when a user id is stored, it passes the data to the Twilio Voice SDK, whose listener
 * forwards call invites and cancellations to IncomingCallNotificationService and, on Android 12+,
 * also opens VoiceCallAct or shows a call notification. Second, it copies the data into a Bundle
 * and, by its "type" value, shows a notification through showNotification, sends a local
 * broadcast, or both. showNotification picks the activity to open from the same type and attaches
 * the bundle under "notification_intent".
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.EntryPointAccessors
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.chat.ChatActivity
import com.pelbezo.presentation.profile.view.UserProfileAct
import com.pelbezo.presentation.profile.view.verify.VerifactionAct
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice
import app.factory.ResponseHolder
import app.voicecall.CallNotifications
import app.voicecall.NotificationChannelFactory
import logging.Logger2
import app.core.AppHolder
import java.util.Date

class FCMService : FirebaseMessagingService() {

    companion object {
        /**
         * True when the process lifecycle is STARTED or RESUMED, which means some activity of the
         * app is at least visible.
         */
        fun isAppInForeground(): Boolean {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            return lifecycle.currentState >= Lifecycle.State.STARTED
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger2.warn("OnMessageReceivied Notification: ${remoteMessage.data}")
        // A failure in the call handling is only logged, so the notification block below still
        // runs.
        try {
            if (remoteMessage.data.isNotEmpty()) {
                val prefsManager: ResponseHolder.ResultSource =
                    EntryPointAccessors.fromApplication(
                        AppHolder.context,
                        ResponseHolder.ResultSource::class.java
                    ) as ResponseHolder.ResultSource
                val userId = prefsManager.payload.userId
                // When the stored user id is blank, handleMessage is never called and nothing is
                // logged. The warning appears only when a user id exists and the SDK rejects the
                // data as not a Voice payload, which is the normal case for non-call pushes.
                if (!userId.isNullOrBlank() && !Voice.handleMessage(this,
                        remoteMessage.data,
                        object : MessageListener {
                            override fun onCallInvite(callInvite: CallInvite) {
                                // Converting the millisecond time to Int keeps its low 32 bits, so
                                // the id can be negative. The same id goes to both the service and
                                // the activity.
                                val notificationId = System.currentTimeMillis().toInt()
                                val intent1 = Intent(this@FCMService,
                                    IncomingCallNotificationService::class.java)
                                intent1.action = "ACTION_INCOMING_CALL"
                                intent1.putExtra("INCOMING_CALL_NOTIFICATION_ID",
                                    notificationId)
                                intent1.putExtra("INCOMING_CALL_INVITE", callInvite)
                                // The service receives every invite. Below Android 12 this is all
                                // that happens.
                                startService(intent1)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    // In the foreground the call screen is opened directly and a
                                    // notification is shown with 2. In the background only the
                                    // notification is shown, with 4.
                                    if (isAppInForeground()) {
                                        Logger2.log("voice: NotificationUtil sendCallInviteToActivity - $callInvite , $notificationId")
                                        val intent = Intent(this@FCMService, VoiceCallAct::class.java)
                                        intent.action = "ACTION_INCOMING_CALL"
                                        intent.putExtra(
                                            "INCOMING_CALL_NOTIFICATION_ID",
                                            notificationId
                                        )
                                        intent.putExtra("INCOMING_CALL_INVITE",
                                            callInvite)
                                        // SINGLE_TOP lets an existing VoiceCallAct on top receive
                                        // the invite instead of a new copy. NEW_TASK is needed to
                                        // start an activity from a service context.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                        CallNotifications.showIncomingCallNotification(
                                            this@FCMService,
                                            callInvite,
                                            notificationId,
                                            2
                                        )
                                    } else {
                                        CallNotifications.showIncomingCallNotification(
                                            this@FCMService,
                                            callInvite,
                                            notificationId,
                                            4
                                        )
                                    }
                                }
                            }

                            override fun onCancelledCallInvite(
                                cancelledCallInvite: CancelledCallInvite,
                                callException: CallException?
                            ) {
                                // Cancellations go to the same service, marked by
                                // ACTION_CANCEL_CALL.
                                val context = this@FCMService
                                val intent = Intent(context, IncomingCallNotificationService::class.java)
                                intent.action = "ACTION_CANCEL_CALL"
                                intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)
                                context.startService(intent)
                                Logger2.log("voice: [FCMService] onCancelledCall : $cancelledCallInvite")
                                Logger2.log("voice: [FCMService] onCancelledCall Exception: $callException")
                            }
                        }
                    )
                ) {
                    Logger2.warn("The message was not a valid Twilio Voice SDK payload: ${remoteMessage.data}")
                }
            }
        } catch (e: Exception) {
            Logger2.warn("Exception: ${e.message}")
        }
        // This block runs for every push, Voice ones included.
        try {
            val bundle = Bundle()
            // Every data value is copied as a string. The bundle is what notifications and
            // broadcasts carry.
            for (string in remoteMessage.data.keys) {
                bundle.putString(string, remoteMessage.data[string])
                Logger2.warn("message:- $string - ${bundle.get(string)}")
            }
            // The title defaults to the app name and the body to "" unless the data supplies
            // "title" or "body".
            var title = this@FCMService.getString(R.string.app_name)
            var body = ""
            if (remoteMessage.data.isNotEmpty()) {
                remoteMessage.data["title"]?.let { title = it }
                remoteMessage.data["body"]?.let { body = it }
            }
            // A push without a "type" key shows nothing from this block.
            if (remoteMessage.data.containsKey("type")) {
                val type = bundle.get("type")
                when (type) {
                    "image-moderation" -> {
                        // Screens listening for "image-moderation" are told first, and the
                        // notification is shown whether or not the app is visible.
                        val intent =
                            Intent("image-moderation")
                        LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(intent)
                        showNotification(title, body, bundle)
                    }
                    "profile-like" -> {
                        showNotification(title, body, bundle)
                    }
                    "profile-match" -> {
                        showNotification(title, body, bundle)
                    }
                    "profile-verification",
                    "verify-fail-email",
                    "verify-fail-photo",
                    "verify-fail-video" -> {
                        showNotification(title, body, bundle)
                    }
                    "swipe-alert" -> {
                        showNotification(title, body, bundle)
                    }
                    "chat-message" -> {
                        // Chat messages are shown as notifications only while the app is in the
                        // background.
                        if (!isAppInForeground()) {
                            showNotification(title, body, bundle)
                        }
                    }
                    "subscription-expire",
                    "subscription-success",
                    "subscription-fail" -> {
                        showNotification(title, body, bundle)
                    }
                    "image-moderation-chat" -> {
                        showNotification(title, body, bundle)
                    }
                    "voice-call-miss-call" -> {
                        showNotification(title, body, bundle)
                    }
                    "voice-call-timeout" -> {
                        showNotification(title, body, bundle)
                    }
                    "game_challenge", "game_reject" -> {
                        // Challenges and rejections are always notified. In the foreground they
                        // are also broadcast as "game_challenge" with the bundle.
                        showNotification(title, body, bundle)
                        if (isAppInForeground()) {
                            LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(
                                Intent("game_challenge").putExtra("notification_intent",
                                    bundle))
                        }
                    }
                    "game_play", "game_start" -> {
                        // Play and start events take exactly one path: a notification in the
                        // background, or the "game_challenge" broadcast in the foreground.
                        if (!isAppInForeground()) {
                            showNotification(title, body, bundle)
                        } else {
                            LocalBroadcastManager.getInstance(this@FCMService).sendBroadcast(
                                Intent("game_challenge").putExtra("notification_intent",
                                    bundle))
                        }
                    }
                    else -> {
                        // Any other type is notified only in the background.
                        if (!isAppInForeground()) {
                            showNotification(title, body, bundle)
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Any failure here is only printed, so the push is dropped without a notification.
            e.printStackTrace()
        }
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is not put into the broadcast, so a receiver that needs it has to fetch it
        // itself.
        val intent = Intent("ACTION_FCM_TOKEN")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showNotification(title: String, body: String, bundle: Bundle) {
        // The app name serves as both the channel id and the channel name.
        val channelId = this.getString(R.string.app_name)
        // Keeps the last five digits of the current millisecond time, so ids range from 0 to
        // 99999. For example, a time ending in 98765 gives 98765. Ids repeat every 100 seconds,
        // and a later notification with the same id replaces the earlier one.
        val notificationId = Date().time.toString().substring(Date().time.toString().length - 5)
            .toInt() /* ID of the notification */
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist from Android 8.0. Creating one whose id already exists does not reset
        // settings the user has changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannelFactory.createChannel(
                    channelId,
                    channelId
                )
            )
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
        // On Android 8.0 and later the channel's settings govern the sound, and this default
        // matters only on older versions.
        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.setSmallIcon(R.drawable.ic_application_icon)
        builder.setLargeIcon(
            BitmapFactory.decodeResource(
                AppHolder.context.resources,
                R.drawable.ic_notification_icon
            )
        )
        builder.setColor(ContextCompat.getColor(this.baseContext, R.color.colorPrimary))
        var intent: Intent
        // The tap target is chosen by the push type, and unmatched types open DashboardAct.
        when (bundle.get("type")) {
            "chat-message" -> {
                intent = Intent(this@FCMService, ChatActivity::class.java)
            }
            "image-moderation", "profile-image" -> {
                intent = Intent(this@FCMService, UserProfileAct::class.java)
            }
            "profile-like" -> {
                intent = Intent(this@FCMService, DashboardAct::class.java)
            }
            "profile-match" -> {
                intent = Intent(this@FCMService, DashboardAct::class.java)
            }
            "profile-verification",
            "verify-fail-email",
            "verify-fail-photo",
            "verify-fail-video",
            "email-verification",
            "image-verification",
            "phone-verification" ->
                intent = Intent(this@FCMService, VerifactionAct::class.java)
            "swipe-alert" -> {
                intent = Intent(this@FCMService, DashboardAct::class.java)
            }
            "subscription-expire",
            "subscription-success",
            "subscription-fail",
            -> {
                intent = Intent(this@FCMService, UserProfileAct::class.java)
            }
            "image-moderation-chat" -> {
                intent = Intent(this@FCMService, ChatActivity::class.java)
            }
            "voice-call-miss-call" -> {
                intent = Intent(this@FCMService, ChatActivity::class.java)
            }
            "voice-call-timeout" -> {
                intent = Intent(this@FCMService, ChatActivity::class.java)
            }
            else ->
                intent = Intent(this@FCMService, DashboardAct::class.java)
        }
        // Assigning flags replaces any earlier ones. CLEAR_TOP finishes activities above an
        // existing instance of the target, and NEW_TASK is required when starting from a service.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        // The opened screen receives every data field of the push inside this one bundle extra.
        intent.putExtra("notification_intent", bundle)
        val pendingIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag. In both branches
        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent with the same
        // request code, which here is the notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Set Intent
        builder.setContentIntent(pendingIntent)
        builder.setChannelId(channelId)

        // Show Notification
        notificationManager.notify(notificationId, builder.build())
    }

}
