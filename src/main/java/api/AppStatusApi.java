/*
 * Declares one suspend-style call that completes with the application status model.
 */
package api;

import com.pelbezo.core.model.ApplicationStatusModel;

import kotlin.coroutines.Continuation;

public interface AppStatusApi {
    Object getAppStatus(
            Continuation<? super ApplicationStatusModel> continuation
    );
}
