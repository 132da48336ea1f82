/*
 * Holds the state for a chat room screen. It takes injected interactors for messages, media URLs
 * and image upload, plus a database. It keeps plain fields for the room, call log and receiver,
 * and observable or LiveData fields for composing, recording, keyboard, blocking and call status.
 * Messages load through loadMessages, and image upload is done by the uploadImgToS3Continuation
 * extension, which reports an AwsImage on uiStates.
 */
package com.pelbezo.presentation.dashboard.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.pelbezo.core.model.ChatMessageModel
import com.pelbezo.core.model.GetCallLogData
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.GetReceiverDetailsModel
import com.pelbezo.core.model.SendMediaModel
import com.pelbezo.data.room.AppDatabase
import com.pelbezo.presentation.base.BaseVM
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.di.Interactors
import java.io.File
import oo.GetChatMessagesInteractor
import oo.GenerateMediaUrlInteractor
import oo.UploadImgInteractor
import app.dashboard.coroutines.ChatRoomRoomsMessageFetch

class ChatRoomVm(
     val chatRoomMessageInteractor: GetChatMessagesInteractor,
     val generateMediaUrlInteractor: GenerateMediaUrlInteractor,
     val uploadImgToS3: UploadImgInteractor,
     val interactor: Interactors,
     val appDatabase: AppDatabase
 ) : BaseVM() {


    var unreadCount = 0
    var isCallActive = false
    var maxMessageLength = 300

    var chatRoomData: GetChatRoom.Data? = null
    var callLog: GetCallLogData? = null
    var receiverDetails: GetReceiverDetailsModel? = null

    val busyState = MutableLiveData<Boolean>()
    val pickedFile = MutableLiveData<File>()
    val capturedFile = MutableLiveData<File>()
    @JvmField
    val pendingMessages = ArrayList<ChatMessageModel.MessageData?>()
    val isRecording = ObservableField<Boolean>(false)
    val messageText = ObservableField<String>("")
    val draftText = ObservableField<String>("")
    val isSendEnabled = ObservableField(true)
    val isTyping = ObservableField(true)
    val isMuted = ObservableField<Boolean>(false)
    val messageTypeEvent = MutableLiveData<ChatMessageModel.MessageData.MessageType>()

    // Two live data instances that are created but never kept.
    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val isKeyboardVisible = ObservableField<Boolean>(true)
    val isBlocked = ObservableField<Boolean>()

    /** The call screen (VoiceCallAct): connecting until Twilio connects, the status line, and the seconds left. */
    @JvmField
    val isConnecting = ObservableField(true)
    @JvmField
    val callStatus = ObservableField("")
    @JvmField
    var remainingSeconds = 0L

    var pendingMedia: SendMediaModel? = null
    /**
     * torviRelScope is derived from this scope.
     */
    val coroutineScope = MutableStateFlow(emptyList<Any>())
    /**
     * A read-only view of coroutineScope: collectors see each list assigned to
     * coroutineScope.value, starting with the empty list.
     */
    val torviRelScope = coroutineScope.asStateFlow()


    fun loadMessages(limit: Int, chatRoomId: String?) {
        // A null chatRoomId is passed on as an empty string, and the fetch runs through BaseVM's
        // launch.
        launch(block = ChatRoomRoomsMessageFetch(this, chatRoomId.orEmpty(), limit))
    }


    /**
     * The type emitted as Success by uploadImgToS3Continuation; isUploaded is the value the upload
     * call returned.
     */
    data class AwsImage(val isUploaded: Boolean)
}
