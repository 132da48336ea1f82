package app.attach;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickImageAction extends Lambda implements Function0 {

    public final androidx.activity.compose.ManagedActivityResultLauncher<String, Uri> imagePicker;

    public PickImageAction(androidx.activity.compose.ManagedActivityResultLauncher<String, Uri> imagePicker) {
        super(0);
        this.imagePicker = imagePicker;
    }

    @Override
    public final Object invoke() {
        this.imagePicker.launch("image/*");
        return Unit.INSTANCE;
    }
}
