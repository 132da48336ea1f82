/*
 * Runnable selected by kind, and each case casts target and payload to its own types. Kind 0
 * delivers an image-available callback for a MessageContent. Kind 1 offers a runnable to a queue
 * and then calls its a() method. Kind 2 runs a queued node and releases it. Kind 3 applies a
 * playback update to a player. Any other kind forwards to a static CPU gauge helper. Constructor
 * arguments must match the chosen kind, or run throws ClassCastException.
 */
package app.camera;

import app.util3.Intrinsics;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import errorcodes.RunnableQueue;
import impl.ImageReader;
import java.util.Arrays;
import java.util.List;
import mediautil.Assertions;
import player.ArrayTimeline;
import player.PlaybackInfo;
import player.PlaybackUpdater;
import player.PlayerImpl;
import player.Timeline;
import source.MediaPeriodId;

public final class TaskDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessageContent messageContent = (MessageContent) target;
                ImageReader.OnImageAvailableListener onImageAvailableListener = (ImageReader.OnImageAvailableListener) this.payload;
                // getClass() here only forces a NullPointerException on a null content before the
                // listener is called.
                messageContent.getClass();
                // The MessageContent itself is passed as the ImageReader, so the listener acquires
                // its images from it.
                onImageAvailableListener.onImageAvailable(messageContent);
                return;
            case 1:
                androidx.lifecycle.f_2 taskQueue = (androidx.lifecycle.f_2) target;
                Runnable runnable = (Runnable) payload;
                Intrinsics.checkNotNullParameter(taskQueue, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // A false result from offer becomes an IllegalStateException, so the runnable is
                // never dropped silently.
                if (!taskQueue.d.offer(runnable)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                }
                taskQueue.a();
                return;
            case 2:
                RunnableQueue.RunnableNode node = (RunnableQueue.RunnableNode) target;
                RunnableQueue runnableQueue = (RunnableQueue) payload;
                Intrinsics.checkNotNullParameter(node, "$node");
                Intrinsics.checkNotNullParameter(runnableQueue, "this$0");
                // release sits in finally, so it runs even when the node's runnable throws.
                try {
                    node.runnable.run();
                    return;
                } finally {
                    runnableQueue.release(node);
                }
            case 3:
                PlayerImpl playerImpl = (PlayerImpl) target;
                PlaybackUpdater.UpdateData updateData = (PlaybackUpdater.UpdateData) payload;
                // The count drops by this update's delta. For example, with 3 pending and a delta
                // of 2, 1 remains and the update is only recorded.
                int i = playerImpl.pendingOperationCount - updateData.delta;
                playerImpl.pendingOperationCount = i;
                boolean z = true;
                // Position and extra are stored even while other operations are pending, so the
                // latest values are used once the count reaches zero.
                if (updateData.hasPosition) {
                    playerImpl.pendingPosition = updateData.position;
                    playerImpl.hasPendingPosition = true;
                }
                if (updateData.hasExtra) {
                    playerImpl.pendingExtra = updateData.extra;
                }
                // The update is applied only when no operations remain pending. Otherwise run
                // returns after recording.
                if (i == 0) {
                    Timeline timeline = updateData.playbackInfo.timeline;
                    // Going from a non-empty timeline to an empty one resets the pending index to
                    // -1 and the pending position to 0.
                    if (!playerImpl.currentState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.pendingIndex = -1;
                        playerImpl.pendingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline goes to the media item holder at the same index, and
                        // checkArgument requires the two counts to be equal.
                        List listAsList = Arrays.asList(((ArrayTimeline) timeline).timelines);
                        Assertions.checkArgument(listAsList.size() == playerImpl.mediaItemHolders.size());
                        for (int i2 = 0; i2 < listAsList.size(); i2++) {
                            ((PlayerImpl.MediaItemHolder) playerImpl.mediaItemHolders.get(i2)).timeline = (Timeline) listAsList.get(i2);
                        }
                    }
                    // j keeps this default unless a changed pending position is reported below.
                    long j = -9223372036854775807L;
                    if (playerImpl.hasPendingPosition) {
                        // z stays true only if the period id or the position differs from the
                        // current state.
                        if (updateData.playbackInfo.periodId.equals(playerImpl.currentState.periodId) && updateData.playbackInfo.positionUs == playerImpl.currentState.contentPositionUs) {
                            z = false;
                        }
                        if (z) {
                            // For an empty timeline or an ad, the raw position is used; otherwise
                            // the period's offset in its window is added to it.
                            if (timeline.isEmpty() || updateData.playbackInfo.periodId.isAd()) {
                                j = updateData.playbackInfo.positionUs;
                            } else {
                                PlaybackInfo playbackInfo = updateData.playbackInfo;
                                MediaPeriodId mediaPeriodId = playbackInfo.periodId;
                                long j2 = playbackInfo.positionUs;
                                Object periodUid = mediaPeriodId.periodUid;
                                Timeline.Period period = playerImpl.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // For example, a position of 2,000,000 µs in a period that starts
                                // 500,000 µs into its window gives a j of 2,500,000.
                                j = j2 + period.positionInWindowUs;
                            }
                            // The pending position is consumed here, so a later update does not
                            // report it again.
                            playerImpl.hasPendingPosition = false;
                            playerImpl.applyUpdate(updateData.playbackInfo, 1, playerImpl.pendingExtra, z, playerImpl.pendingPosition, j, -1, false);
                            return;
                        }
                        // An unchanged position falls back to the default j, with z false.
                        j = -9223372036854775807L;
                    } else {
                        // Without a pending position, z is false and j keeps its default.
                        z = false;
                    }
                    playerImpl.hasPendingPosition = false;
                    playerImpl.applyUpdate(updateData.playbackInfo, 1, playerImpl.pendingExtra, z, playerImpl.pendingPosition, j, -1, false);
                    return;
                }
                return;
            default:
                CpuGaugeCollector.a((CpuGaugeCollector) target, (Timer) payload);
                return;
        }
    }
}
