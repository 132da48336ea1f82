/*
 * Builds the error screen from the screen_error layout and keeps its message text and two buttons
 * in an ErrorBinding that the other methods read. After construction, a caller sets a theme, which
 * recolors only the message text, and an action handler, which wires both buttons to one listener.
 * A tap on try again logs an action and calls handleBack on the activity reached through the
 * handler. A tap on later logs an action and calls finishWithResult. setTheme and
 * setErrorActionListener read the binding without a null check.
 */
package com.quadarix.bobblesdk.torvirel.screens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.databinding.ErrorBinding;
import com.quadarix.bobblesdk.torvirel.events.TorviRelEventLogger;
import com.quadarix.bobblesdk.torvirel.screens.HeadOptionsEventBridge;
import com.quadarix.bobblesdk.torvirel.utils.DebouncedClickListener;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ErrorView extends ConstraintLayout {
    /**
     * The constructor either fills this or throws. It stays non-null afterwards unless it is
     * replaced through setBinding or by direct assignment.
     */
    public ErrorBinding binding;

    public ErrorView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public ErrorView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is why the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.screen_error, this);
        // viewId always holds the id last looked up, so when a lookup fails the exception below
        // names that missing view. For example, if later_button is absent, the message ends with
        // its resource name.
        int viewId = R.id.error_text;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.later_button;
            Button button = (Button) ViewBindings.findChildViewById(this, viewId);
            if (button != null) {
                viewId = R.id.try_again_button;
                Button button2 = (Button) ViewBindings.findChildViewById(this, viewId);
                if (button2 != null) {
                    this.binding = new ErrorBinding(this, appCompatTextView, button, button2);
                    return;
                }
            }
        }
        String resourceName=getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ErrorBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ErrorBinding errorBinding) {
        this.binding = errorBinding;
    }

    /**
     * The handler must be a HeadOptionsEventBridge whose target's screenListener is a
     * TorviRelActivity. Anything else fails with a ClassCastException when a button is
     * clicked, not when it is set. Both buttons share one listener, and the clicked view is
     * matched against the binding.
     */
    public final void setErrorActionListener(final ErrorActionHandler errorActionListener) {
        // One listener instance serves both buttons. handleClick tells them apart by comparing the
        // given view with the buttons of the binding that is current when the click happens.
        DebouncedClickListener heckDebounceClick = new DebouncedClickListener() {
            @Override
            public void handleClick(View view) {
                if (Objects.equals(view, ErrorView.this.getBinding().tryAgainButton)) {
                    // Both branches log through TorviRelEventLogger with the pending head's id,
                    // the target's screen name and the activity's isFromKeyboard flag. Try again
                    // passes action code 7 and later passes 6, and in each branch the logging runs
                    // before the navigation call.
                    TorviRelEventLogger.logAction$default(TorviRelEventLogger.instance, ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).getPendingHeadModel().headId, ((HeadOptionsEventBridge) errorActionListener).target.getScreenName(), 7, ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).isFromKeyboard, null, null, null, null, 240);
                    ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).handleBack();
                } else if (Objects.equals(view, ErrorView.this.getBinding().laterButton)) {
                    TorviRelEventLogger.logAction$default(TorviRelEventLogger.instance, ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).getPendingHeadModel().headId, ((HeadOptionsEventBridge) errorActionListener).target.getScreenName(), 6, ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).isFromKeyboard, null, null, null, null, 240);
                    ((TorviRelActivity) ((HeadOptionsEventBridge) errorActionListener).target.screenListener).finishWithResult();
                }
            }
        };
        // The buttons are taken from the binding as it is at this call, so a binding replaced
        // later has no listener on its new buttons until this method runs again.
        this.binding.tryAgainButton.setOnClickListener(heckDebounceClick);
        this.binding.laterButton.setOnClickListener(heckDebounceClick);
    }

    public final void setTheme(boolean isDarkTheme) {
        // Dark theme gives the message the SeventyPercentWhite color and light theme gives it
        // black. The buttons are left unchanged in both cases.
        if (isDarkTheme) {
            this.binding.errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.SeventyPercentWhite));
        } else {
            this.binding.errorText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }
}
