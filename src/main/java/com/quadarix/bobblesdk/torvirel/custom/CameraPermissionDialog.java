/*
 * Builds a centred, title-less dialog that tells the user camera permission was denied and offers
 * two buttons. The showSettings flag, fixed at construction, selects between two body texts that
 * both embed the app name; when it is set, the done button is also relabelled to the settings
 * string. Both buttons get listeners built from this dialog and the value 2. show() is overridden
 * so that a failing show never reaches the caller.
 */
package com.quadarix.bobblesdk.torvirel.custom;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelLaunchParams;

import handlers.IndexedClickListener;
import app.chat.ui.MultiActionClickListener;

public final class CameraPermissionDialog extends Dialog {

    public static final int DEFAULT_STATE;
    public TorviRelLaunchParams launchParams;
    public final boolean showSettings;

    static {
        DEFAULT_STATE = 0;
    }

    public CameraPermissionDialog(Context context, boolean showSettings) {
        super(context);
        this.showSettings = showSettings;
        try {
            // Feature id 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView,
            // and any failure is only printed so construction continues.
            requestWindowFeature(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = getWindow();
        // With a null window no content view, text or listeners are set up, so show() would
        // display an empty dialog.
        if (window != null) {
            // The transparent background lets the layout draw its own shape.
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(0));
            setCanceledOnTouchOutside(true);
            setContentView(R.layout.dialog_camera_permission_denied);

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height sized to the
            // layout.
            window.setLayout(-1, -2);


            final Button button = (Button) findViewById(R.id.done_button);
            final Button button2 = (Button) findViewById(R.id.cancel_button);
            final TextView textView = (TextView) findViewById(R.id.dialogBody);
            // Without showSettings the done button keeps the label from the layout.
            if (this.showSettings) {
                button.setText(R.string.settings);
                textView.setText(context.getString(R.string.dialog_camera_permission_text_alt, context.getString(R.string.app_name)));
            } else {
                textView.setText(context.getString(R.string.dialog_camera_permission_text, context.getString(R.string.app_name)));
            }
            button.setOnClickListener(new MultiActionClickListener(this, 2));
            button2.setOnClickListener(new IndexedClickListener(this, 2));
            setCancelable(true);
        }
    }

    @Override
    public final void show() {
        // Any exception from showing, for example when the hosting window is already gone, is
        // printed and swallowed instead of thrown.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
