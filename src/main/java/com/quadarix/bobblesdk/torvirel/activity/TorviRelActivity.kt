/*
 * Runs a multi-step head-creation flow inside one activity, where a TorviRelView shows one
 * HeadScreen at a time, built by ScreenFactory from an integer screen type. A HeadSession
 * (pendingHeadModel) collects the user's inputs. routeToNextScreen picks the next screen from
 * whichever session field is still missing, and offline state or a stored error sends the flow to
 * type 2. Images come from the gallery picker (request 2) and then the crop activity (request 3),
 * whose result codes either start server head creation or record a face error. The activity
 * finishes itself on stop unless it is waiting for an activity result, and it returns the last
 * selected head only when type 6 was reached.
 */
package com.quadarix.bobblesdk.torvirel.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.pelbezo.R
import com.quadarix.bobblesdk.core.BobbleCoreSDK
import com.quadarix.bobblesdk.core.config.BobbleHeadConfig
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCreator
import com.quadarix.bobblesdk.core.interfaces.logger.EventBuilder
import com.quadarix.bobblesdk.torvirel.api.ServerHeadCreator
import com.quadarix.bobblesdk.torvirel.custom.CameraPermissionDialog
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView
import com.quadarix.bobblesdk.torvirel.events.TorviRelEvents as TorviRelEventLogger
import com.quadarix.bobblesdk.torvirel.exceptions.FaceNotDetectedException
import com.quadarix.bobblesdk.torvirel.exceptions.InternetIssueException
import com.quadarix.bobblesdk.torvirel.exceptions.MultipleFacesException
import com.quadarix.bobblesdk.torvirel.exceptions.TimerExpiredException
import com.quadarix.bobblesdk.torvirel.pojo.HeadSession
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences
import com.quadarix.bobblesdk.torvirel.screens.AgeGroupScreen
import com.quadarix.bobblesdk.torvirel.screens.CameraScreen
import com.quadarix.bobblesdk.torvirel.screens.FinalScreen
import com.quadarix.bobblesdk.torvirel.screens.GenderScreen
import com.quadarix.bobblesdk.torvirel.screens.HeadPreviewScreen
import com.quadarix.bobblesdk.torvirel.screens.HeadScreen
import com.quadarix.bobblesdk.torvirel.screens.OfflineScreen
import com.quadarix.bobblesdk.torvirel.screens.RelationScreen
import com.quadarix.bobblesdk.torvirel.screens.ScreenFactory
import com.quadarix.bobblesdk.torvirel.screens.ScreenListener
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Passed as both the ScreenListener and the TorviRelView listener: ScreenFactory receives this
 * twice and torviRelView.listener is set to this in onCreate.
 */
class TorviRelActivity : LocaleActivity(), ScreenListener, TorviRelView.TorviRelListener {

    /**
     * Base time for every timeTakenForPrevScreen logged. It is reset only in onCreate and
     * resetPendingModel, not on each showScreen, so the value logged covers the time since the
     * session started.
     */
    var screenStartTime: Long = 0
    var launchingGallery: Boolean = true
    @JvmField
    var initialSource: BobbleHeadCreator.InitialSource = BobbleHeadCreator.InitialSource.CAMERA
    /**
     * Set by the startActivityForResult override and cleared in onActivityResult. While it is
     * true, onStop does not finish the activity, so opening the gallery, crop or settings screen
     * keeps the flow alive.
     */
    var waitingForResult = false
    @JvmField
    var isFromKeyboard: Boolean = false
    var isDarkTheme: Boolean = false
    /**
     * Taken from headConfig in onCreate, defaulting to true. When it is false, applyUserConfig
     * fills userId with "None", so routeToNextScreen never selects type 5.
     */
    var showRelationSelection: Boolean = true
    lateinit var torviRelView: TorviRelView
    lateinit var screenFactory: ScreenFactory
    @JvmField
    var currentScreen: HeadScreen? = null
    /**
     * Assigned in onCreate from HeadSession.current and replaced by resetPendingModel. It must be
     * set before applyUserConfig or routeToNextScreen runs.
     */
    internal lateinit var pendingHeadModel: HeadSession
    var permissionDialog: CameraPermissionDialog? = null
    /**
     * The running server head-creation subscription. It is disposed before a new request starts
     * and in onDestroy, so that a stale result cannot update the session.
     */
    var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Becomes true once screen type 6 is shown. finishWithResult sets RESULT_OK only when it is
     * true.
     */
    var headCreated: Boolean = false
    /**
     * A fresh UUID for each camera permission request, attached to the permission log events.
     */
    var uniqueIdentifier: String? = null
    var screenName: String = "unknown"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read once when the activity is constructed; null means no user config is applied and
     * relation selection is shown.
     */
    private val headConfig: BobbleHeadConfig? = BobbleCoreSDK.config.headConfig

