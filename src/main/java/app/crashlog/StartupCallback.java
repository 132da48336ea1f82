/*
 * Bundles five callback implementations that share no instance state, as the constructor ignores
 * its arguments. The key factory turns a serialized XChaCha20Poly1305 key template into
 * parameters, the mapper expands one head model into heads, and the action callback shuts down a
 * playback controller. The feature-flag listener does startup work: it installs the crash handler
 * once under CrashHandler.LOCK, then, when CrashShield is on, turns valid analysis logs from the
 * crash directory into one batch of POST requests uploaded in the background.
 */
package app.crashlog;

import aead.OutputPrefix;
import aead.XChaCha20Poly1305Parameters;

import android.content.Context;
import android.util.Log;

import app.bytes.Bytes;

import callbacks.Callbacks;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper;

import config.Config;

import crash.CrashHandler;

import errorcodes.BuildInfo;
import errorcodes.FeatureFlags;
import errorcodes.TaskQueue;

import formats.TrackFormat;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mapping.Mapper;

import media.PlaybackController;

import org.json.JSONException;
import org.json.JSONObject;

import proto.OutputPrefixType;
import proto.XChaCha20Poly1305Key;

import kotlin.jvm.internal.Intrinsics;

import sdk.GraphRequest;
import sdk.RequestBatch;
import sdk.RuntimeChecks;
import sdk.TaskExecutors;
import sdk.UploadTask;

import secrets.KeyBytes;

import serialization.KeyManager;
import serialization.KeyTemplate;
import serialization.Message;

import shield.Guard;

import threads.ThreadCheckConfig;

public final class StartupCallback implements FeatureFlags.Listener, LibraryVersionComponent.VersionExtractor, Mapper, KeyManager.KeyFactory, Callbacks.ActionCallback {
    public StartupCallback(PlaybackController.Event event, TrackFormat format, Config config) {}

    @Override // serialization.KeyManager.KeyFactory
    public android.support.v4.media.b_2 parseKeyParameters(Message key) throws GeneralSecurityException {
        KeyTemplate keyTemplate = (KeyTemplate) key;
        // A type URL other than the XChaCha20Poly1305Key one raises IllegalArgumentException
        // rather than GeneralSecurityException, so callers can see either exception type.
        if (keyTemplate.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                // Malformed proto bytes surface as InvalidProtocolBufferException, rethrown below
                // as GeneralSecurityException without the cause attached.
                XChaCha20Poly1305Key keyProto = XChaCha20Poly1305Key.parseFrom(keyTemplate.value, ExtensionRegistryLite.getEmptyRegistry());
                if (keyProto.getVersion() == 0) {
                    OutputPrefixType outputPrefixType = keyTemplate.outputPrefixType;
                    int ordinal = outputPrefixType.ordinal();
                    // Maps the prefix enum by ordinal: 1 to TINK, 2 and 4 to LEGACY, 3 to RAW; 0
                    // or any later ordinal gives null and the exception below, which reports the
                    // enum's number rather than its ordinal.
                    OutputPrefix.Type type = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? null : OutputPrefix.Type.LEGACY : OutputPrefix.Type.RAW : OutputPrefix.Type.LEGACY : OutputPrefix.Type.TINK;
                    if (type != null) {
                        // The key value bytes are copied into KeyBytes, and the template's
                        // idRequirement is passed through unchanged.
                        return XChaCha20Poly1305Parameters.create(type, new KeyBytes(Bytes.copyOf(keyProto.getKeyValue().toByteArray())), keyTemplate.idRequirement);
                    }
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Delegates to FirebaseCommonRegistrar.b; a non-Context argument fails the cast.
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override // mapping.Mapper
    public Object apply(Object obj) {
        CombinedHeadModel it = (CombinedHeadModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Pairs the model's single head character with each of its head data entries in order, so
        // n entries yield n heads and an empty list yields an empty result.
        List headData = it.getHeadData();
        HeadCharacter headCharacter = it.getHeadCharacter();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = headData.iterator();
        while (iterator.hasNext()) {
            arrayList.add(HeadResourceHelper.createHead(headCharacter, (HeadData) iterator.next()));
        }
        return arrayList;
    }

    @Override // errorcodes.FeatureFlags.Listener
    public void onCompleted(boolean enabled) {
        File[] listedFiles;
        if (enabled) {
            Object obj = CrashHandler.LOCK;
            // The lock makes the install check-and-set atomic: the first call wraps the current
            // default handler in a CrashHandler and installs it, while later calls only log a
            // warning, so repeated calls do not wrap it twice.
            synchronized (obj) {
                TaskExecutors taskExecutors = TaskExecutors.INSTANCE;
                if (RuntimeChecks.isEnabled()) {
                    // ReportSender.send runs on every enabled call with runtime checks on, even
                    // when the handler was already installed.
                    CrashHandler.ReportSender.send();
                }
                if (CrashHandler.handler == null) {
                    CrashHandler.handler = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.handler);
                } else {
                    Log.w("de.c", "Already enabled!");
                }
            }
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.CrashShield)) {
                CrashShield.enabled = true;
                // Log upload happens only with runtime checks on and outside debug builds; the
                // CrashShield flag is set either way.
                if (RuntimeChecks.isEnabled() && !BuildInfo.isDebug()) {
                    File file = CrashDirectory.get();
                    File[] files = new File[0];
                    // A missing crash directory or a failed listing leaves the empty array, so the
                    // loop runs zero times.
                    if (file != null && (listedFiles = file.listFiles(new AnalysisLogFilter())) != null) {
                        files = listedFiles;
                    }
                    ArrayList arrayList = new ArrayList();
                    for (File logFile : files) {
                        Intrinsics.checkNotNullParameter(logFile, "file");
                        CrashLogEntry crashLogEntry = new CrashLogEntry(logFile);
                        // Invalid entries are skipped silently, as are entries whose JSON payload
                        // cannot be built.
                        if (crashLogEntry.isValid()) {
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("crash_shield", crashLogEntry.toString());
                                String tag = GraphRequest.TAG;
                                // The graph path is the app id followed by /instruments, e.g. app
                                // id 123 gives 123/instruments; each request gets its own
                                // CrashLogCallback for its entry.
                                String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{TaskExecutors.getAppId()}, 1));
                                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                arrayList.add(GraphRequest.Companion.newPostRequest(null, format, payload, new CrashLogCallback(crashLogEntry)));
                            } catch (JSONException e) {
                            }
                        }
                    }
                    // All requests go out as one batch, queued with TaskQueue and run by
                    // UploadTask on the background executor; no batch is made when nothing
                    // qualified.
                    if (!arrayList.isEmpty()) {
                        RequestBatch requestBatch = new RequestBatch(arrayList);
                        String tag2 = GraphRequest.TAG;
                        TaskQueue.enqueue(requestBatch);
                        new UploadTask(requestBatch).executeOnExecutor(TaskExecutors.getBackgroundExecutor(), new Void[0]);
                    }
                }
                // Set once the CrashShield branch ends, whether or not any upload was queued.
                Guard.initialized = true;
            }
            FeatureFlags featureFlags2 = FeatureFlags.INSTANCE;
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.ThreadCheck)) {
                int level = ThreadCheckConfig.level;
            }
        }
    }

    @Override // callbacks.Callbacks.ActionCallback
    public void invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        // Playback is stopped before its resources are released.
        playbackController.stopPlayback();
        playbackController.releaseResources();
    }
}
