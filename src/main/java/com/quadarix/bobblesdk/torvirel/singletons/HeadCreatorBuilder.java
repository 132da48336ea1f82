/*
 * All three start methods launch the same intent from getIntent. Only startActivity adds
 * FLAG_ACTIVITY_NEW_TASK, since it starts from the application context rather than from an
 * activity or fragment. Each getIntent call also writes the builder context's locale into the
 * static LocaleActivity.locale, so building an intent has that side effect even if the intent is
 * never started.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCreator;
import com.quadarix.bobblesdk.core.utils.ContextUtils;
import com.quadarix.bobblesdk.torvirel.activity.TorviRelActivity;
import com.quadarix.bobblesdk.torvirel.activity.LocaleActivity;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

/**
 * Turns the builder's settings into an intent for TorviRelActivity.
 */
public final class HeadCreatorBuilder extends BobbleHeadCreator.Builder {
    public final Context context;

    public HeadCreatorBuilder(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final Intent getIntent() {
        boolean isFromKeyboard = this.isKeyboardView();
        Context context = this.context;
        boolean isDarkTheme = ContextUtils.isDarkMode(context);
        String screenName = this.getScreenName();
        BobbleHeadCreator.InitialSource initialSource = this.getInitialSource();
        Intent intent = new Intent();
        intent.putExtra("isFromKeyboard", isFromKeyboard);
        intent.putExtra("isDarkTheme", isDarkTheme);
        intent.putExtra("screenName", screenName);
        // The source travels as its enum ordinal and is left out when null, so the receiver must
        // decode it with the same enum order.
        if (initialSource != null) {
            intent.putExtra("initial_source", initialSource.ordinal());
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The caller's bundle is merged after the fixed extras, so a key such as screenName in it
        // overrides the builder's value.
        Bundle extras = this.getBundle();
        if (extras != null) {
            intent.putExtras(extras);
        }

        // The target class is bound through the SDK application context, not the builder's
        // context.
        intent.setClass(BobbleHeadSDK.INSTANCE.getApplicationContext(), TorviRelActivity.class);
        // Keyboard launches hand the finished intent and the keyboard deep link to BobbleCoreSDK
        // after the target class is set.
        if (this.isKeyboardView()) {
            BobbleCoreSDK.modifyActivityIntentForKeyboard(intent, this.getKeyboardDeepLink());
        }

        LocaleActivity.locale = ContextUtils.INSTANCE.getLocale(this.context).toString();
        return intent;
    }

    @Override
    public final void startActivity() {
        Intent intent = this.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BobbleHeadSDK.INSTANCE.getApplicationContext().startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(this.getIntent(), requestCode);
    }

    @Override
    public final void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(this.getIntent(), requestCode);
    }
}
