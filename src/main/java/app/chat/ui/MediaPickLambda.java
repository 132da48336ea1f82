/*
 * Turns a picked attachment, given as an AttachmentType and a Uri, into a SendMediaModel and hands
 * it to onMediaReady along with the message held in messageState. The first type uses the Uri's
 * path directly. The next two types copy the content into a new cache file first. After a send,
 * sendingState is set to false and messageState is cleared. Any other type sends nothing and
 * leaves both states as they were.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;

import com.pelbezo.core.model.ChatMessageModel;
import com.pelbezo.core.model.SendMediaModel;

import app.attach.AttachmentType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaPickLambda extends Lambda implements Function2 {
    public final Context context;
    public final Function3<Object, ChatMessageModel.MessageData.MessageType, ChatMessageModel.MessageData, Unit> onMediaReady;
    public final MutableState<ChatMessageModel.MessageData> messageState;
    /**
     * Set to false after each send made here.
     */
    public final MutableState<Boolean> sendingState;

    public MediaPickLambda(Context context,
            Function3<Object, ? super ChatMessageModel.MessageData.MessageType, ? super ChatMessageModel.MessageData, Unit> onMediaReady,
            MutableState<ChatMessageModel.MessageData> messageState, MutableState<Boolean> sendingState) {
        super(2);
        this.context = context;
        this.onMediaReady = (Function3<Object, ChatMessageModel.MessageData.MessageType, ChatMessageModel.MessageData, Unit>) onMediaReady;
        this.messageState = messageState;
        this.sendingState = sendingState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            AttachmentType type = (AttachmentType) o;
            Uri uri = (Uri) o1;
            int ordinal = type.ordinal();
            SendMediaModel model;
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    model = null;
                } else {
                    // Copy the picked content into a temporary file in the cache directory
                    String mimeType = context.getContentResolver().getType(uri);
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    // For a MIME type of image/png and a clock reading of 12345, this gives
                    // "temp_file_12345.png". With no known extension, the name is
                    // "temp_file_12345".
                    String fileName = "temp_file_" + System.currentTimeMillis()
                            + (extension != null ? ".".concat(extension) : "");
                    File cacheDir = context.getCacheDir();
                    File file = new File(cacheDir, fileName);
                    // Both copy branches describe the file the same way, as a "file" of kind
                    // "Image".
                    file.createNewFile();
                    // If openInputStream returns null, the file stays empty. A failed copy is
                    // printed, the file is removed, and nothing is sent.
                    try (OutputStream output = new FileOutputStream(file);
                            InputStream input = context.getContentResolver().openInputStream(uri)) {
                        if (input != null) {
                            byte[] buffer = new byte[8192];
                            while (true) {
                                int read = input.read(buffer);
                                // read returns -1 at end of stream, and a zero count also ends the
                                // copy.
                                if (read <= 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        }
                        output.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        file.delete();
                        return Unit.INSTANCE;
                    }
                    SendMediaModel.Other other = new SendMediaModel.Other(file.getPath(), "bobble", file.getPath());
                    model = new SendMediaModel("file", "Image", other);
                }
            } else {
                // The Uri path is used without copying. An empty path returns early, so nothing is
                // sent and the states stay unchanged.
                File file = new File(uri.getPath());
                if (file.getPath().length() == 0) {
                    return Unit.INSTANCE;
                }
                SendMediaModel.Other other = new SendMediaModel.Other(file.getPath(), "bobble", file.getPath());
                model = new SendMediaModel("file", "Image", other);
            }
            if (model != null) {
                ChatMessageModel.MessageData.MessageType messageType = ChatMessageModel.MessageData.MessageType.IMAGE;
                ChatMessageModel.MessageData message = messageState.getValue();
                // Invoked before messageState is cleared, so the callback still receives the
                // message that was current when the media was picked.
                onMediaReady.invoke(model, messageType, message);
                sendingState.setValue(Boolean.FALSE);
                messageState.setValue(null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, by using an unchecked
     * generic cast. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
