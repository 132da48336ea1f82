/*
 * One callback object serves three interfaces and uses target differently in each: then treats it
 * as a topic string, and attachCompleter treats it as a Camera2Control.
 */
package camera2.control;

import app.media.MediaHandler;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import common.Callbacks;

import futures.FutureResolver;

public final class FirebaseTokenCallback implements Callbacks.ActionCallback, FutureResolver.ResolverFunction, SuccessContinuation {
    public final Object target;

    public FirebaseTokenCallback(Object target) {
        this.target = target;
    }

    /**
     * Ignores target and calls handle on the passed MediaHandler.
     */
    @Override
    public final void invoke(Object object) {
        ((MediaHandler) object).handle();
    }

    @Override
    public final Task then(Object subscriber) {
        return FirebaseMessaging.c((String) this.target, (TopicsSubscriber) subscriber);
    }

    @Override
    public final Object attachCompleter(FutureResolver.CompleterHandle completerHandle) {
        Camera2Control camera2Control = (Camera2Control) this.target;
        // updateOptions runs on the control's executor, not on the calling thread, while the
        // string is returned at once.
        camera2Control.executor.execute(new IndexingTaskRunnable(0, camera2Control, completerHandle));
        return "clearCaptureRequestOptions";
    }
}
