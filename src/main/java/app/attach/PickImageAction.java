package app.attach;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickImageAction extends Lambda implements Function0 {

    public final f.k_2<String, Uri> imagePicker;

    public PickImageAction(f.k_2<String, Uri> imagePicker) {
        super(0);
        this.imagePicker = imagePicker;
    }

    @Override
    public final Object invoke() {
        this.imagePicker.b("image/*");
        return Unit.INSTANCE;
    }
}
