/*
 * Shows a long snackbar on the fragment's view with the throwable's message. A null throwable
 * gives text ending in "null", and requireView throws IllegalStateException if the fragment has no
 * view.
 */
package video.editor.tasks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.pelbezo.video.editor.VideoEditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorSnackbarTask implements Runnable {

    public final VideoEditorFragment fragment;
    public final Throwable error;

    public ErrorSnackbarTask(VideoEditorFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        Fragment host = fragment;
        Intrinsics.checkNotNullParameter(host, "this$0");
        View view = host.requireView();
        Throwable error = this.error;
        Snackbar.make(view, "Error while Trimming " + (error == null ? null : error.getMessage()), Snackbar.LENGTH_LONG).show();
    }
}
