/*
 * Adapts chat, call, media and match requests to the ChatApi contract by running each one through
 * callWhenOnline, mostly against the injected ChatService and otherwise through uploadImageToS3
 * and getRoomMessage. Each method casts what callWhenOnline returns: sometimes straight to the
 * domain model, sometimes to a nullable response model, and sometimes to a Retrofit Response whose
 * body is then read. Where the cast is nullable, fields are copied with safe calls into core model
 * classes, so a null result gives a model whose fields are all null instead of an exception. Only
 * getReceiverDetails, newMatches and setVanishMode also pass the HTTP status code on as resCode.
 * The class keeps no state besides chatService.
 */
package dashboard.datasource

import api.ChatApi
import com.pelbezo.core.model.ClearRoomMeta
import com.pelbezo.core.model.ClearRoomModel
import com.pelbezo.core.model.CreateChatResModel
import com.pelbezo.core.model.DeleteRoomMeta
import com.pelbezo.core.model.DeleteRoomModel
import com.pelbezo.core.model.GenerateMediaURLModel
import com.pelbezo.core.model.GetCallLogData
import com.pelbezo.core.model.GetCallLogMeta
import com.pelbezo.core.model.GetCallLogModel
import com.pelbezo.core.model.GetChatRoom
import com.pelbezo.core.model.GetReceiverDetailsModel
import com.pelbezo.core.model.Location
import com.pelbezo.core.model.MatchDataItem
import com.pelbezo.core.model.MatchMeta
import com.pelbezo.core.model.MatchedUser
import com.pelbezo.core.model.Meta
import com.pelbezo.core.model.NewMatchModel
import com.pelbezo.core.model.ReceiverDetailsData
import com.pelbezo.core.model.ReceiverDetailsMeta
import com.pelbezo.core.model.VanishModeData
import com.pelbezo.core.model.VanishModeModel
import com.pelbezo.core.model.VoiceCallModel
import com.pelbezo.data.api.data.response.ClearRoomResModel
import com.pelbezo.data.api.data.response.DeleteRoomResModel
import com.pelbezo.data.api.data.response.GetCallLogResModel
import com.pelbezo.data.api.data.response.GetReceiverDetailsResModel
import com.pelbezo.data.api.data.response.NewMatchResModel
import com.pelbezo.data.api.data.response.VanishModeResModel
import com.pelbezo.data.api.service.ChatService
import com.pelbezo.presentation.base.NetworkGuard
import java.io.File
import retrofit2.Response

