/*
 * Copies a progress fraction onto the fragment's progress bar when one exists; the value is scaled
 * by 100 and truncated, so 0.456 becomes 45.
 */
package video.editor.tasks;

import android.widget.ProgressBar;

import com.pelbezo.video.editor.VideoEditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {

    public final VideoEditorFragment fragment;
    public final double progress;

    public ProgressUpdater(VideoEditorFragment fragment, double progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public final void run() {
        VideoEditorFragment host = fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ProgressBar progressBar = host.progressBar;
        if (progressBar != null) {
            progressBar.setProgress((int) (progress * 100));
        }
    }
}
