/*
 * Base class of the head-creation step screens. It holds the activity context, the shared
 * TorviRelView, the theme flag and the ScreenListener, and declares the lifecycle and input hooks
 * the activity calls. Only getScreenName, getView, onStart and onStop are abstract; the other
 * hooks do nothing by default, so a subclass overrides just the ones it needs. getEventScreenName
 * and getActivity both cast the listener to TorviRelActivity.
 */
package com.quadarix.bobblesdk.torvirel.screens;

import android.net.Uri;
import android.view.View;

import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.custom.TorviRelView;

public abstract class HeadScreen {
    public final androidx.appcompat.app.AppCompatActivity context;
    public final TorviRelView torviRelView;
    public final boolean isDarkTheme;
    public final ScreenListener listener;

    public HeadScreen(androidx.appcompat.app.AppCompatActivity context, TorviRelView torviRelView, ScreenListener screenListener, boolean z) {
        this.context = context;
        this.torviRelView = torviRelView;
        this.listener = screenListener;
        this.isDarkTheme = z;
    }

    /**
     * Subclasses that keep their own listener field override this; getEventScreenName and
     * getActivity read the listener only through it.
     */
    public ScreenListener getListener() {
        return this.listener;
    }

    /**
     * Prefixes the screen name with the entry point, for example
     * "kb_head_creation_gender_selection" from the keyboard or
     * "app_head_creation_gender_selection" otherwise. The listener must be a TorviRelActivity.
     */
    public final String getEventScreenName() {
        StringBuilder sb = new StringBuilder();
        sb.append(((TorviRelActivity) getListener()).isFromKeyboard ? "kb" : "app");
        sb.append('_');
        sb.append(getScreenName());
        return sb.toString();
    }

    public abstract String getScreenName();

    public abstract View getView();

    public void onAttach() {
    }

    public void onDestroy() {
    }

    public void onHide() {
    }

    public void onPause() {
    }

    public void onPreviewSelected(Uri uri) {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    public abstract void onStart();

    public abstract void onStop();

    public TorviRelActivity getActivity() {
        return (TorviRelActivity) getListener();
    }

    /**
     * Gallery picks fall through to onImageSelected, so a screen that treats every image source
     * alike can override just that method.
     */
    public void onGalleryImagePicked(Uri uri) {
        onImageSelected(uri);
    }

    public void onImageSelected(Uri uri) {
    }

    public void onPermissionRequired() {
    }

    public void onGalleryCancelled() {
    }

    public void onPermissionGranted() {
    }

    public void onTorviRelFinished() {
    }
}
