/*
 * Shows the processing step while a head is being built, driving the progress animation of the
 * shared TorviRelView. onStart makes the ProcessingView once, hides loading and the back button,
 * and starts a progress run with a timeout read from HeadPreferences and a
 * ProcessingTimeoutCallback bound to this screen. onHide and onStop both hide the progress view;
 * onHide also cancels its animation, while onStop clears its listener. onTorviRelFinished cancels
 * the animation when the result arrives.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.view.View;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;
import com.quadarix.bobblesdk.torvirel.prefrences.HeadPreferences;
import com.quadarix.bobblesdk.torvirel.screens.view.ProcessingView;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ProcessingTimeoutCallback;

public final class HeadPreviewScreen extends HeadScreen {
    /**
     * These fields hold the same objects and flag that the base constructor stores, so reading
     * either copy gives the same values.
     */
    public final androidx.appcompat.app.AppCompatActivity context;
    public final TorviRelView torviRelView;
    public final ScreenListener listener;
    public final boolean isDarkTheme;
    public ProcessingView processingView;
    public final ScreenListener callback;

    public HeadPreviewScreen(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        super(context, torviRelView, screenListener, z);
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
        this.callback = screenListener;
    }

    @Override
    public final ScreenListener getListener() {
        return this.listener;
    }

    @Override
    public final View getView() {
        ProcessingView processingView = this.processingView;
        if (processingView != null) {
            return processingView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("processingView");
        throw null;
    }

    @Override
    public final void onStop() {
        TorviRelView torviRelView = this.torviRelView;
        // Dropping completionListener detaches the progress view from this screen
        // once it is stopped.
        torviRelView.binding.progressView.setVisibility(View.GONE);
        torviRelView.binding.progressView.listener = null;
    }

    @Override
    public final void onHide() {
        // Unlike onStop, hiding keeps the progress view's listener attached and only stops the
        // animation.
        TorviRelView torviRelView = this.torviRelView;
        torviRelView.binding.progressView.setVisibility(View.GONE);
        torviRelView.binding.progressView.cancelAnimation();
    }

    @Override
    public final void onStart() {
        // The view is built once and reused on later starts, keeping the theme it was given.
        if (this.processingView == null) {
            this.processingView = new ProcessingView(this.context);
            this.processingView.setTheme(this.isDarkTheme);
        }
        this.torviRelView.setTitleText(R.string.screen_title_processing);
        this.torviRelView.hideLoading();
        this.torviRelView.hideBackButton();
        // The timeout is 10000 when "loading_screen_timeout" is absent from preferences; each
        // start begins a new progress run with a new callback.
        this.torviRelView.animateProgress(HeadPreferences.preferences.getLong("loading_screen_timeout", 10000), new ProcessingTimeoutCallback(this));
    }

    @Override
    public final String getScreenName() {
        return "head_creation_processing_screen";
    }

    /**
     * The head answer arrived: the progress run ends at once, and its completion routes on.
     */
    @Override
    public final void onTorviRelFinished() {
        torviRelView.binding.progressView.cancelAnimation();
    }
}
