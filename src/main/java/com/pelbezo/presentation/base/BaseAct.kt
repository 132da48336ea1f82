/*
 * Serves as the shared base for data-bound activities: onCreate inflates layoutId, binds the
 * activity, an optional view model and an optional loading flag, then posts init() so subclass
 * setup runs once the binding exists. When a view model is supplied, its uiStates and apiResults
 * flows are collected for the activity's lifecycle. Those results go to onUiState and onApiError,
 * a 401 logs the user out, and other results lift the touch block set by showLoading. Two local
 * broadcast receivers answer game challenge and image moderation messages with dialogs, toasts or
 * navigation. The game receiver is registered from onStart to onStop, and the moderation receiver
 * from onCreate to onDestroy. onResume restarts the activity after a system language change and
 * opens a location screen when permission is missing, while the start, fragment and snackbar
 * helpers and the trailing extensions give subclasses one shared way to navigate and report.
 */
package com.pelbezo.presentation.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.pelbezo.R
import com.pelbezo.presentation.dashboard.view.NoInternetActivity
import com.pelbezo.presentation.dashboard.view.NoLocationActivity
import com.pelbezo.presentation.main.pre_auth.view.LoginAct
import analytics.AnalyticsEvent
import analytics.GameAnalytics
import app.callbacks.DismissDialogClickListener
import app.callbacks.MultiClickListener
import app.callbacks.ProfileNavigateClickListener
import app.callbacks.RejectGameClickListener
import app.callbacks.UpdateStateListener
import app.callbacks.VerifyNavigateClickListener
import app.callbacks.VerifyPopupDismissListener
import dagger.hilt.android.EntryPointAccessors
import app.databinding.ActionCardBinding
import app.databinding.DashboardDialogBinding
import app.databinding.DialogButtonsBinding2
import app.factory.ResponseHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelbezo.presentation.dashboard.view.fragment.games.GameActivity
import logging.Logger2
import app.ui3.NetworkUtil
import app.permission.PermissionDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import state.UiState
import app.storage.SecurePrefs
import app.util2.DateUtils2
import app.util2.LocaleUtil
import app.util2.LocationProvider
import app.util2.SnackbarDismissCallback
import app.util2.ImageLoaderUtils
import util.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * B is the binding produced by inflating layoutId in onCreate, and VM is the view model type that
 * a subclass may expose through viewModel.
 */
