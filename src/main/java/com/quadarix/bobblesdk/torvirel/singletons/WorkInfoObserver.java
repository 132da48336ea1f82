/*
 * LiveData observer that settles a Completable from WorkManager work infos. It picks the first
 * WorkInfo tagged with HeadResourcesDownloadWorker's class name. It completes on SUCCEEDED, errors
 * on any other finished state, and leaves the emitter untouched while that work is unfinished.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.quadarix.bobblesdk.torvirel.worker.HeadResourcesDownloadWorker;

import io.reactivex.CompletableEmitter;

import java.util.Iterator;
import java.util.List;

public final class WorkInfoObserver implements Observer<List<WorkInfo>> {
    public final CompletableEmitter emitter;

    public WorkInfoObserver(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onChanged(List<WorkInfo> workInfo) {
        Iterator<WorkInfo> iterator = workInfo.iterator();
        WorkInfo match;
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                if (!match.getTags().contains(HeadResourcesDownloadWorker.class.getName())) continue;
                break;
            }

            match = null;
            break;
        }

        WorkInfo singleHeadWork = match;

        // A list with no such work, including an empty list, errors at once rather than waiting
        // for a later update.
        if (singleHeadWork == null) {
            emitter.onError(new Exception());
        } else if (singleHeadWork.getState() == WorkInfo.State.SUCCEEDED) {
            emitter.onComplete();
        } else if (singleHeadWork.getState().isFinished()) {
            emitter.onError(new Exception());
        }
    }
}
