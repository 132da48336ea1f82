/*
 * Launches a chosen UPI payment intent from the user profile screen: it logs the target app's
 * package, then starts the intent for a result using the activity's UPI request code.
 */
package app.profile;

import android.content.Intent;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.pelbezo.presentation.profile.view.UserProfileAct;

import kotlin.Unit;

public final class UserProfileIntentHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final UserProfileAct activity;

    public UserProfileIntentHandler(
        final UserProfileAct activity
    ) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object intent) {
        final Intent intent_ = (Intent) intent;
        final UserProfileAct activity = this.activity;

        Intrinsics.checkNotNullParameter(intent_, "intent");

        // Any exception from logging or launching, such as no activity being found for the intent,
        // is caught and shown as a short toast instead.
        try {
            // getPackage returns null when the intent names no package, and that null is passed on
            // to the log call.
            final String packageName = intent_.getPackage();

            activity.logSelectedUpiApp(packageName);

            activity.startActivityForResult(intent_, activity.getUpiPaymentRequestCode());
        } catch (Exception exception) {
            Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }


}