abstract class BaseAct<B : ViewDataBinding, VM : BaseVM>(
    val layoutId: Int
) : AppCompatActivity(), View.OnClickListener {

    /**
     * Read in onCreate, in both receivers and in the verify sheet, so it must be set before
     * onCreate runs.
     */
    lateinit var prefs: SecurePrefs
    lateinit var binding: B
    /**
     * Both helpers are optional. When set, they receive every permission result and activity
     * result that reaches this activity.
     */
    var permissionHandler: LocationProvider? = null
    var resultHelper: PermissionDialogBuilder? = null
    /**
     * Stays null unless needsLoadingState() returns true, in which case showLoading and
     * hideLoading change only the window flag.
     */
    var loadingState: ObservableField<Boolean>? = null
    /**
     * Holds the locale language captured in onCreate. onResume compares it with the current one to
     * detect a language change.
     */
    var language = ""
    var sessionHelper: AppUpdateManager? = null
    /**
     * Fixed at true here. Subclasses change the location check by overriding isLocationRequired
     * instead.
     */
    val locationRequired: Boolean = true

    companion object {
        const val NONE = 0

        @JvmStatic
        fun showErrorSnackbar(act: BaseAct<*, *>, message: String) = act.showErrorSnackbar(message)
    }

    var moderationReceiver = ModerationReceiver()

    /**
     * Created on first use, which is the registration in onStart.
     * LocalBroadcastManager.getInstance returns one shared instance per application, so this is
     * the same manager that onCreate and onDestroy reach directly.
     */
    val localBroadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(this)
    }

    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var gameAnalytics: GameAnalytics

    /**
     * Called exactly once from binding.root.post in onCreate, so it runs after onCreate has
     * returned and the binding, loading flag and receivers are in place.
     */
    abstract fun init()

    /**
     * Returning true makes onCreate create loadingState and bind it, so layouts can react to
     * showLoading and hideLoading.
     */
    abstract fun needsLoadingState(): Boolean

    /**
     * The default of null makes onCreate skip the view model binding, all flow collection and the
     * network observer.
     */
    open val viewModel: VM? get() = null

    open fun onUiState(uiState: UiState) {
    }

    open fun onApiError(code: Int, message: String?) {
    }

    /**
     * Fires for every broadcast with the game_challenge action while the activity is started. It
     * calls onNotificationReceived first, then branches on the bundle's type. A missing bundle or
     * an unknown type does nothing further.
     */
    val gameReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, data: Intent) {
            val intentBundle = data.getBundleExtra("notification_intent")
            onNotificationReceived()
            if (intentBundle != null && intentBundle.getString("type") == "game_play") {
                val profile_photo = intentBundle.getString("profile_photo")
                val full_name = intentBundle.getString("full_name")
                val title = intentBundle.getString("title")
                val body = intentBundle.getString("body")
                val gender = intentBundle.getString("gender")
                val status = intentBundle.getString("Status")
                val sender_id = intentBundle.getString("sender_id")
                val receiver_id = intentBundle.getString("receiver_id")

                // The opponent is whichever side of the challenge isn't the current user
                val currentUserId = prefs.loginResponse?.data?.id
                // For example, with sender "7", receiver "9" and current user "7", userId becomes
                // "9". If the current user id is null and sender_id is not, userId becomes the
                // sender.
                val userId = if (sender_id == currentUserId) {
                    receiver_id
                } else {
                    sender_id
                }

                gameAnalytics.tracker.track(AnalyticsEvent("game_challenge_received", null))

                // A failure to play the default notification sound is only printed, so the dialog
                // is still shown.
                try {
                    val notification =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val r: Ringtone = RingtoneManager.getRingtone(applicationContext, notification)
                    r.play()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                val alert = MaterialAlertDialogBuilder(this@BaseAct, R.style.rounded_corner_shape)
                // The dialog cannot be dismissed by back or by an outside tap. It closes only
                // through the listeners attached to its two buttons.
                alert.setCancelable(false)

                val dialog = alert.create()
                val inflater = LayoutInflater.from(this@BaseAct)
                val dialogBinding = DataBindingUtil.inflate<ActionCardBinding>(
                    inflater, R.layout.challenge_received_dialog_layout, null, false
                )

                val full_name_gender = "$full_name - $gender"
                Glide.with(dialogBinding.avatar)
                    .load(profile_photo)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(dialogBinding.avatar)
                dialogBinding.subtitleText.text = title
                dialogBinding.titleText.text = body
                dialogBinding.extraText.text = full_name_gender

                // Accepting and rejecting both receive the opponent id and the dialog, so each
                // listener can close it after acting.
                dialogBinding.positiveButton.setOnClickListener(
                    MultiClickListener(0, userId, this@BaseAct, dialog)
                )
                dialogBinding.negativeButton.setOnClickListener(
                    RejectGameClickListener(this@BaseAct, userId, dialog)
                )

                dialog.setView(dialogBinding.root)
                dialog.show()
            } else if (intentBundle != null && intentBundle.getString("type") == "game_start") {
                // Launches the game screen from a new thread with the trivia flag and the game id.
                // NEW_TASK together with CLEAR_TASK replaces the whole task with GameActivity.
                Thread({
                    startActivityOfTxt(
                        GameActivity::class.java,
                        Bundle().apply {
                            putBoolean("ARG_TRIVIA", true)
                            putString("ARG_GAME_ID", intentBundle.getString("game_id"))
                        },
                        listOf(
                            Intent.FLAG_ACTIVITY_NEW_TASK,
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ),
                        true
                    )
                }).start()
            } else if (intentBundle != null && intentBundle.getString("type") == "game_challenge") {
                val status = intentBundle.getString("Status")
                // The "accepted" toast needs both Status equal to "Accepted" and a body containing
                // "accepted" in any letter case. Every other combination, including a null body,
                // shows the "received" toast.
                if (status == "Accepted" && intentBundle.getString("body")
                        ?.contains(
                            "Accepted",
                            true
                        ) == true
                ) {
                    Toast.makeText(
                        this@BaseAct,
                        getString(R.string.txt_challenge_accepted),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@BaseAct,
                        getString(R.string.txt_challenge_received),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else if (intentBundle != null && intentBundle.getString("type") == "game_reject") {
                Toast.makeText(
                    this@BaseAct,
                    getString(R.string.txt_user_is_currently_busy),
                    Toast.LENGTH_SHORT
                ).show()
                gameAnalytics.tracker.track(AnalyticsEvent("game_user_busy", null))
            }
        }
    }

    /**
     * Registered at construction, as registerForActivityResult requires before the activity is
     * created. Only a RESULT_OK return with a pending challenge id triggers the exit hook, and the
     * id is cleared afterward so a later result does not repeat it.
     */
    val exitLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            pendingChallengeId?.let { id ->
                gameAnalytics.tracker.track(AnalyticsEvent("game_challenge_exit", null))
                onGameChallengeExit()
                pendingChallengeId = null
            }
        }
    }

    val connectivityHelper = UpdateStateListener(this)

    /**
     * Wraps the base context in the language stored in the app-level payload. When that language
     * is null, or newBase is null, the context passes through unchanged. It is final so subclasses
     * cannot skip the localization.
     */
    final override fun attachBaseContext(newBase: Context?) {
        var base: Context? = newBase
        newBase?.let {
            val language = EntryPointAccessors.fromApplication(
                it,
                ResponseHolder.ResultSource::class.java
            ).payload.language
            if (language != null) {
                base = LocaleUtil.createLocalizedContext(it, language)
            }
        }
        super.attachBaseContext(base)
    }

    fun showLoading() {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches until hideLoading clears it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        loadingState?.set(true)
    }

    fun hideLoading() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        loadingState?.set(false)
    }

    fun hideKeyboardAndFinish() {
        currentFocus?.hideKeyboard()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The language is recorded before super.onCreate so onResume can detect a locale change
        // made while this activity was in the background.
        val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0]
        currentLocale?.let { language = it.language }

        // FLAG_SECURE keeps the window content out of screenshots and the recent-apps preview.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, layoutId)
        // Optional: a layout without an iv_back view simply gets no back handler.
        findViewById<View>(R.id.iv_back)?.setOnClickListener { onBackPressed() }
        binding.lifecycleOwner = this
        viewModel?.let {
            // binding variable id of the view model
            binding.setVariable(83, it)
            lifecycleScope.launch {
                it.uiStates.collect {
                    onUiState(it)
                }
            }
            lifecycleScope.launch {
                // On loss of connectivity, opens the no-internet screen and then finishes every
                // activity in this affinity.
                networkUtil.observe(this@BaseAct, {
                    if (!it) {
                        startActivityOfTxt(
                            NoInternetActivity::class.java,
                            flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        finishAffinity()
                    }
                })
            }
            lifecycleScope.launch {
                // Each result goes to onApiError first. A 401 then logs out and skips hideLoading,
                // while a 404 or a resultType of 6 keeps the loading block in place; every other
                // result removes it.
                it.apiResults.collect {
                    onApiError(it.resultType, it.error)
                    if (it.resCode == 401) {
                        logoutAndNavigateLogin()
                        return@collect
                    }
                    if (it.resCode != 404 && it.resultType != 6) {
                        hideLoading()
                    }
                }
            }
        }

        // binding variable ids of the activity and the loading flag
        binding.setVariable(13, this)
        if (needsLoadingState()) {
            loadingState = ObservableField()
            binding.setVariable(65, loadingState)
        }
        binding.root.post {
            init()
        }
        // Replaces the receiver created at construction and registers it for image-moderation
        // broadcasts. onDestroy unregisters this same instance.
        moderationReceiver = ModerationReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            moderationReceiver,
            IntentFilter("image-moderation")
        )

        // The check runs only when an auth token exists and verifyPopupShown is true. The 3-second
        // delay runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        if (!prefs.authToken.isNullOrEmpty() && prefs.verifyPopupShown) {
            Logger2.log("Popup: auth token is empty")
            Logger2.log(
                "Popup: CURRENT - ${DateUtils2.getCurrentDate()}, SAVED - ${prefs.accessToken}"
            )
            lifecycleScope.launch {
                delay(3000L)
                // prefs.accessToken holds the date string written below. The sheet shows again
                // only when the stored string differs from today's and the verification state is
                // pending or unverified, and then today's date is stored, so it appears at most
                // once per date.
                if (!prefs.accessToken.isNullOrEmpty()) {
                    if (prefs.accessToken.equals(DateUtils2.getCurrentDate(), false).not()) {
                        val currentState =
                            prefs.loginResponse?.data?.flags?.verifiedStaus
                        if (currentState == "pending" || currentState == "unverified") {
                            Logger2.log("Popup: SHOW POPUP ${prefs.accessToken}")
                            if (!this@BaseAct.isFinishing) showVerifyBottomSheet()
                            prefs.accessToken = DateUtils2.getCurrentDate()
                        }
                    }
                } else {
                    // With no stored date, the sheet is shown without checking the verification
                    // state or isFinishing, and no date is written.
                    showVerifyBottomSheet()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val currentLocale: LocaleListCompat =
            ConfigurationCompat.getLocales(resources.configuration)
        val languageCode: String? = currentLocale[0]?.language
        // A mismatch finishes this activity and starts a new instance of the same class without
        // animation, so the new one picks up the changed locale.
        if (language != languageCode) {
            finish()
            startActivityOfTxt(javaClass, withAnimation = false)
        }
        // Both fine and coarse location must be granted. If either is missing, the no-location
        // screen is opened on each resume until both are granted.
        if (isLocationRequired() && !(ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            startActivityOfTxt(NoLocationActivity::class.java)
        }
    }

    /**
     * Read by exitLauncher. It must be non-null when the launched screen returns RESULT_OK for
     * onGameChallengeExit to fire.
     */
    var pendingChallengeId: String? = null

    override fun onClick(v: View) {}

    fun startActivityOfTxt(
        cls: Class<*>,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        withAnimation: Boolean = true
    ) {
        // Each flag is OR-ed into the intent in turn, so a null or empty list leaves the intent
        // with no flags. withAnimation picks the fade-in and fade-out transition.
        val intent = Intent(this, cls)
        if (bundle != null) intent.putExtras(bundle)
        if (!flags.isNullOrEmpty()) {
            for (flag in flags) {
                intent.addFlags(flag)
            }
        }
        if (withAnimation) {
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    applicationContext,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
        } else {
            startActivity(intent)
        }
    }

    fun startActivityForResultOfTxt(
        cls: Class<*>,
        requestCode: Int = 0,
        bundle: Bundle? = null,
        withAnimation: Boolean = true
    ) {
        // Takes no flags. The result comes back through onActivityResult with requestCode, which
        // defaults to 0.
        val intent = Intent(this, cls)
        if (bundle != null) intent.putExtras(bundle)
        if (withAnimation) {
            startActivityForResult(
                intent,
                requestCode,
                ActivityOptions.makeCustomAnimation(
                    applicationContext,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).toBundle()
            )
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * To add the fragment to the profile view container
     */
    fun replaceFragment(
        frag: BaseFrag<*, *>,
        addToBackStack: Boolean = false,
        withAnimation: Boolean = true,
        bundle: Bundle? = null,
        isFFCE: Boolean = false
    ) {
        // Uses add, so earlier fragments stay in my_profile_view_container underneath. Fragment
        // transactions do not allow commitNow together with addToBackStack, so isFFCE true must be
        // paired with addToBackStack false.
        val fm: FragmentManager = supportFragmentManager
        val ft = fm.beginTransaction()
        if (withAnimation) {
            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
        }

        if (addToBackStack) {
            ft.addToBackStack(frag.javaClass.name)
        }
        // The arguments are set before the transaction commits, so the fragment can read them in
        // its own onCreate.
        if (bundle != null) frag.arguments = bundle
        ft.add(R.id.my_profile_view_container, frag)
        when (isFFCE) {
            true -> {
                ft.commitNow()
            }

            else -> {
                ft.commit()
            }
        }
    }

    fun logoutAndNavigateLogin() {
        // Clears all stored preferences before opening login. CLEAR_TOP with NEW_TASK, followed by
        // finishAffinity, leaves no earlier screen to go back to.
        prefs.clear()
        startActivityOfTxt(
            LoginAct::class.java,
            bundleOf("1" to true),
            listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_NEW_TASK),
            true
        )
        finishAffinity()
    }

    open fun onGameChallengeExit() {}

    /**
     * The challenge dialog's answer: 1 accepted, 2 rejected, with the challenge id or message.
     */
    open fun onStatusChanged(statusCode: Int, message: String) {}

    /**
     * Sets isImageRemoved and shows a non-cancelable sheet with the cancel button hidden, so the
     * only way out is the upload button's ProfileNavigateClickListener.
     */
    inner class ModerationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger2.log("broadcast: onReceiver - ${intent.action}")
            if (intent.action == "image-moderation") {
                with(prefs) {
                    isImageRemoved = true
                }
                val dialog = BottomSheetDialog(this@BaseAct)
                val layoutInflater =
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val mcDataBinding: DialogButtonsBinding2 = DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.bsd_logout,
                    null, false
                )
                dialog.setContentView(mcDataBinding.root)
                dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                val pair = Pair(dialog, mcDataBinding)

                with(mcDataBinding) {
                    this.messageView.text = "Your profile has been removed"
                    this.confirmButton.text = "Upload Profile photo"
                    this.confirmButton.backgroundTintList =
                        ContextCompat.getColorStateList(this.confirmButton.context, R.color.colorPrimary)
                    this.cancelButton.visibility = View.GONE
                    this.confirmButton.setOnClickListener(ProfileNavigateClickListener(this@BaseAct, pair))
                }
                dialog.show()
                dialog.setCancelable(false)
            }
        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(moderationReceiver)
    }

    /**
     * Forwards each permission result to both optional helpers before super, so fragment callbacks
     * still receive it.
     */
    @SuppressLint("MissingPermission")
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        permissionHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // permissionHandler sees every result, while resultHelper reacts only when the request
        // code matches its own.
        permissionHandler?.onActivityResult(requestCode, resultCode)
        /*
         * Handle result of PermissionDialogBuilder
         */
        resultHelper?.let {
            if (requestCode == it.requestCode) {
                it.onActivityResult()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    open fun isLocationRequired(): Boolean {
        return locationRequired
    }

    open fun onNotificationReceived() {
    }

    override fun onStart() {
        super.onStart()
        // Challenge broadcasts are handled only while the activity is visible. onStop is final, so
        // the matching unregister cannot be skipped by a subclass.
        localBroadcastManager.registerReceiver(gameReceiver, IntentFilter("game_challenge"))
    }

    final override fun onStop() {
        super.onStop()
        localBroadcastManager.unregisterReceiver(gameReceiver)
    }

    /**
     * The sheet is non-cancelable, so it closes only through its two buttons. Any dismissal then
     * goes to VerifyPopupDismissListener.
     */
    fun showVerifyBottomSheet() {
        val dialog = BottomSheetDialog(this)
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dashboardFragment: DashboardDialogBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.verify_bottom_sheet_dialog,
            null, false
        )
        dialog.setContentView(dashboardFragment.root)

        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val pair = Pair(dialog, dashboardFragment)

        ImageLoaderUtils.loadImage(
            dashboardFragment.ivDialogProfile,
            prefs.loginResponse?.data?.profilePhoto,
            null,
            ContextCompat.getDrawable(this, R.drawable.ic_placeholder),
            false,
            false,
            false
        )

        // "Get verified" opens the verification screen; "Maybe later" only closes the sheet.
        dashboardFragment.btnGetVerified.setOnClickListener(VerifyNavigateClickListener(this, pair))
        dashboardFragment.btnMaybeLater.setOnClickListener(DismissDialogClickListener(pair))

        dialog.setOnDismissListener(VerifyPopupDismissListener(this))
        dialog.setCancelable(false)
        dialog.show()
    }

    fun addFragment(
        fragmentId: BaseFrag<*, *>,
        container: Int,
        addToBackStack: Boolean = false,
        withAnimation: Boolean = true,
        bundle: Bundle? = null
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (withAnimation) {
            transaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out, 0, 0
            )
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragmentId.javaClass.name)
        }
        if (bundle != null) fragmentId.arguments = bundle
        // Uses replace, so every fragment already in container is removed, unlike replaceFragment,
        // which adds on top.
        transaction.replace(container, fragmentId, null)
        transaction.commit()
    }

    /**
     * Uses the red background with no dismiss listener. showSuccessSnackbar differs only in using
     * green and passing its listener to the dismiss callback.
     */
    fun showErrorSnackbar(message: String) {
        Log.e("errorSnakeMsg", "$message")
        val view = binding.root
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view

        snackbarView.apply {
            setBackgroundResource(R.drawable.snackbar_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(
                    view.context,
                    R.color.red_400
                )
        }
        snackbar.addCallback(SnackbarDismissCallback(null))
        snackbar.show()
    }

    fun showSuccessSnackbar(s: String, listener: ((Boolean) -> Unit)?) {
        val view = binding.root
        val snackbar = Snackbar.make(view, s, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view

        snackbarView.apply {
            setBackgroundResource(R.drawable.snackbar_bg)
            backgroundTintList =
                ContextCompat.getColorStateList(
                    view.context,
                    R.color.green
                )
        }
        snackbar.addCallback(SnackbarDismissCallback(listener))
        snackbar.show()
    }

}

// The forms the callers use for the start helpers above.
fun BaseAct<*, *>.goTo(cls: Class<*>) = startActivityOfTxt(cls)

/**
 * Each of these extensions forwards to the matching member helper with the default animation and
 * no flags.
 */
fun BaseAct<*, *>.navigate(cls: Class<*>, bundle: Bundle? = null) = startActivityOfTxt(cls, bundle)

fun BaseAct<*, *>.goToActivityForResult(cls: Class<*>, requestCode: Int) =
    startActivityForResultOfTxt(cls, requestCode)

fun BaseAct<*, *>.startActivityForResultWithBundle(cls: Class<*>, requestCode: Int, bundle: Bundle?) =
    startActivityForResultOfTxt(cls, requestCode, bundle)

/**
 * With finishAll, every activity of the task below the new one is finished.
 */
fun BaseAct<*, *>.startActivity(
    cls: Class<*>,
    bundle: Bundle? = null,
    flags: List<Int>? = null,
    finishAll: Boolean = false
) {
    // The new activity is started first, and then finishAffinity finishes this activity and those
    // below it in the task.
    startActivityOfTxt(cls, bundle, flags)
    if (finishAll) finishAffinity()
}

/**
 * Top-level form of the companion helper. Both forward to the member showErrorSnackbar.
 */
fun showErrorSnackbar(act: BaseAct<*, *>, message: String) = act.showErrorSnackbar(message)