    fun openGalleryPicker() {
        launchingGallery = false
        // Request code 2: gallery image pick
        startActivityForResult(
            Intent.createChooser(
                Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                },
                getString(R.string.select_app)
            ),
            2
        )
    }

    /**
     * Replaces the visible screen. Type 6 marks the head as created, and INITIAL_VALUE starts a
     * new session first. The old screen is stopped even if the factory returns null for the new
     * type, in which case nothing is logged or shown and currentScreen stays null.
     */
    fun showScreen(type: Int) {
        if (type == 6) {
            headCreated = true
        }
        if (type == INITIAL_VALUE) {
            resetPendingModel()
        }
        val currentScreenTemp = currentScreen
        currentScreenTemp?.onStop()
        currentScreen = screenFactory.getScreen(type)
        val screen = currentScreen
        screen?.apply {
            // Logs the landing on the new screen with the session's current fields. The elapsed
            // time is measured from screenStartTime, not from the previous screen switch.
            TorviRelEventLogger.logProcessLanded(
                screen = getScreenName(),
                head = getPendingHeadModel().headResponse?.head?.id,
                headCreateSessionId = getPendingHeadModel().sessionId,
                timeTakenForPrevScreen = System.currentTimeMillis() - screenStartTime,
                error = getPendingHeadModel().error,
                fromKeyboard = getActivity().isFromKeyboard,
                photoPath = getPendingHeadModel().photoPath,
                userId = getPendingHeadModel().userId,
                name = getPendingHeadModel().name,
                genderId = getPendingHeadModel().headId
            )

            // onStart runs before the view attaches the screen, so the screen is ready when it
            // becomes visible.
            onStart()
            torviRelView.setScreen(this)
        }
    }

    /**
     * Starts server head creation for the cropped image. For a gallery or camera headId, a session
     * that was already uploaded is replaced by a new one, and the headId read beforehand is
     * written back into it. Any other headId keeps the session as is.
     */
    fun createHeadFromUri(uri: Uri) {
        val headId = pendingHeadModel.headId
        when (headId) {
            "gallery_import" -> {
                if (pendingHeadModel.isUploaded) {
                    resetPendingModel()
                }
                val photoUri = pendingHeadModel.photoUri
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.headId = headId
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.photoUri = photoUri
            }
            "cam_back_click", "cam_front_click" -> {
                if (pendingHeadModel.isUploaded) {
                    resetPendingModel()
                }
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.headId = headId
            }
            else -> {

            }
        }
        // Setting imageUri here lets the following routeToNextScreen move past INITIAL_VALUE. Like
        // every session write in this activity, it also refreshes createdAtMillis, which onCreate
        // uses for the 24-hour expiry.
        pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
        pendingHeadModel.imageUri = uri
        // Only one request may update the session, so any earlier subscription is cancelled first.
        disposable?.dispose()
        // Work runs on BobbleHeadSDK.scheduler, and the result is delivered to
        // HeadResponseSuccessHandler or TorviRelErrorHandler.
        val torviRelSingle = ServerHeadCreator.createHead(
            uri,
            HeadPreferences.getDefaultHeadType(),
            pendingHeadModel.headId.toString(),
            pendingHeadModel,
            isFromKeyboard,
            fromTorviRel = true
        ).subscribeOn(BobbleHeadSDK.scheduler)
        // Deliver the result on the main thread
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver(HeadResponseSuccessHandler(this), TorviRelErrorHandler(this))
        torviRelSingle.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer)
        // The observer is itself the Disposable, so keeping it allows the request to be cancelled
        // later.
        disposable = observer
    }

    /**
     * Sends the image to EditGalleryImage with the session id and keyboard flag. It logs a landing
     * on a crop screen named by the keyboard flag, for example "app_head_creation_crop_screen"
     * when isFromKeyboard is false. Result codes 10 to 13 are handled in onActivityResult under
     * request code 3.
     */
    fun openCropScreen(uri: Uri) {
        val intent = Intent(this, EditGalleryImage::class.java)
        intent.data = uri
        intent.putExtra("torviRelUniqueIdentifier", pendingHeadModel.sessionId)
        intent.putExtra("isFromKeyboard", isFromKeyboard)
        var screen = "kb_head_creation_crop_screen"
        if (!isFromKeyboard) {
            screen = "app_head_creation_crop_screen"
        }
        TorviRelEventLogger.logProcessLanded(
            screen = screen,
            head = null,
            headCreateSessionId = pendingHeadModel.sessionId,
            timeTakenForPrevScreen = System.currentTimeMillis() - screenStartTime,
            error = null,
            fromKeyboard = isFromKeyboard,
            photoPath = null,
            userId = null,
            name = null,
            genderId = null
        )
        // Request code 3: image crop
        startActivityForResult(intent, 3)
    }

    /**
     * Stops and clears the screen, then finishes the activity. Without a created head no result is
     * set, so the caller receives the platform default, RESULT_CANCELED.
     */
    fun finishWithResult() {
        currentScreen?.onStop()
        currentScreen = null
        if (headCreated) {
            val result = Intent()
            result.putExtra("bobble_head", HeadPreferences.getLastSelectedHead())
            setResult(Activity.RESULT_OK, result)
        }
        finish()
    }

    /**
     * Starts a new session and re-applies the config values, so fields the config supplies never
     * have to be asked for again. The landing-time base is reset as well.
     */
    fun resetPendingModel() {
        pendingHeadModel =
            HeadSession.SessionFactory.startNewSession()
        applyUserConfig()
        screenStartTime = System.currentTimeMillis()
    }

    /**
     * Back handling per screen class. Screen steps clear the field they filled and show an earlier
     * type directly. Camera, preview and final screens end the flow, the offline screen restarts
     * it, and any other screen ignores back.
     */
    fun handleBack() {
        when (currentScreen) {
            is AgeGroupScreen -> {
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.name = null
                // Returns to the relation step only when relation selection is enabled; otherwise
                // it goes to type 3.
                when (showRelationSelection) {
                    true -> {
                        showScreen(5)
                    }
                    else -> {
                        showScreen(3)
                    }
                }
            }
            is CameraScreen -> {
                finishWithResult()
            }
            is GenderScreen -> {
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.photoPath = null
                // A gallery image still has its source uri, so going back reopens the crop screen
                // instead of restarting the flow.
                if (pendingHeadModel.headId == "gallery_import" &&
                    pendingHeadModel.photoUri != null
                ) {
                    openCropScreen(pendingHeadModel.photoUri!!)
                } else {
                    showScreen(INITIAL_VALUE)
                }
            }
            is HeadPreviewScreen -> {
                finishWithResult()
            }
            is RelationScreen -> {
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.userId = null
                showScreen(3)
            }
            is FinalScreen -> {
                finishWithResult()
            }
            is OfflineScreen -> {
                showScreen(INITIAL_VALUE)
            }
        }
    }

    /**
     * Chooses the next screen from the session state, in a fixed order: offline, stored error,
     * preview-screen timeout, final screen, then the first missing field. For example, with
     * imageUri and photoPath set, a null userId and relation selection on, the result is type 5.
     * With relation selection off, userId is "None", so type 1 is skipped (it needs "me") and a
     * missing headResponse leads to type 4.
     */
    fun routeToNextScreen() {
        val context = BobbleHeadSDK.applicationContext
        // Any failure to read connectivity counts as offline.
        val isOnline = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            connectivityManager?.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!isOnline) {
            // Offline replaces any earlier error with InternetIssueException before the error
            // screen is shown.
            pendingHeadModel.error = InternetIssueException()
            showScreen(2)
            return
        }
        pendingHeadModel.error?.let {
            showScreen(2)
            return
        }
        // Leaving the preview screen without a head response records TimerExpiredException and
        // shows the error screen; otherwise it moves to type 6.
        if (currentScreen is HeadPreviewScreen) {
            if (pendingHeadModel.headResponse == null) {
                if (pendingHeadModel.error == null) {
                    pendingHeadModel.error = TimerExpiredException()
                }
                showScreen(2)
            } else showScreen(6)
            return
        }

        if (currentScreen is FinalScreen) {
            finishWithResult()
            return
        }
        // The preview image is refreshed whenever an image exists, before the next step is chosen.
        pendingHeadModel.imageUri?.let { torviRelView.setPreviewImage(it) }
        when {
            pendingHeadModel.imageUri == null -> {
                showScreen(INITIAL_VALUE)
                return
            }
            pendingHeadModel.photoPath == null -> {
                showScreen(3)
                return
            }
            pendingHeadModel.userId == null && showRelationSelection -> {
                showScreen(5)
                return
            }
            pendingHeadModel.name == null && pendingHeadModel.userId == "me" -> {
                showScreen(1)
                return
            }
            pendingHeadModel.headResponse == null -> {
                showScreen(4)
                return
            }
            else -> {
                showScreen(6)
                return
            }
        }
    }

    fun getPendingHeadModel(): HeadSession {
        return pendingHeadModel
    }

    /**
     * Makes a new permission identifier and asks PermissionHandler for the camera permission after
     * 100 ms on the main looper. onDestroy removes this callback if it has not run yet.
     */
    fun resetUniqueIdentifier() {
        uniqueIdentifier = UUID.randomUUID().toString()
        handler.postDelayed({
            PermissionHandler.getInstance()
                .requestCameraPermissionIfRequired(this)
        }, 100)
    }

    /**
     * Copies the config's userGender into photoPath and userAge, via toInt() and then text, into
     * name. These are the fields routeToNextScreen checks for types 3 and 1. With relation
     * selection off, userId gets "None" so that step counts as done.
     */
    private fun applyUserConfig() {
        headConfig?.let {
            it.userGender?.let { gender ->
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.photoPath = gender
            }
        }
        headConfig?.let {
            it.userAge?.let { age ->
                pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                pendingHeadModel.name = age.toInt().toString()
            }
        }
        if (showRelationSelection.not()) {
            pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
            pendingHeadModel.userId = "None"
        }
    }

    /**
     * waitingForResult is cleared first so that a later onStop finishes the activity again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        waitingForResult = false
        // For a gallery pick, OK with a uri stores it as photoUri with headId "gallery_import" and
        // forwards it to the screen. OK without data does nothing, and any other result is
        // reported as a cancel.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                data?.data?.let {
                    pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                    pendingHeadModel.photoUri = it
                    pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                    pendingHeadModel.headId = "gallery_import"
                    currentScreen?.onGalleryImagePicked(it)
                }
            } else {
                currentScreen?.onGalleryCancelled()
            }
        }
        // Crop results: 10 with a uri starts creation and routes on; 11 restarts; 12 and 13 store
        // a face error, and routing then lands on type 2. Other codes, and code 10 without data,
        // do nothing.
        if (requestCode == 3) {
            // Result codes of the crop screen
            when (resultCode) {
                10 -> {
                    data?.data?.let {
                        createHeadFromUri(it)
                        routeToNextScreen()
                    }
                }
                11 -> {
                    showScreen(INITIAL_VALUE)
                }
                12 -> {
                    pendingHeadModel.error = FaceNotDetectedException(false)
                    pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                    pendingHeadModel.imageUri = data?.data
                    routeToNextScreen()
                }
                13 -> {
                    pendingHeadModel.error = MultipleFacesException()
                    pendingHeadModel.createdAtMillis = SystemClock.elapsedRealtime()
                    pendingHeadModel.imageUri = data?.data
                    routeToNextScreen()
                }
            }
        }

        // Request code 4: returning from the settings screen
        if (requestCode == 4) {
            // Returning from settings asks for the camera permission again under a new identifier.
            resetUniqueIdentifier()
        }

    }

    /**
     * Logs the back action for the visible screen, if there is one, before delegating to
     * handleBack.
     */
    override fun onBackPressed() {
        currentScreen?.getScreenName()?.let {
            TorviRelEventLogger.logScreenAction(
                pendingHeadModel.sessionId,
                it,
                2,
                isFromKeyboard
            )
        }
        handleBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            isDarkTheme = it.getBooleanExtra("isDarkTheme", false)
            isFromKeyboard = it.getBooleanExtra("isFromKeyboard", false)
            // The extra is used as an index into InitialSource.values(), so it must be a valid
            // ordinal; a missing extra falls back to CAMERA.
            initialSource = BobbleHeadCreator.InitialSource.values()[it.getIntExtra(
                "initial_source",
                BobbleHeadCreator.InitialSource.CAMERA.ordinal
            )]
            screenName = it.getStringExtra("screenName") ?: screenName
        }
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        showRelationSelection = headConfig?.showRelationSelection ?: true
        screenStartTime = System.currentTimeMillis()
        // The view and the factory must exist before routeToNextScreen, which sets the preview
        // image and builds screens.
        torviRelView = TorviRelView(this, isDarkTheme, isFromKeyboard)
        setContentView(torviRelView)
        torviRelView.listener = this
        screenFactory = ScreenFactory(this, torviRelView, this, isDarkTheme)
        // Start a fresh session when the stored one is older than a day
        if (SystemClock.elapsedRealtime() - HeadSession.current.createdAtMillis >= TimeUnit.HOURS.toMillis(24)) {
            HeadSession.current = HeadSession()
        }
        // A session touched within the last 24 hours is reused, so routing resumes at its first
        // missing field. For example, a stored session with an image but no photoPath opens type 3
        // directly.
        pendingHeadModel =
            HeadSession.current
        applyUserConfig()
        routeToNextScreen()
    }

    /**
     * Cancels the pending permission request, the dialog and the server request before stopping
     * the screen. Keyboard launches then hand the launching intent to sendOpenKeyboardIntent.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        permissionDialog?.dismiss()
        disposable?.dispose()
        currentScreen?.onStop()
        currentScreen = null
        if (isFromKeyboard) {
            BobbleCoreSDK.sendOpenKeyboardIntent(intent)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        currentScreen?.onPause()
    }

    /**
     * Only request code 1 with a non-empty result is handled, and only the first grant result is
     * read.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1: camera permission
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_GRANTED -> {
                    currentScreen?.onPermissionGranted()
                    TorviRelEventLogger.logPermissionPopupAction(
                        "system",
                        "allow",
                        uniqueIdentifier,
                        pendingHeadModel.sessionId,
                        screenName,
                        isFromKeyboard,
                        true
                    )
                }
                PackageManager.PERMISSION_DENIED -> {
                    // When the rationale is not to be shown after a denial, the user chose never
                    // to be asked again, so the dialog is built for that case and no system deny
                    // is logged.
                    val neverAskAgain = !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    if (!neverAskAgain) {
                        TorviRelEventLogger.logPermissionPopupAction(
                            "system",
                            "deny",
                            uniqueIdentifier,
                            pendingHeadModel.sessionId,
                            screenName,
                            isFromKeyboard,
                            false
                        )
                    }
                    // Any earlier dialog is dismissed before a new one is logged and shown; it
                    // cannot be cancelled by touching outside.
                    permissionDialog?.dismiss()
                    EventBuilder()
                        .withEventName("popup_viewed")
                        .withScreenName(screenName)
                        .withSessionId(isFromKeyboard)
                        .withEventAction("app_permission")
                        .addLabelParam("popup_type", "permission")
                        .addLabelParam("popup", "head_camera")
                        .addLabelParam("popup_source", "bobble")
                        .addLabelParam(
                            "unique_permission_identifier",
                            uniqueIdentifier
                        )
                        .addLabelParam(
                            "head_creation_unique_identifier",
                            pendingHeadModel.sessionId
                        )
                        .log()
                    permissionDialog = CameraPermissionDialog(this, neverAskAgain)
                    permissionDialog?.setCanceledOnTouchOutside(false)
                    permissionDialog?.launchParams = TorviRelLaunchParams(this, neverAskAgain)
                    permissionDialog?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        currentScreen?.onResume()
    }

    /**
     * Leaving the activity for anything other than a requested result ends the flow.
     */
    override fun onStop() {
        super.onStop()
        if (waitingForResult.not()) {
            finishWithResult()
        }
    }

    /**
     * Every activity launched for a result from this class passes through here, so the waiting
     * flag always matches an outstanding request.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        waitingForResult = true
    }

    /** The processing screen's progress ran out: route on (a missing head response becomes a timeout). */
    fun onProgressComplete() {
        routeToNextScreen()
    }

    /** A step's choice is stored: go to the next step. */
    fun moveToNextScreen() {
        routeToNextScreen()
    }

    /** Asks for the camera permission with a new permission identifier. */
    fun requestCameraPermission() {
        resetUniqueIdentifier()
    }

    /** The session the screens read, under the name the final screen uses. */
    val viewModel: HeadSession
        get() = pendingHeadModel

    /**
     * Type 0 is the screen whose showScreen call starts a new session.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }
}
