/*
 * Continues an in-app review request once the request task completes, and ignores a failed task.
 * On success, a skipped ticket yields an already-finished task. Otherwise the review dialog
 * activity is launched with the confirmation intent, the current window's system UI flags and a
 * result receiver tied to a TaskCompletionSource, whose task is the one kept. Whichever task is
 * chosen gets a CompositeCallbacks completion listener and an UploadResultHandler failure
 * listener, and both only check their argument for null.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.review.ReviewClient;
import app.review.ReviewResultReceiver;
import app.review.ReviewTicket;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewClient reviewManager;
    public final BaseAct activity;

    public ReviewCompleteListener(ReviewClient reviewManager, BaseAct activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewClient reviewManager = this.reviewManager;
        Activity activity = this.activity;

        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");

        if (task.isSuccessful()) {
            ReviewTicket reviewInfo = (ReviewTicket) task.getResult();
            Task taskResult;
            if (reviewInfo.isSkipped()) {
                // Tasks.forResult gives a task already completed with null, so the listeners added
                // below run without waiting.
                taskResult = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, taskCompletionSource));
                activity.startActivity(intent);
                taskResult = taskCompletionSource.getTask();
            }
            taskResult.addOnCompleteListener(new CompositeCallbacks()).addOnFailureListener(new UploadResultHandler());
        }
    }
}
