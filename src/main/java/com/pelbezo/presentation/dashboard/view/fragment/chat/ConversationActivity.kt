/*
 * Shows one chat conversation: it reads a chat room from the launching intent, fills the view
 * model's chat state from it and the stored login data, then renders Compose content and starts a
 * state collector. While the activity is started, a local broadcast receiver listens for
 * "game_challenge" intents and branches on the notification type. A "game_play" notification plays
 * the notification sound and shows an accept/decline dialog. A "game_start" notification runs a
 * ConversationTask on a new thread, and other challenge outcomes show toasts. The receiver is
 * registered in onStart and unregistered in onStop, so the two calls must stay paired.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelbezo.R
import com.pelbezo.core.model.GetChatRoom
import app.databinding.ActionCardBinding as ChallengeReceivedDialogLayoutBinding

import analytics.GameAnalytics
import config.RemoteConfigProvider2 as RemoteConfigProvider
import app.chat.ui.conversationStateCollector
import app.chat.ui.ConversationTask
import app.chat.ui.GameChallengeClickListener
import app.chat.ui.GameInviteClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.theme.AppTheme.ThemeContent
import javax.inject.Inject
import kotlinx.coroutines.launch

import java.util.Locale

@AndroidEntryPoint
class ConversationActivity : app.chat.ui.HiltComponentActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes.
     */
    val viewModel by viewModels<ConversationViewModel>()
    /**
     * Read and cleared by the result callback below. If the launched activity returns anything
     * other than RESULT_OK, the value stays set.
     */
    var pendingPath: String? = null

    @Inject
    lateinit var gameAnalytics: GameAnalytics

    /** The opponent of the last game started from a notification (set by ConversationTask). */
    @JvmField var opponentId: String? = null

    @Inject
    lateinit var remoteConfigProvider: RemoteConfigProvider

    /**
     * Reads the "notification_intent" bundle extra and branches on its "type" string. Intents
     * without that bundle, or with any other type, are ignored.
     */
    private val gameReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(ctx: Context, data: Intent) {
            val notificationBundle = data.getBundleExtra("notification_intent")
            if (notificationBundle != null) {
                if (notificationBundle.getString("type") == "game_play") {
                    val full_name = notificationBundle.getString("full_name")
                    val title = notificationBundle.getString("title")
                    val message = notificationBundle.getString("body")
                    val profile_photo = notificationBundle.getString("profile_photo")
                    val gender = notificationBundle.getString("gender")
                    val status = notificationBundle.getString("Status")
                    val sender_id = notificationBundle.getString("sender_id")
                    val reciver_id = notificationBundle.getString("receiver_id")

                    // The other player is whichever of sender and receiver is not the logged-in
                    // user. With user "7", sender "7" and receiver "9", opponentId is "9". If the
                    // user id is null and the sender is not, the sender is chosen. This local
                    // shadows the opponentId field.
                    val userId = viewModel.prefs.loginResponse?.data?.id
                    val opponentId = if (sender_id == userId) reciver_id else sender_id

                    // A failure to get or play the ringtone is only printed, and the dialog is
                    // still shown.
                    try {
                        val notification: Uri =
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        val r =
                            RingtoneManager.getRingtone(
                                applicationContext,
                                notification
                            )
                        r.play()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    val dialogBuilder = MaterialAlertDialogBuilder(
                        this@ConversationActivity, R.style.rounded_corner_shape
                    )
                    // Back presses and outside taps cannot close it. The same dialog instance is
                    // passed to both button listeners.
                    dialogBuilder.setCancelable(false)
                    val dialog = dialogBuilder.create()

                    /////// log analytics
                    gameAnalytics.tracker.track(analytics.AnalyticsEvent("game_challenge_received", null))

                    val inflater = LayoutInflater.from(this@ConversationActivity)
                    // Inflated with no parent and attached through dialog.setView below, before
                    // show is called.
                    val dialogBinding: ChallengeReceivedDialogLayoutBinding =
                        DataBindingUtil.inflate(
                            inflater, R.layout.challenge_received_dialog_layout, null, false
                        )

                    dialogBinding.run {
                        Glide.with(avatar)
                            .load(profile_photo)
                            .placeholder(R.drawable.ic_placeholder)
                            .into(avatar)
                        titleText.text = title
                        subtitleText.text = message
                        // String templates render a missing full_name or gender as the text
                        // "null".
                        extraText.text = "$full_name - $gender"
                        positiveButton.setOnClickListener(
                            GameInviteClickListener(
                                dialog,
                                this@ConversationActivity,
                                opponentId,
                            )
                        )
                        negativeButton.setOnClickListener(
                            GameChallengeClickListener(
                                dialog, this@ConversationActivity, opponentId
                            )
                        )
                        dialog.setView(root)
                    }
                    dialog.show()
                } else if (notificationBundle.getString("type") == "game_start") {
                    // ConversationTask runs off the main thread. It receives the raw notification
                    // bundle and this activity.
                    val thread = Thread(
                        ConversationTask(
                            0, notificationBundle, this@ConversationActivity
                        )
                    )
                    thread.start()
                } else if (notificationBundle.getString("type") == "game_challenge") {
                    val status = notificationBundle.getString("Status")
                    val message = notificationBundle.getString("body")

                    // The accepted toast needs both Status exactly "Accepted" and a body
                    // containing "accepted" in any case. A matching Status with a body lacking
                    // that word falls through to the received toast.
                    if (status == "Accepted" && message?.contains("Accepted", true) == true)
                        Toast.makeText(
                            this@ConversationActivity,
                            getString(R.string.txt_challenge_accepted),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    else
                        Toast.makeText(
                            this@ConversationActivity,
                            getString(R.string.txt_challenge_received),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                } else if (notificationBundle.getString("type") == "game_reject") {
                    Toast.makeText(
                        this@ConversationActivity,
                        getString(R.string.txt_user_is_currently_busy),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

    }
    /**
     * The LocalBroadcastManager instance is fetched on first use, which is the first onStart.
     */
    private val broadcastManagerLazy by lazy {
        LocalBroadcastManager.getInstance(this)
    }


    // On a successful result, reports the pending path to the view model and clears it
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            pendingPath?.let { path ->
                viewModel.gameStatusUpdate(path, "start")
            }

            pendingPath = null
        }
    }


    /**
     * enableEdgeToEdge is called before super.onCreate, with a white scrim for both light and dark
     * system bars.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val lightStyle = SystemBarStyle.light(
            scrim = ContextCompat.getColor(this, R.color.white),
            darkScrim = ContextCompat.getColor(this, R.color.white)
        )
        enableEdgeToEdge(
            statusBarStyle = lightStyle
        )
        super.onCreate(savedInstanceState)

        window.decorView.let {
            // Returns the insets unconsumed, so they still reach the content views.
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                insets
            }
        }
        val chatRoom = intent.getSerializableExtra("1") as GetChatRoom.Data

        // When the room has no id, none of the state is set and no messages are fetched. The
        // Compose content is still set below with the same chatRoom.
        if (chatRoom.id != null) {
            viewModel.setChatRoom(chatRoom)

            viewModel.setUpSocketEvents()
            val loggedInUser = viewModel.getCurrentUser()
            val userId = loggedInUser?.id.orEmpty()
            // A null isBlocked is stored as false.
            viewModel.chatState.enabled.value = chatRoom.isBlocked ?: false
            viewModel.chatState.name.value = userId
            // Holds the other participant's id. If the logged-in user created the room it is the
            // participator's id, otherwise the creator's, and null becomes an empty string.
            viewModel.chatState.description.value =
                if (loggedInUser?.id != null && loggedInUser.id == chatRoom.creator?.id) {
                    chatRoom.participator?.id
                } else {
                    chatRoom.creator?.id
                }.orEmpty()
            viewModel.chatState.subtitle.value =
                ConversationViewModel.getOtherUserName(chatRoom, userId).orEmpty()
            viewModel.chatState.hint.value =
                viewModel.prefs.loginResponse?.data?.profilePhoto.orEmpty()
            // Joins the storage link and the other user's profile with a slash, so storage S and
            // profile P give "S/P". Any null part is concatenated as the text "null".
            viewModel.chatState.title.value =
                if (userId == chatRoom.creator?.id) {
                    viewModel.prefs.appData?.links?.storage + "/" + chatRoom.participator?.profile
                } else {
                    viewModel.prefs.appData?.links?.storage + "/" + chatRoom.creator?.profile
                }
            viewModel.fetchUserMessages()
        }

        // Read once here. A later change in remote config does not reach the already-built
        // content.
        val isAdsEnabled = remoteConfigProvider.isAdsEnabled()

        setContentView(ComposeView(this).apply {
            consumeWindowInsets = false
            setContent {
                ThemeContent {
                    // The content lambda is invoked directly with the current composer and a
                    // changed mask of 0.
                    ConversationContentLambda(this@ConversationActivity, isAdsEnabled, chatRoom)(currentComposer, 0)
                }
            }
        })
        // The collector runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            launch {
                conversationStateCollector(this@ConversationActivity)
            }
        }
    }


    /**
     * On every resume, the first configured locale becomes the JVM default and is written back
     * into the resources' configuration.
     */
    override fun onResume() {
        super.onResume()
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration).get(0)
        if (currentLocale != null) {
            // Set the default locale to the current locale
            val configuration = resources.configuration
            Locale.setDefault(currentLocale)
            configuration.setLocale(currentLocale)
            // Update the configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                createConfigurationContext(configuration)
            }
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }


    override fun onStart() {
        super.onStart()
        // Registered only while the activity is started, so game broadcasts sent while it is
        // stopped are not delivered here.
        broadcastManagerLazy.registerReceiver(gameReceiver, IntentFilter("game_challenge"))
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the same receiver instance that onStart registered.
        broadcastManagerLazy.unregisterReceiver(gameReceiver)
    }
}
