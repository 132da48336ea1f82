package app.profile.community;

import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;

import app.picker.ImagePicker;

/**
 * Action that hands the activity to its image picker.
 */
public final class AddVideoInjectAction extends qu.q_2 implements
    pu.a_2 {

    public final AddVideoActivity activity;



    public AddVideoInjectAction(
        AddVideoActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Reads the picker through getValue() on every call and launches it with this activity. The
     * cast fails unless the value is an ImagePicker.
     */
    @Override
    public Object invoke() {
        ((ImagePicker) activity.imagePicker.getValue())
            .launch(activity);
        return cu.r_2.a;

    }
}
