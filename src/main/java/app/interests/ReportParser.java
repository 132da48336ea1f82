/*
 * Gathers three unrelated callbacks: a Compose helper that closes open groups, a failure listener
 * that ignores its exception, and a creator that rebuilds a VideoSize from a Bundle through
 * VideoSize.CREATOR.
 */
package app.interests;

import android.os.Bundle;

import androidx.compose.runtime.Composer;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.OnFailureListener;

public final class ReportParser implements OnFailureListener, Bundleable.Creator<VideoSize> {

    /**
     * Closes two replaceable groups, one node, then two more groups, so the caller must have
     * opened them in the matching nested order.
     */
    public static void skipReport(Composer report) {
        report.endReplaceableGroup();
        report.endReplaceableGroup();
        report.endNode();
        report.endReplaceableGroup();
        report.endReplaceableGroup();
    }

    @Override
    public void onFailure(Exception exc) {}

    @Override
    public VideoSize fromBundle(Bundle bundle) {
        return VideoSize.CREATOR.fromBundle(bundle);
    }
}
