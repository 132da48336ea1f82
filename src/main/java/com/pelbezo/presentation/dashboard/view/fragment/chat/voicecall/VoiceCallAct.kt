/*
 * A placed call moves through three steps. init requests the call log. onUiState turns a
 * GetCallLogModel into the seconds left and a token request. The token comes back through the same
 * uiStates flow as a VoiceCallModel and is used to connect. For an incoming call, onNewIntent
 * stores the intent and rebuilds the RECORD_AUDIO permission dialog whose result handler receives
 * that intent. handleIncomingCallIntent then shows the answer UI and rings, and acceptCall or
 * declineCall tell IncomingCallNotificationService. Hanging up goes through disconnectCall, and
 * updateCallTime stores the log and finishes.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat.voicecall

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import analytics.ChatAnalytics
import api.ChatApi
import app.dashboard.coroutines.ChatRoomStoreCallLog
import app.dashboard.coroutines.getCallLogCoroutine
import app.databinding.ChatCallBinding
import app.permission.PermissionDialogBuilder
import app.permission.PermissionState
import app.permission.PermissionUtils
import app.util2.DateUtils2
import app.voicecall.AudioDeviceChangeHandler
import app.voicecall.PermissionRequestConfigurer
import app.voicecall.RingtonePlayer
import app.voicecall.VoiceCallActivityBase
import app.voicecall.VoiceCallListener
import com.pelbezo.R
import com.pelbezo.core.model.GetCallLogModel
import com.pelbezo.core.model.VoiceCallModel
import com.pelbezo.presentation.base.launchRequest
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import logging.Logger2
import state.UiState

/**
 * The 1:1 voice call. Opened from the chat (extras voice_call_to, caller_display_name,
 * rcv_identifier, receiver_caller_id) it places the call: the room's call log gives the seconds
 * left, the server an access token, and Voice connects; the call timer ends the call when the
 * seconds run out and hands "remaining_sec" back. Opened with an incoming-call action (from
 * FCMService or the call notification) it shows the invite and accepts or declines it.
 */
class VoiceCallAct : VoiceCallActivityBase<ChatCallBinding, ChatRoomVm>() {

    lateinit var chatAnalytics: ChatAnalytics

    @JvmField var audioDeviceSelector: AudioSwitch? = null
    @JvmField var callTimer: CountDownTimer? = null
    @JvmField var activeCall: Call? = null
    /**
     * This stays empty when receiver_caller_id is missing, and it is then sent as an empty id with
     * the token request.
     */
    @JvmField var receiverUserId = ""
    /**
     * This is 0 until the call log answers, then holds the parsed seconds, which are also passed
     * with the token request.
     */
    @JvmField var remainingCallTime = 0
    @JvmField var callStartTime = ""
    @JvmField var callEndTime = ""
    @JvmField var callConnected = false
    @JvmField var callAccepted = false
    /**
     * While this is true, updateCallTime hangs up instead of storing the log. disconnectCall
     * clears it first, so the next pass stores the log.
     */
    @JvmField var disconnectPending = false

    /** The placed or accepted call until it connects (then it is [activeCall] too). */
    private var outgoingCall: Call? = null
    private var callInvite: CallInvite? = null
    private var notificationId = 0

    /**
     * The ChatRoomVm is scoped to this activity, so it lives across configuration changes but not
     * beyond the activity.
     */
    private val viewModelDelegate: Lazy<ChatRoomVm> = viewModels()

    override val viewModel: ChatRoomVm
        get() = viewModelDelegate.value

    override fun needsLoadingState(): Boolean = false

