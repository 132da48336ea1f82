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
import com.quadarix.bobblesdk.torvirel.singletons.m_2
import app.di.Interactors
import java.io.File
import oo.ChatRoomMessageInteractor
import oo.GenerateMediaUrlInteractor
import oo.UploadImgInteractor
import app.dashboard.coroutines.ChatRoomRoomsMessageFetch

class ChatRoomVm(
     val chatRoomMessageInteractor: ChatRoomMessageInteractor,
     val generateMediaUrlInteractor: GenerateMediaUrlInteractor,
     val uploadImgToS3: UploadImgInteractor,
     val interactor: Interactors,
     val appDatabase: AppDatabase
 ) : BaseVM() {


    var unreadCount = 0
    var isCallActive = false
    /**
     * This defaults to 300 characters per message.
     */
    var maxMessageLength = 300

    /**
     * These stay null until assigned after loading.
     */
    var chatRoomData: GetChatRoom.Data? = null
    var callLog: GetCallLogData? = null
    var receiverDetails: GetReceiverDetailsModel? = null

    val busyState = MutableLiveData<Boolean>()
    val pickedFile = MutableLiveData<File>()
    val capturedFile = MutableLiveData<File>()
    val pendingMessages = ArrayList<Any>()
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

    var pendingMedia: SendMediaModel? = null
    /**
     * torviRelScope is derived from this scope.
     */
    val coroutineScope = lx.p0_2.a(du.b0_2.a)
    val torviRelScope = m_2.c(coroutineScope)


    fun loadMessages(limit: Int, chatRoomId: String?) {
        // chatRoomId is passed through even when null.
        launch(ChatRoomRoomsMessageFetch(limit, this, chatRoomId, null))
    }


    /**
     * This is emitted as the Success value to report the upload outcome.
     */
    data class AwsImage(val isUploaded: Boolean)
}
