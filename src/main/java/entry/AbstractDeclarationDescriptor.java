package entry;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Update settings" button of the storage-permission dialog on the photo step: opens this app's
 * system settings page; the photo picker reopens when the user comes back with the permission.
 */
public final class AbstractDeclarationDescriptor extends Lambda implements Function1 {
    public final SelectPhotoFragment fragment;

    public AbstractDeclarationDescriptor(SelectPhotoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object dialog) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.fragment.requireContext().getPackageName(), null));
        this.fragment.getImagePickerLauncher().launch(intent);
        return Unit.INSTANCE;
    }
}