    override fun init() {
        receiverUserId = intent.getStringExtra("receiver_caller_id").orEmpty()
        binding.titleText.text = intent.getStringExtra("caller_display_name")
        binding.setClickListener(this)
        audioDeviceSelector = AudioSwitch(applicationContext).also {
            it.start(AudioDeviceChangeHandler.INSTANCE as (List<AudioDevice>, AudioDevice?) -> Unit)
        }
        // This dialog is built by PermissionRequestConfigurer. onNewIntent replaces it with one
        // bound to the new intent.
        resultHelper = PermissionUtils.buildPermissionDialog(
            this, PermissionRequestConfigurer(this) as (PermissionDialogBuilder) -> Unit
        )
        // Without an action this is an outgoing call: the seconds left come first.
        if (intent.action == null) {
            // Incoming-call intents carry an action, so only a placed call fetches its call log.
            viewModel.launchRequest { viewModel.getCallLogCoroutine(prefs.deviceToken.orEmpty()) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the intent makes later reads of intent, such as the extras in onUiState, see the
        // new one and not the launch intent.
        setIntent(intent)
        resultHelper = PermissionUtils.buildPermissionDialog(this) {
            it.permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
            // The permission result and the new intent go to VoiceCallPermissionLambda, which
            // handles the call intent.
            it.onResult = VoiceCallPermissionLambda(this, intent)
                    as (Boolean, Map<String, PermissionState>) -> Unit
        }
    }

    override fun onUiState(uiState: UiState) {
        // Loading and error states are ignored here; needsLoadingState is false as well.
        if (uiState !is UiState.Success) return
        when (val result = uiState.data) {
            is GetCallLogModel -> if (result.data?.storeCallApi != true) {
                remainingCallTime = DateUtils2.parseRemainingTime(result.data?.remainingTime)
                // The same seconds are kept on the view model as a Long.
                viewModel.remainingSeconds = remainingCallTime.toLong()
                viewModel.launchRequest {
                    viewModel.apiCall {
                        val api = viewModel.interactor.voiceCallInteractor.repository.api as ChatApi
                        // The token reply is emitted as a Success on the same flow, so it returns
                        // to onUiState as a VoiceCallModel and reaches the branch below.
                        viewModel.uiStates.emit(
                            UiState.Success(
                                api.generateCallAccessToken(
                                    receiverUserId,
                                    intent.getStringExtra("rcv_identifier").orEmpty(),
                                    "",
                                    prefs.deviceToken.orEmpty(),
                                    remainingCallTime,
                                    prefs.loginResponse?.data?.id.orEmpty()
                                )
                            )
                        )
                    }
                }
            }
            is VoiceCallModel -> {
                // A missing voice_call_to or token becomes an empty string and is still passed to
                // connect.
                val params = mapOf("to" to intent.getStringExtra("voice_call_to").orEmpty())
                val options = ConnectOptions.Builder(result.data?.token.orEmpty()).params(params).build()
                // The call is held in outgoingCall until the listener reports it connected.
                outgoingCall = Voice.connect(this, options, VoiceCallListener(this))
            }
        }
    }

    /** Shows an incoming call, or accepts it when the action says so. */
    fun handleIncomingCallIntent(intent: Intent) {
        callInvite = intent.getParcelableExtra("INCOMING_CALL_INVITE")
        notificationId = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
        // The invite's display_name replaces any title set from caller_display_name in init.
        binding.titleText.text = callInvite?.customParameters?.get("display_name")
        when (intent.action) {
            "ACTION_INCOMING_CALL", "ACTION_INCOMING_CALL_NOTIFICATION" -> {
                binding.contentLayout.visibility = View.VISIBLE
                // ACTION_INCOMING_CALL_NOTIFICATION is the action of the service's screen intent.
                // Its answer button uses ACTION_ACCEPT, which accepts without ringing.
                ringtonePlayer().startRinging()
            }
            "ACTION_ACCEPT" -> acceptCall()
        }
    }

    private fun ringtonePlayer(): RingtonePlayer {
        // One RingtonePlayer is shared through its static instance and created with the first
        // activity that needs it. onDestroy stops ringing but leaves the instance set.
        if (RingtonePlayer.instance == null) {
            RingtonePlayer.instance = RingtonePlayer(this)
        }
        return RingtonePlayer.instance!!
    }

    private fun acceptCall() {
        ringtonePlayer().stopRinging()
        // The service is told first so it removes the notification and leaves the foreground
        // before the call starts.
        tellService("ACTION_ACCEPT")
        callAccepted = true
        binding.contentLayout.visibility = View.GONE
        // With no invite this yields null, so no call exists and close only finishes the screen.
        outgoingCall = callInvite?.accept(this, VoiceCallListener(this))
    }

    fun declineCall() {
        ringtonePlayer().stopRinging()
        tellService("ACTION_REJECT")
        // ACTION_REJECT makes the service reject the invite before it stops.
        hideKeyboardAndFinish()
    }

    /** The service holds the invite's notification: accepting or declining takes it down. */
    private fun tellService(action: String) {
        val intent = Intent(this, IncomingCallNotificationService::class.java)
        intent.action = action
        intent.putExtra("INCOMING_CALL_INVITE", callInvite)
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        // The notification is also cancelled here, in case the service is not holding it.
        startService(intent)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }

    /**
     * Stores the call log (start, end and the seconds left). When the limit ran out the call is
     * hung up first; its end comes back here through the call listener.
     */
    fun updateCallTime(from: String) {
        Logger2.log("voice: updateCallTime $from")
        // The second pass comes back after the listener reports the disconnect. By then
        // disconnectCall has cleared the flag, so that pass stores the log.
        if (disconnectPending) {
            disconnectCall()
            return
        }
        viewModel.launchRequest {
            // The log gets the stored start time, the current time and the stored end time.
            ChatRoomStoreCallLog(
                viewModel,
                prefs.deviceToken.orEmpty(),
                callStartTime,
                DateUtils2.getCurrentTime(),
                callEndTime
            ).invoke()
        }
        // The screen finishes without waiting for the store request.
        hideKeyboardAndFinish()
    }

    fun disconnectCall() {
        // The flag is cleared before hanging up, so the disconnect callback stores the log and
        // does not loop.
        disconnectPending = false
        callTimer?.cancel()
        ringtonePlayer().stopRinging()
        audioDeviceSelector?.deactivate()
        // activeCall is preferred, and outgoingCall covers a call not yet connected. With no call,
        // or one already disconnected, no callback will follow, so the screen finishes now.
        val call = activeCall ?: outgoingCall
        if (call == null || call.state == Call.State.DISCONNECTED) {
            hideKeyboardAndFinish()
        } else {
            call.disconnect()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Close declines an invite that was not answered and hangs up in every other case.
            binding.closeImage -> if (callInvite != null && !callAccepted) declineCall() else disconnectCall()
            binding.iconImage -> if (callInvite != null) acceptCall()
            // Mute works only once the call is connected (activeCall). The icon shows the state
            // after toggling.
            binding.avatarImage -> activeCall?.let {
                it.mute(!it.isMuted)
                binding.avatarImage.setImageResource(if (it.isMuted) R.drawable.mute else R.drawable.unmute)
            }
            binding.attachmentImage -> audioDeviceSelector?.let { switch ->
                val speakerOn = switch.selectedAudioDevice is AudioDevice.Speakerphone
                // This picks the first available device whose speakerphone status differs from the
                // current one. For example, with the speakerphone selected, the first non-speaker
                // device is chosen.
                switch.selectDevice(switch.availableAudioDevices.firstOrNull {
                    (it is AudioDevice.Speakerphone) != speakerOn
                })
                binding.attachmentImage.setImageResource(if (speakerOn) R.drawable.speaker else R.drawable.speaker_off)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back hangs the call up instead of leaving the screen with the call still running.
        disconnectCall()
    }

    override fun onDestroy() {
        // The timer, audio routing and ringing are stopped so none outlive the screen.
        callTimer?.cancel()
        audioDeviceSelector?.stop()
        RingtonePlayer.instance?.stopRinging()
        super.onDestroy()
    }
}