class ChatDataSource(val chatService: ChatService) :
    ChatApi, NetworkGuard() {

    override suspend fun clearRoom(
        roomId: String,
        isVanishModeEnabled: Boolean
    ): ClearRoomModel {
        // The nullable cast lets a null result through, so each meta field becomes null instead of
        // the call throwing; a result of any other type still fails the cast.
        val result =
            callWhenOnline { chatService.clearRoom(roomId, isVanishModeEnabled) } as ClearRoomResModel?
        return ClearRoomModel(
            meta = ClearRoomMeta(
            result?.meta?.language,
            result?.meta?.api,
            result?.meta?.message,
            result?.meta?.url
        ))
    }

    override suspend fun createChatRoom(userId: String): CreateChatResModel {
        // The non-null cast throws if callWhenOnline yields null, so callers get an exception
        // rather than an empty model; generateCallAccessToken, generateMediaUrl and getChatRooms
        // behave the same way.
        return callWhenOnline { chatService.createChatRoom(userId) } as CreateChatResModel
    }

    override suspend fun deleteRoom(
        roomId: String,
        isVanishModeEnabled: Boolean
    ): DeleteRoomModel {
        // Uses the same mapping as clearRoom, with meta arguments in the order language, api,
        // message, url, so the DeleteRoomMeta constructor must keep that order.
        val result = callWhenOnline { chatService.deleteRoom(roomId, isVanishModeEnabled) } as DeleteRoomResModel?
        return DeleteRoomModel(
            meta = DeleteRoomMeta(
                result?.meta?.language,
                result?.meta?.api,
                result?.meta?.message,
                result?.meta?.url
            )
        )
    }

    override suspend fun uploadFile(
        multipartFile: File,
        roomId: String
    ): Boolean? {
        // The upload goes through uploadImageToS3 rather than chatService, and only the Response's
        // success flag is returned: true or false when a Response arrives, null when none does.
        val response = callWhenOnline {
            uploadImageToS3(roomId, multipartFile)
        } as Response<*>?
        return response?.isSuccessful

    }

    override suspend fun generateCallAccessToken(
        receiverId: String,
        receiverName: String,
        receiverProfilePic: String,
        roomId: String,
        roomExpiry: Int,
        from: String
    ): VoiceCallModel {
        // The six arguments reach the service in the order they were received, and the cast result
        // is returned unchanged.
        return callWhenOnline {
            chatService.generateCallAccessToken(
                receiverId,
                receiverName,
                receiverProfilePic,
                roomId,
                roomExpiry,
                from
            )
        } as VoiceCallModel
    }

    override suspend fun generateMediaUrl(
        roomId: String,
        extension: String,
        mediaType: String
    ): GenerateMediaURLModel {
        // No mapping happens here: the service result must already be a GenerateMediaURLModel for
        // the cast to succeed.
        return callWhenOnline {
            chatService.generateMediaUrl(
                roomId,
                extension,
                mediaType
            )
        } as GenerateMediaURLModel
    }

    override suspend fun getCallLog(roomId: String): GetCallLogModel {
        // Here callWhenOnline yields a Retrofit Response, and its body holds the
        // GetCallLogResModel; a null Response or an empty body gives a model whose data and meta
        // contain only nulls. GetCallLogData is built positionally as date, startTime,
        // remainingTime, endTime, id, so that order must match its constructor.
        val response =
            callWhenOnline { chatService.getCallLog(roomId) } as Response<*>?
        val resModel =
            response?.body() as GetCallLogResModel?
        return GetCallLogModel(
            data = GetCallLogData(
                resModel?.data?.date,
                resModel?.data?.startTime,
                resModel?.data?.remainingTime,
                resModel?.data?.endTime,
                resModel?.data?.id

            ),
            meta = GetCallLogMeta(
                resModel?.meta?.language,
                message = resModel?.meta?.message
            )
        )
    }

    override suspend fun getChatRooms(
        page: Int,
        limit: Int,
        userId: String?
    ): GetChatRoom {
        // userId may be null and is forwarded as is, together with the page and limit values.
        return callWhenOnline {
            chatService.getChatRooms(
                page,
                limit,
                userId
            )
        } as GetChatRoom
    }

    override suspend fun getReceiverDetails(receiverId: String): GetReceiverDetailsModel {
        // resCode is read from the Response itself, so the HTTP status is still available when
        // body() is null, as it is for unsuccessful Retrofit responses; resCode is null only when
        // no Response came back at all.
        val response =
            callWhenOnline { chatService.getReceiverDetails(receiverId) } as Response<*>?
        val resModel =
            response?.body() as GetReceiverDetailsResModel?
        return GetReceiverDetailsModel(
            data = ReceiverDetailsData(
                subscriptionEndDate = resModel?.data?.subscriptionEndDate,
                gender = resModel?.data?.gender,
                isSubscribed = resModel?.data?.isSubscribed,
                id = resModel?.data?.id,
                twilio_rcv_show_name = resModel?.data?.twilio_rcv_show_name,
                twilio_identifier = resModel?.data?.twilio_identifier

            ),
            meta = ReceiverDetailsMeta(
                message = resModel?.meta?.message
            ),
            resCode = response?.code()
        )
    }

    /**
     * Data is null when there is no body. Each item is mapped null-safely, and a Location is
     * always built even when the user has no location. The first name is the first space-separated
     * word of fullName: "Ana Maria Lopez" gives "Ana", and a leading space gives "".
     */
    override suspend fun newMatches(
        limit: Int?,
        offset: Int?,
        status: String?
    ): NewMatchModel {
        // limit, offset and status are all nullable and forwarded unchanged, and the total, offset
        // and limit echoed in meta come from the body rather than from these arguments.
        val response =
            callWhenOnline {
                chatService.newMatches(
                    limit,
                    offset,
                    status
                )
            } as Response<*>?
        val resModel =
            response?.body() as NewMatchResModel?
        return NewMatchModel(
            data = resModel?.data?.map { dataItem ->
                MatchDataItem(
                    createdAt = dataItem?.createdAt,
                    id = dataItem?.id,
                    matchedUser = MatchedUser(
                        profilePhoto = dataItem?.user?.profilePhoto,
                        id = dataItem?.user?.id,
                        fullName = dataItem?.user?.fullName,
                        firstName = dataItem?.user?.fullName?.split(" ")?.toMutableList()?.first(),
                        isSystemGenerated = dataItem?.user?.isSystemGeneratedMatch,
                        systemMatchUserKey = dataItem?.user?.systemMatchUserKey,
                        age = dataItem?.user?.age,
                        gender = dataItem?.user?.gender,
                        location = Location(
                            isActive = dataItem?.user?.location?.is_active,
                            name = dataItem?.user?.location?.name,
                            id = dataItem?.user?.location?.id
                        ),
                        onlineStatus = dataItem?.user?.onlineStatus
                    )
                )

            },
            meta = MatchMeta(
                total = resModel?.meta?.total,
                offset = resModel?.meta?.offset,
                limit = resModel?.meta?.limit,
                language = resModel?.meta?.language,
                api = resModel?.meta?.api,
                message = resModel?.meta?.message,
                url = resModel?.meta?.url,
            ),
            resCode = response?.code()
        )
    }

    override suspend fun setVanishMode(
        roomId: String,
        isEnabled: Boolean
    ): VanishModeModel {
        // The data returned here holds the roomId and isVanishModeEnabled values from the response
        // body, not the arguments. So with no body both are null, even though the request carried
        // them.
        val response = callWhenOnline {
            chatService.setVanishMode(
                roomId,
                isEnabled
            )
        } as Response<*>?
        val resModel =
            response?.body() as VanishModeResModel?
        return VanishModeModel(
            data = VanishModeData(
                roomId = resModel?.data?.roomId,
                isVanishModeEnabled = resModel?.data?.isVanishModeEnabled
            ),
            meta = Meta(
                message = resModel?.meta?.message,
                language = resModel?.meta?.language
            ),
            resCode = response?.code()
        )
    }

    override suspend fun storeCallLog(
        twilioRcvUserId: String,
        roomId: String,
        startTime: String,
        duration: String
    ): GetCallLogModel {
        // Sends the call record and maps the reply exactly like getCallLog, so both methods return
        // a GetCallLogModel whose meta carries only language and message.
        val response =
            callWhenOnline {
                chatService.storeCallLog(
                    twilioRcvUserId,
                    roomId,
                    startTime,
                    duration
                )
            } as Response<*>?
        val resModel =
            response?.body() as GetCallLogResModel?
        return GetCallLogModel(
            data = GetCallLogData(
                resModel?.data?.date,
                resModel?.data?.startTime,
                resModel?.data?.remainingTime,
                resModel?.data?.endTime,
                resModel?.data?.id

            ),
            meta = GetCallLogMeta(
                resModel?.meta?.language,
                message = resModel?.meta?.message
            )
        )
    }
    override suspend fun getChatRoomMessages(
        limit: Int,
        roomId: String
    ): Any? {
        // Returns whatever callWhenOnline yields from getRoomMessage without a cast, so callers
        // must check its type themselves. The arguments go in as roomId then limit, which is the
        // reverse of this method's parameter order.
        return callWhenOnline {
            getRoomMessage(
                roomId,
                limit
            )
        }
    }


}
