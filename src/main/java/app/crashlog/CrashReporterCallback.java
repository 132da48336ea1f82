/*
 * Implements six unrelated callback interfaces whose methods share no instance state, since the
 * constructor drops both arguments. Each method either delegates to another component, maps a
 * list, or starts background memory sampling. The only shared state is static:
 * MemorySampler.started, checked under the MemorySampler class lock, lets sampling start at most
 * once. scopeMessage and fail are static helpers outside the interfaces.
 */
package app.crashlog;

import android.content.Context;
import android.util.JsonReader;

import callbacks.Callbacks;

import capture.CaptureRequestHolder;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.pelbezo.presentation.profile.view.verify.VerifyOtpAct;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.utils.HeadResourceHelper;

import errorcodes.FeatureFlags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import mapping.Mapper;

import media.PlaybackController;

import monitor.MemorySampler;
import monitor.SamplingTask;

import kotlin.jvm.internal.Intrinsics;

import sdk.RuntimeChecks;
import sdk.TaskExecutors;

import shield.Guard;

public final class CrashReporterCallback implements FeatureFlags.Listener, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.a_2, OnFailureListener, Mapper, Callbacks.ActionCallback {
    public CrashReporterCallback(PlaybackController.Event event, CaptureRequestHolder holder) {}

    @Override // mapping.Mapper
    public Object apply(Object obj) throws Exception {
        // Expects a List of CombinedHeadModel; the result keeps input order with one createHeads
        // result per element, so an empty input gives an empty list.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        Collection arrayList = new ArrayList();
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            arrayList.add(HeadResourceHelper.INSTANCE.createHeads((CombinedHeadModel) it.next()));
        }
        return (List) arrayList;
    }

    @Override // errorcodes.FeatureFlags.Listener
    public void onCompleted(boolean enabled) {
        // Nothing happens when the flag is off; otherwise the block runs under the MemorySampler
        // class lock and is skipped entirely once Guard reports that class as initialized.
        if (enabled) {
            AtomicBoolean started = MemorySampler.started;
            synchronized (MemorySampler.class) {
                if (!Guard.isInitialized(MemorySampler.class)) {
                    try {
                        // getAndSet returns the old value, so only the first caller to flip
                        // started from false to true schedules sampling; later calls fall through.
                        if (!MemorySampler.started.getAndSet(true)) {
                            TaskExecutors taskExecutors = TaskExecutors.INSTANCE;
                            if (RuntimeChecks.isEnabled()) {
                                MemorySampler.start();
                            }
                            int uid = SamplingTask.uid;
                            if (!Guard.isInitialized(SamplingTask.class)) {
                                try {
                                    // Runs sampleTask immediately and then every 500 milliseconds
                                    // on the shared executor.
                                    SamplingTask.executor.scheduleAtFixedRate(SamplingTask.sampleTask, 0L, 500, TimeUnit.MILLISECONDS);
                                } catch (Throwable e) {
                                    // Scheduling failures are logged through Guard against the
                                    // class rather than thrown to the caller.
                                    Guard.logError(SamplingTask.class, e);
                                }
                            }
                        }
                    } catch (Throwable e2) {
                        Guard.logError(MemorySampler.class, e2);
                    }
                }
            }
        }
    }

    @Override // com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.a_2
    public Object c(JsonReader jsonReader) {
        // Parsing is delegated wholesale to CrashlyticsReportJsonTransform.d.
        return CrashlyticsReportJsonTransform.d(jsonReader);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // The argument must be a Context; any other type fails the cast with ClassCastException.
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    /**
     * The argument must be a PlaybackController; its cache is cleared and nothing else is done.
     */
    @Override // callbacks.Callbacks.ActionCallback
    public void invoke(Object obj) {
        ((PlaybackController) obj).clearCache();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        int i = VerifyOtpAct.REQUEST_CODE;
        // Only a null exception is rejected; the failure itself is otherwise ignored.
        Intrinsics.checkNotNullParameter(exc, "it");
    }

    /**
     * Ignores its argument and always throws NullPointerException, so it never returns normally.
     */
    public static void fail(Object obj) {
        throw new NullPointerException();
    }

    /**
     * Maps codes 1 through 10 to message templates; those with %s expect String.format arguments,
     * for example 4 gives Scope for abbreviation %s and 9 needs two. Any other code, including 0,
     * throws NullPointerException.
     */
    public static String scopeMessage(int i) {
        switch (i) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw new NullPointerException();
        }
    }
}
