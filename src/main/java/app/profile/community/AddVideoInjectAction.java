package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Action that hands the activity to its image picker.
 */
public final class AddVideoInjectAction extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function0 {

    public final AddVideoActivity activity;



    public AddVideoInjectAction(
        AddVideoActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the picker through getValue() on every call and launches it with this activity. The
     * cast fails unless the value is an EasyImage.
     */
    @Override
    public Object invoke() {
        activity.getImagePicker()
            .openGallery(activity);
        return kotlin.Unit.INSTANCE;

    }
}
