/*
 * A zero-argument function object that, when invoked, calls launchVideoCapture() on the activity
 * it captured and returns Unit.
 */
package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

/**
 * Starter for launching video capture.
 */
public final class AddVideoStartAction extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function0 {

    public final AddVideoActivity activity;


    public AddVideoStartAction(
        AddVideoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.launchVideoCapture();
        return kotlin.Unit.INSTANCE;
    }
}
