/*
 * Declares the chat, room, call and media calls as suspend-style methods: each takes a trailing
 * Continuation and returns Object, which is either the result or a suspension marker. Typed
 * continuations name the model each call completes with. getChatRoomMessages, getChatRooms,
 * uploadFile and createChatRoom take a raw Continuation, so their result type is left to the
 * caller.
 */
package api;

import com.pelbezo.core.model.ClearRoomModel;
import com.pelbezo.core.model.DeleteRoomModel;
import com.pelbezo.core.model.GenerateMediaURLModel;
import com.pelbezo.core.model.GetCallLogModel;
import com.pelbezo.core.model.GetReceiverDetailsModel;
import com.pelbezo.core.model.NewMatchModel;
import com.pelbezo.core.model.VanishModeModel;
import com.pelbezo.core.model.VoiceCallModel;

import java.io.File;

import kotlin.coroutines.Continuation;

public interface ChatApi {
    /**
     * Pages by page number alone, with no limit argument, unlike getChatRooms and newMatches.
     */
    Object getChatRoomMessages(
            int page,
            String roomId,
            Continuation continuation
    );

    /**
     * Declared with a raw continuation, so the result type is not fixed here and callers cast it
     * themselves.
     */
    Object getChatRooms(
            int page,
            int limit,
            String search,
            Continuation continuation
    );

    /**
     * Page and limit are boxed Integers here, unlike the primitive ints of getChatRooms.
     */
    Object newMatches(
            Integer page,
            Integer limit,
            String search,
            Continuation<? super NewMatchModel> continuation
    );

    Object getReceiverDetails(
            String userId,
            Continuation<? super GetReceiverDetailsModel> continuation
    );

    /**
     * Duration and status are passed as strings; storeCallLog and getCallLog both complete with
     * GetCallLogModel.
     */
    Object storeCallLog(
            String roomId,
            String callId,
            String duration,
            String status,
            Continuation<? super GetCallLogModel> continuation
    );

    Object getCallLog(
            String callId,
            Continuation<? super GetCallLogModel> continuation
    );
    /**
     * clearRoom, deleteRoom and setVanishMode share one shape: a room id plus a boolean mode.
     */
    Object clearRoom(
            String roomId,
            boolean mode,
            Continuation<? super ClearRoomModel> continuation
    );
    Object deleteRoom(
            String roomId,
            boolean mode,
            Continuation<? super DeleteRoomModel> continuation
    );
    /**
     * The raw continuation leaves the result of the upload untyped, unlike generateMediaUrl.
     */
    Object uploadFile(
            File file,
            String roomId,
            Continuation continuation
    );
    Object setVanishMode(
            String roomId,
            boolean mode,
            Continuation<? super VanishModeModel> continuation
    );

    Object createChatRoom(
            String userId,
            Continuation continuation
    );
    /**
     * Takes only the file name and MIME type, not the File itself, for the given room.
     */
    Object generateMediaUrl(
            String fileName,
            String mimeType,
            String roomId,
            Continuation<? super GenerateMediaURLModel> continuation
    );
    /**
     * uId is the only int among the token arguments; the room id, channel name and an existing
     * token are all strings.
     */
    Object generateCallAccessToken(
            String roomId,
            String name,
            String callType,
            String channelName,
            int uId,
            String token,
            Continuation<? super VoiceCallModel> continuation
    );

}
