/*
 * Builds and dispatches one outgoing chat message from the conversation screen. It fills a
 * JSONObject with a fresh id, the room, sender and receiver ids, both sides' language codes, a
 * timestamp and the disappearing flag. Then it adds type-specific fields and, when replying,
 * fields of the replied message. A text message is added to the local list and emitted on the
 * socket at once. An image or GIF is added locally and handed to a GenerateMediaUrlAction launched
 * on the view model. JSON errors in the dispatch step are logged; anything else thrown is rethrown
 * unchanged.
 */
package com.pelbezo.presentation.dashboard.view.fragment.chat;

import app.chat.ui.ChatViewState;
import app.chat.ui.GenerateMediaUrlAction;
import app.chat.ui.ToggleState;

import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.core.model.SendMediaModel;
import com.pelbezo.presentation.base.BaseVM;


import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.DateUtils2;
import utils.IdGenerator;
import app.util2.ImageLoaderUtils;

/**
 * Arguments are the payload (a String for TEXT, a SendMediaModel for GIPHY and IMAGE), the message
 * type, and an optional message being replied to.
 */
public final class SendChatMessage extends Lambda implements Function3 {
   public final ConversationActivity activity;

   public SendChatMessage(ConversationActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object message, Object typeValue, Object replyValue) {
      // The outer try rethrows any throwable as is, including JSONException from the put calls,
      // without wrapping it.
      try {
         ChatMessageModel.MessageData.MessageType type = (ChatMessageModel.MessageData.MessageType) typeValue;
         // A null replyModel means a plain message, and no reply fields are added.
         ChatMessageModel.MessageData replyModel = (ChatMessageModel.MessageData) replyValue;
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(type, "type");
         ConversationViewModel model = this.activity.getViewModel();
         JSONObject musicJSON = new JSONObject();

         // A new id on every call. The same id goes into both the local copy and the emitted
         // payload.
         String messageId = IdGenerator.generateId();
         musicJSON.put("id", messageId);
         Logger2.log("SocketConnection: ID " + messageId);
         musicJSON.put("room_id", model.roomId);
         ChatViewState chatState = model.chatState;
         musicJSON.put("sender_id", chatState.name.getValue());

         LoginModel.LoginResModel currentLogin = model.getPrefs().loginResponse;
         LoginModel.Data loginData;
         LoginModel.Language senderLanguage;
         String senderLangCode;
         // Any missing link in the login chain gives a null language code.
         if (currentLogin != null && (loginData = currentLogin.getData()) != null
               && (senderLanguage = loginData.getLanguage()) != null) {
            senderLangCode = senderLanguage.getLangCode();
         } else {
            senderLangCode = null;
         }
         // JSONObject.put with a null value removes the key, so a missing code leaves
         // sender_lang_code out rather than sending null.
         musicJSON.put("sender_lang_code", senderLangCode);
         musicJSON.put("receiver_id", chatState.description.getValue());

         // Works out whether the logged-in user created this room. It is true only when the user
         // id equals the creator id, and any null on the way leaves it false.
         LoginModel.LoginResModel login = model.getPrefs().loginResponse;
         boolean user = false;
         if (login != null) {
            LoginModel.Data userData = login.getData();
            if (userData != null) {
               String userId = userData.getId();
               if (userId != null) {
                  GetChatRoom.Data chatRoom = model.chatRoom;
                  GetChatRoom.Data.Creator creator;
                  String creatorId;
                  if (chatRoom != null && (creator = chatRoom.getCreator()) != null) {
                     creatorId = creator.getId();
                  } else {
                     creatorId = null;
                  }
                  // userId is non-null here, so equals simply returns false when creatorId is
                  // null.
                  if (userId.equals(creatorId)) {
                     user = true;
                  }
               }
            }
         }

         String receiverLanguage;
         // The receiver is the other side of the room. When the user is the creator, the
         // participator's lang_code is used; otherwise the creator's.
         if (user) {
            GetChatRoom.Data chatRoom = model.chatRoom;
            GetChatRoom.Data.Participator participator;
            GetChatRoom.Data.Participator.ParticipatorLanguage participatorLanguage;
            if (chatRoom != null && (participator = chatRoom.getParticipator()) != null
                  && (participatorLanguage = participator.getLanguage()) != null) {
               receiverLanguage = participatorLanguage.getLang_code();
            } else {
               receiverLanguage = null;
            }
         } else {
            GetChatRoom.Data chatRoom = model.chatRoom;
            GetChatRoom.Data.Creator creator;
            GetChatRoom.Data.Creator.CreatorLanguage creatorLanguage;
            if (chatRoom != null && (creator = chatRoom.getCreator()) != null
                  && (creatorLanguage = creator.getLanguage()) != null) {
               receiverLanguage = creatorLanguage.getLang_code();
            } else {
               receiverLanguage = null;
            }
         }
         // As with the sender code, a null receiver code removes the key from the payload.
         musicJSON.put("receiver_lang_code", receiverLanguage);

         // Uses the device's current local time, formatted with the 24-hour year-month-day pattern
         // shown.
         Date time = Calendar.getInstance().getTime();
         Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
         musicJSON.put("time", DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm:ss"));
         // True only when vanishMode is ON; off or an unset value both send false.
         musicJSON.put("is_disappearing_message", chatState.vanishMode.getValue() == ToggleState.ON);

         switch (type) {
            // For TEXT, the enum name is lower-cased with the English locale, so TEXT becomes text
            // whatever the device locale is.
            case TEXT: {
               String typeName = type.name();
               Locale locale = Locale.ENGLISH;
               Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
               String lowerType = typeName.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(lowerType, "this as java.lang.String).toLowerCase(locale)");
               musicJSON.put("message_type", lowerType);
               // The payload is cast to String. A non-String would throw ClassCastException, which
               // the outer catch rethrows.
               musicJSON.put("message_value", (String) message);
               break;
            }
            // GIPHY and IMAGE copy the same five fields from the SendMediaModel, with message_type
            // taken from the model rather than from the enum.
            case GIPHY: {
               SendMediaModel media = (SendMediaModel) message;
               musicJSON.put("message_value", media.getValue());
               musicJSON.put("message_type", media.getMessage_type());
               musicJSON.put("message_file_path", media.getOther().getMessage_file_path());
               musicJSON.put("message_file_type", media.getOther().getMessage_file_type());
               musicJSON.put("message_file_thumbnail", media.getOther().getThumbnail());
               break;
            }
            case IMAGE: {
               SendMediaModel media = (SendMediaModel) message;
               musicJSON.put("message_value", media.getValue());
               musicJSON.put("message_type", media.getMessage_type());
               musicJSON.put("message_file_path", media.getOther().getMessage_file_path());
               musicJSON.put("message_file_type", media.getOther().getMessage_file_type());
               musicJSON.put("message_file_thumbnail", media.getOther().getThumbnail());
               break;
            }
            // Other types get no type-specific fields and are not dispatched below.
            default:
               break;
         }

         String fallbackPath = "";
         // Reply fields are added only when replying. A null part drops its key, except
         // reply_sender_name, which falls back to an empty string.
         if (replyModel != null) {
            ChatMessageModel.MessageData.Sender sender = replyModel.getSender();
            musicJSON.put("reply_sender_id", sender != null ? sender.getId() : null);
            ChatMessageModel.MessageData.Sender sender2 = replyModel.getSender();
            String senderName;
            if (sender2 != null) {
               senderName = sender2.getName();
            } else {
               senderName = null;
            }
            musicJSON.put("reply_sender_name", senderName == null ? "" : senderName);
            musicJSON.put("reply_message_id", replyModel.getId());
            ChatMessageModel.MessageData.Message replyMessage = replyModel.getMessage();
            musicJSON.put("reply_type", replyMessage != null ? replyMessage.getType() : null);
            ChatMessageModel.MessageData.Message replyMessage2 = replyModel.getMessage();
            musicJSON.put("reply_value", replyMessage2 != null ? replyMessage2.getValue() : null);
            ChatMessageModel.MessageData.Message replyMessage3 = replyModel.getMessage();
            ChatMessageModel.MessageData.Other other;
            String replyPath;
            if (replyMessage3 != null && (other = replyMessage3.getOther()) != null) {
               replyPath = other.getPath();
            } else {
               replyPath = null;
            }
            // The replied message's file path and file type are attached only when it has a path.
            if (replyPath != null) {
               ChatMessageModel.MessageData.Message replyMessage4 = replyModel.getMessage();
               ChatMessageModel.MessageData.Other other1;
               String filePath;
               if (replyMessage4 != null && (other1 = replyMessage4.getOther()) != null) {
                  filePath = other1.getPath();
               } else {
                  filePath = null;
               }
               musicJSON.put("reply_message_file_path", filePath);
               ChatMessageModel.MessageData.Message replyMessage5 = replyModel.getMessage();
               ChatMessageModel.MessageData.Other other2;
               String fileType;
               if (replyMessage5 != null && (other2 = replyMessage5.getOther()) != null) {
                  fileType = other2.getType();
               } else {
                  fileType = null;
               }
               musicJSON.put("reply_message_file_type", fileType);
            }
         }

         try {
            Logger2.log("SocketConnection: Send Json " + musicJSON);
            // TEXT is added to the local list first, then emitted on the socket under the
            // send-message event.
            if (type == ChatMessageModel.MessageData.MessageType.TEXT) {
               model.addMessageFromJson(musicJSON);
               model.getSocket().emit("send-message", musicJSON);
            }

            // Media is shown locally first; then the file from the payload supplies the extension
            // for the launched GenerateMediaUrlAction.
            if (type == ChatMessageModel.MessageData.MessageType.IMAGE
                  || type == ChatMessageModel.MessageData.MessageType.GIPHY) {
               model.addMessageFromJson(musicJSON);
               // getString throws JSONException if message_file_path is absent, as after a null
               // path; that exception is caught and logged below.
               File file = new File(musicJSON.getString("message_file_path"));
               String path = file.getPath();
               String extension = ImageLoaderUtils.getFileExtension(path != null ? path : fallbackPath);
               BaseVM.launch(model, new GenerateMediaUrlAction(model, extension, file, musicJSON));
            }
         } catch (JSONException jsonException) {
            // Only JSON failures in this dispatch block are logged and swallowed, and the callback
            // still returns Unit.
            Logger2.error("SocketConnection: error send message ", jsonException.getMessage());
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw only lets invoke end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable propagates unchanged,
      // checked or not.
      throw (T) thrown;
   }
}
