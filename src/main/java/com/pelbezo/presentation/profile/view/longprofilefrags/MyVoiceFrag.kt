/*
 * Lets the user pick a voice question, record a clip of at most ten seconds from the microphone,
 * play it back, delete it and save it to the profile. setupViews reads the arguments to choose the
 * question and either a new file under filesDir or an existing recording. The record button starts
 * a MediaRecorder and a RecordCountdownTimer, and the timer stops the recorder when it finishes.
 * The recording, recordDone and playIdle flags live on the activity-scoped ProfileVM. Saving runs
 * through handleState as a chain: a generated media URL, an upload, then setMedia. The result of
 * setMedia either returns to the previous screen or, after a delete, resets this one.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.CountDownTimer
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import app.list.BindingListAdapter
import analytics.MyProfileAnalytics
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.QuestionInMyVoiceModel
import com.pelbezo.core.model.SetMediaModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LogoutDialogBinding
import app.databinding.ProfileBinding
import app.databinding.cardPlayVoice
import app.databinding.llExpandingPortion
import app.databinding.rvVoiceQue
import app.databinding.tvTabToRecord
import java.io.File
import javax.inject.Inject
import logging.Logger2
import app.permission.PermissionUtils.hasRecordAudioPermission
import progress.ProgressDialogHelper
import pagination.EndlessScrollController
import app.ui3.AppSettingsLauncher
import state.UiState
import zalvetro.MyVoiceCompletionListener
import zalvetro.MyVoicePreparedListener
import voice.VoiceQuestionClickListener

@AndroidEntryPoint
class MyVoiceFrag : Hilt_MyVoiceFrag<ProfileBinding, ProfileVM>() {
    /**
     * Created in setupViews, shown when Save starts a request and hidden once a SetMediaModel
     * result arrives.
     */
    var progressDialog: ProgressDialogHelper? = null
    private val logTag = "AudioRecordTest"
    /**
     * Path the recorder writes to and the player reads from. It comes from the arguments, or from
     * a new file under filesDir when none was passed.
     */
    private var recordedFilePath = ""
    private var recordingName = ""
    /**
     * Kept so onPause, onStop and a failed recorder start can cancel the running countdown.
     */
    var recordCountdownTimer: CountDownTimer? = null
    /**
     * Public because RecordCountdownTimer stops, releases and clears it when the countdown ends.
     */
    var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * Position of the matched key in voiceKey, used to read the question title from voiceQueList.
     * It stays null when no key matches.
     */
    private var voiceIndex: Int? = null
    /**
     * When true, the next SetMediaModel result resets the screen instead of leaving it. A delete
     * sets it, and a tap on the record button clears it.
     */
    private var isResetAfterSave = false

    /**
     * True from the start of a countdown until it is stopped by tap, finish, failure or onStop.
     * The record button uses it to decide between starting and stopping.
     */
    var isRecording = false

    private var voiceQuestion: String? = null

    @Inject lateinit var myProfileAnalytics: MyProfileAnalytics

    private val questionList = ArrayList<QuestionInMyVoiceModel>()

    /**
     * Both arrays are read with the same index, so they must have the same length and order:
     * voiceKey[i] is the stored key for the question text voiceQueList[i].
     */
    private val voiceQueList by lazy { resources.getStringArray(R.array.array_voice_value) }
    private val voiceKey by lazy { resources.getStringArray(R.array.array_voice_key) }

    override val viewModel: ProfileVM by activityViewModels()

    override fun hasLoadingState() = false

    override fun setupViews() {
        progressDialog = ProgressDialogHelper(requireContext())
        val args = arguments
        binding.toolbar.titleText.text = args?.getString("voice_header")
        voiceQuestion = args?.getString("voice_question")
        // getString returns null for a missing key, and toString on null gives the text "null",
        // which is why the check below tests for it.
        recordedFilePath = args?.getString("recorded_voice").toString()

        // Scans every key, so if the same key appears twice the last index wins. The key is copied
        // to the view model because the record and save checks read it from there.
        voiceQuestion?.let { que ->
            for ((index, key) in voiceKey.withIndex()) {
                if (voiceQuestion == key) {
                    voiceIndex = index
                    viewModel.voiceQuestionKey = voiceKey[index]
                }
            }
        }
        // A timestamp name gives each new recording its own file in filesDir. The file is used
        // only when no recorded path came in the arguments.
        recordingName = System.currentTimeMillis().toString()

        val file = File(requireContext().filesDir, recordingName)

        binding.btnSave.btnProfileMain.visibility = View.VISIBLE
        // Both branches list every question, each unselected; only a matched question also sets
        // the header title.
        if (voiceQuestion != null && voiceIndex != null) {
            binding.titleText.text = voiceQueList[voiceIndex!!]
            for (values in voiceQueList) {
                questionList.add(QuestionInMyVoiceModel(values, false))
            }
        } else {
            for (values in voiceQueList) {
                questionList.add(QuestionInMyVoiceModel(values, false))
            }
        }

        val clickHandler = VoiceQuestionClickListener(this)
        val listAdapter = BindingListAdapter<QuestionInMyVoiceModel>(
                R.layout.raw_voice_que,
                questionList,
                null,
                null,
                60,
                null,
                clickHandler
            )
        EndlessScrollController(
                binding.rvVoiceQue, listAdapter, false
            )

        // No usable earlier recording, so the screen starts at the record button and writes to the
        // new file. Otherwise the existing clip is loaded and the play card is shown instead.
        if (recordedFilePath == "null" || recordedFilePath.isEmpty()) {
            recordedFilePath = file.absolutePath
            viewModel.voiceFile = File(recordedFilePath)
            viewModel.recording.set(false)
            binding.ivVoiceRecord.visibility = View.VISIBLE
            binding.tvTabToRecord.visibility = View.VISIBLE
        } else {
            // isRecording is set true here with no recorder running. The first tap on the record
            // button therefore takes the stop branch, which only flips the flags and leaves the
            // play card visible.
            isRecording = true
            viewModel.voiceFile = File(recordedFilePath)
            viewModel.recording.set(false)
            viewModel.recordDone.set(false)
            viewModel.playIdle.set(true)
            binding.ivVoiceRecord.visibility = View.GONE
            binding.tvTabToRecord.visibility = View.GONE
            binding.cardPlayVoice.visibility = View.VISIBLE
        }

        Logger2.info("$logTag init - ${viewModel.voiceFile}")
    }

    //Start recording
    private fun startRecording() {
        // Save is disabled for the duration of a recording.
        binding.btnSave.btnProfileMain.isEnabled = false

        // The 10000 ms countdown starts only when no recording is flagged, so a repeated start
        // does not stack timers. RecordCountdownTimer.onTick assumes this ten-second length.
        if (viewModel.recording.get() == false)
            startCountdown(10000L)

        viewModel.recording.set(true)
        viewModel.recordDone.set(false)

        // voiceFile can be null after a delete has been saved, so it is pointed back at the
        // recording path before writing.
        if (viewModel.voiceFile == null) {
            viewModel.voiceFile = File(recordedFilePath)
        }

        // MediaRecorder needs its calls in this order: source, then output format, then output
        // file and encoder, then prepare and start. Each start builds a new recorder.
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(recordedFilePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // If prepare() or start() throws, the recorder is released, and the recording flags
            // and the countdown are reset.
            try {
                prepare()
                start()
            } catch (e: Exception) {
                Logger2.debug("$logTag, prepare() failed - $e")
                release()
                recordCountdownTimer?.cancel()
                isRecording = false
                viewModel.recording.set(false)
                binding.tvTabToRecord.text = getString(R.string.tv_tab_to_record)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(timeLeft: Long) {
        Logger2.debug("Data: time - $timeLeft")

        isRecording = true

        // The timer ticks every 1000 ms and updates the countdown label. Its onFinish ends the
        // recording.
        recordCountdownTimer = RecordCountdownTimer(timeLeft, this).start()
    }

    // Results from the started activity are not used.
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NoOpResultCallback)

    /**
     * The statuses map is not read. The permission is checked again instead, and a denial shows a
     * dialog whose positive button opens the app settings.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { statuses ->
            if (hasRecordAudioPermission(requireContext()))
                startRecording()
            else {
                //Show dialog that no recording permission provided.
                val context = requireContext()
                val alertDialog = MaterialDialog(context, ModalDialog)
                alertDialog.cornerRadius(res = R.dimen._16dp)
                alertDialog.message(R.string.txt_record_audio_permission_info)
                alertDialog.positiveButton(
                    R.string.txt_update_settings,
                    click = AppSettingsLauncher(context, VoiceResultHandler(this@MyVoiceFrag)) as (MaterialDialog) -> Unit
                )

                alertDialog.show()
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Each branch matches the clicked view against a view held by the binding.
        when (v) {
            binding.imageOne, binding.titleText -> {
                toggleExpandingPortion()
            }
            binding.toolbar.backButton -> {
                // The same result key and bundle are sent on a successful save, so the screen
                // underneath scrolls to the voice section either way.
                setFragmentResult(
                    "SLUG_ID",
                    bundleOf(
                        "from_more_my_voice" to "scroll_to_my_voice",
                    )
                )
                requireActivity().supportFragmentManager.popBackStack()
                myProfileAnalytics.logEvent("voice_memo_back")
            }

            binding.ivVoiceRecord -> {
                isResetAfterSave = false
                // Stopping a recording: MediaRecorder.stop throws RuntimeException when called too
                // soon after start with no data written. The catch lets the flags and layout still
                // switch to playback.
                if (isRecording) {
                    isRecording = false
                    try {
                        recorder?.apply {
                            stop()
                            reset()
                            release()
                        }
                    } catch (stopException: RuntimeException) {
                        //handle cleanup here
                        recorder = null
                    }
                    recorder = null

                    with(viewModel) {
                        recording.set(false)
                        recordDone.set(true)
                        playIdle.set(true)
                        recordDone.set(true)
                    }

                    recordCountdownTimer?.cancel()

                    with(binding) {
                        ivVoiceRecord.visibility = View.GONE
                        tvTabToRecord.visibility = View.GONE
                        cardPlayVoice.visibility = View.VISIBLE
                    }
                } else {
                    // Recording requires a chosen question: the key must be set and differ from
                    // the placeholder prompt text. Otherwise the question list is expanded and an
                    // error is shown.
                    if (viewModel.voiceQuestionKey != getString(R.string.txt_voice_select_answer) &&
                        !viewModel.voiceQuestionKey.isNullOrEmpty()) {
                        if (hasRecordAudioPermission(requireContext())) {
                            startRecording()
                        } else {
                            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
                        }
                    } else {
                        if (binding.llExpandingPortion.visibility != View.VISIBLE)
                            toggleExpandingPortion()

                        showErrorSnackbar(this, getString(R.string.txt_select_que))
                    }

                    myProfileAnalytics.logEvent("tap_to_voice_record")
                }
            }

            binding.playButton -> {
                // The button toggles. It starts playback only when idle and no player exists, and
                // any other state stops playback.
                if (viewModel.playIdle.get() == true && player == null) {
                    viewModel.playIdle.set(false)
                    if (recordedFilePath.isNotEmpty()) {
                        player?.release()
                        player = null
                        player = MediaPlayer().apply {
                            try {
                                setAudioAttributes(
                                    AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                        .setUsage(AudioAttributes.USAGE_MEDIA)
                                        .build()
                                )
                                setDataSource(recordedFilePath)
                                // prepareAsync returns at once; playback is left to the listener
                                // set below.
                                prepareAsync()
                            } catch (e: Exception) {
                                Logger2.debug("$logTag, prepare() failed - $e")
                                // On failure, stopPlayback puts playIdle back to true so the next
                                // tap can try again.
                                stopPlayback()
                            }
                        }
                        player?.setOnPreparedListener(MyVoicePreparedListener(this@MyVoiceFrag))

                        player?.setOnCompletionListener(MyVoiceCompletionListener(this@MyVoiceFrag))
                    }

                    if (recordedFilePath.isNotEmpty()) {
                        context?.let {
                            // A second player is created only to read the clip length in
                            // milliseconds, which drives the countdown; it is released straight
                            // away. create returns null when the file cannot be opened, and then
                            // no countdown runs.
                            val mp = MediaPlayer.create(it, Uri.parse(recordedFilePath))
                            mp?.let { lengthPlayer ->
                                startCountdown(lengthPlayer.duration.toLong())
                                lengthPlayer.release()
                            }
                        }
                    }
                    myProfileAnalytics.logEvent("play_voice_record")
                }
                else {
                    viewModel.playIdle.set(true)
                    stopPlayback()
                }
            }

            //Delete voice click
            binding.imageTwo -> {
                val dialog = BottomSheetDialog(requireContext())
                val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val binding = DataBindingUtil.inflate<LogoutDialogBinding>(inflater, R.layout.bsd_logout, null, false, null)
                dialog.setContentView(binding.root)
                dialog.window?.run {
                    setBackgroundDrawableResource(R.color.transparent)
                }

                binding.messageView.text = getString(R.string.desc_are_you_sure_delete_voice_note)
                binding.confirmButton.apply {
                    text = getString(R.string.tv_delete)
                    setOnClickListener {
                        viewModel.playIdle.set(true)

                        //reset voice
                        isResetAfterSave = true
                        isRecording = false
                        with(viewModel) {
                            recording.set(false)
                            playIdle.set(false)
                            // voiceFile moves to a fresh timestamp file, while recordedFilePath
                            // keeps the old path, and that path is the one sent for removal below.
                            voiceFile = File(File(requireContext().filesDir, System.currentTimeMillis().toString()).absolutePath)
                            voiceQuestionKey = null
                        }
                        dialog.dismiss()

                        with(this@MyVoiceFrag.binding) {
                            ivVoiceRecord.visibility = View.VISIBLE
                            tvTabToRecord.visibility = View.VISIBLE
                            cardPlayVoice.visibility = View.GONE
                        }

                        // removeVoice "y" asks the view model to remove the voice. Its
                        // SetMediaModel result completes the reset in handleState.
                        viewModel.setMedia(
                            voiceRecordUrl = recordedFilePath,
                            voiceQuestion = voiceQuestion,
                            removeVoice = "y"
                        )
                        myProfileAnalytics.logEvent("delete_voice_record")
                    }
                }

                binding.cancelButton.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.show()
                // Not cancelable, so only the two buttons close the sheet.
                dialog.setCancelable(false)
            }

            binding.btnSave.btnProfileMain -> {
                if (viewModel.voiceQuestionKey != getString(R.string.txt_voice_select_answer) &&
                    !viewModel.voiceQuestionKey.isNullOrEmpty()) {
                    progressDialog?.show()
                    // A voiceFile path that contains the fixed marker string is passed to setMedia
                    // as it is. Any other path is a local file and goes through URL generation and
                    // upload first.
                    val isVoiceRecord = viewModel.voiceFile?.absolutePath != null && viewModel.voiceFile?.absolutePath?.contains("https:/media-storage.example") == true

                    if(isVoiceRecord) {
                        viewModel.setMedia(
                            voiceRecordUrl = viewModel.voiceFile?.absolutePath,
                            voiceQuestion = viewModel.voiceQuestionKey,
                            removeVoice = "n"
                        )
                    }
                    else {
                        // Starts the upload chain. handleState receives GenerateMediaURLModel and
                        // uploads the file, then receives AwsImage and calls setMedia.
                        viewModel.generateMediaUrl("m4a", "audio/acc", "user_voice")
                    }
                } else {
                    if (binding.llExpandingPortion.visibility != View.VISIBLE)
                        toggleExpandingPortion()

                    showErrorSnackbar(this, getString(R.string.txt_select_que))
                }
            }
        }
    }

    /**
     * Filename from the GenerateMediaURLModel result, kept until the upload finishes. A null
     * filename becomes the text "null".
     */
    private var mediaFilename: String = ""

    /**
     * Only Success states are handled; all other states are ignored.
     */
    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            when (uiState.data) {
                is GenerateMediaURLModel -> {
                    // The file is uploaded to the returned URL, or to an empty string when the
                    // response has none.
                    viewModel.voiceFile?.run { viewModel.uploadMedia(absoluteFile, uiState.data.data?.url ?: "")}
                    mediaFilename = uiState.data.data?.filename.toString()
                }
                is SetMediaModel -> {
                    progressDialog?.hide()
                    // After a delete the screen returns to its start: record button shown,
                    // question and file cleared, and the prompt text shown as the title.
                    if(isResetAfterSave) {
                        with(viewModel) {
                            recording.set(false)
                            playIdle.set(false)
                        }
                        with(binding) {
                            ivVoiceRecord.visibility = View.VISIBLE
                            tvTabToRecord.visibility = View.VISIBLE
                            cardPlayVoice.visibility = View.GONE
                        }
                        viewModel.voiceFile = null
                        viewModel.voiceQuestionKey = null
                        voiceQuestion = null
                        binding.titleText.text = getString(R.string.txt_voice_select_answer)
                    }
                    else {
                        setFragmentResult(
                            "SLUG_ID",
                            bundleOf(
                                "from_more_my_voice" to "scroll_to_my_voice",
                            )
                        )
                        progressDialog?.hide()
                        progressDialog?.dismiss()
                        // The back stack is popped only when the view's lifecycle is not at
                        // CREATED, that is, not stopped or not yet started.
                        if(this@MyVoiceFrag.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.CREATED)
                            requireActivity().supportFragmentManager.popBackStack()
                        myProfileAnalytics.logEvent("voice_memo_added")
                    }
                }
                is ProfileVM.AwsImage -> {
                    // setMedia is called only after a successful upload. If isUploaded is false,
                    // nothing happens and the progress dialog stays open.
                    if (uiState.data.isUploaded) {
                        with(viewModel) {
                            setMedia(
                                voiceRecordUrl = mediaFilename.trim(),
                                voiceQuestion = voiceQuestionKey,
                                removeVoice = "n"
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The countdown is cancelled and the label reset, but the recorder keeps running until
        // onStop.
        viewModel.recording.set(false)
        recordCountdownTimer?.cancel()
        binding.tvTabToRecord.text = getString(R.string.tv_tab_to_record)
    }

    /**
     * A recording in progress is stopped so its file is complete. Recorder and player are then
     * released, which frees their native resources when the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        if (isRecording) {
            try {
                recorder?.stop()
            } catch (stopException: RuntimeException) {
                Logger2.debug("$logTag, stop() failed - $stopException")
            }
            isRecording = false
        }
        // The release runs even when no recording was active, since a recorder can be held after a
        // failed start.
        recorder?.release()
        recorder = null

        player?.release()
        player = null
    }

    /**
     * Also called from the player listeners. When player is null, the safe calls do nothing and
     * only the flag is reset.
     */
    fun stopPlayback() {
        viewModel.playIdle.set(true)
        player?.stop()
        player?.release()
        player = null
    }

    private fun toggleExpandingPortion() {
        if (binding.llExpandingPortion.visibility == View.VISIBLE) {
            // beginDelayedTransition must run before the visibility change so AutoTransition
            // animates it. The arrow's rotation follows the open or closed state.
            TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
            binding.llExpandingPortion.visibility = View.GONE
            binding.imageOne.rotation = 90f
        } else {
            TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
            binding.llExpandingPortion.visibility = View.VISIBLE
            binding.imageOne.rotation = 268f
        }
    }

}
