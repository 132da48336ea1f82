/*
 * One click listener serves two dialogs, and variant, fixed by whichever constructor ran, picks
 * the branch. In both branches pair.getFirst() must be the Dialog to close. For a SearchFragment
 * it closes the dialog and opens VerifactionAct. For an AddVideoActivity it opens the gallery
 * through the activity's EasyImage picker when storage write access is available. Otherwise it
 * stores a permission dialog on the activity, then closes the dialog.
 */
package app.search;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.permission.PermissionUtils;
import app.profile.community.AddVideoInjectAction;
import app.profile.community.PermissionRequest;

import com.pelbezo.presentation.base.BaseFrag;
import com.pelbezo.presentation.dashboard.view.fragment.search.SearchFragment;
import com.pelbezo.presentation.profile.view.myprofileview.AddVideoActivity;
import com.pelbezo.presentation.profile.view.verify.VerifactionAct;

import kotlin.Pair;

import pl.aprilapps.easyphotopicker.EasyImage;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {
    // 0: verification prompt on SearchFragment, 1: video picker on AddVideoActivity
    public final int variant;
    public final Pair pair;
    /**
     * onClick casts target to the type matching variant; each constructor sets both together, so
     * the cast always matches.
     */
    public final Object target;

    public DialogActionClickListener(SearchFragment searchFragment, Pair pair) {
        this.variant = 0;
        this.pair = pair;
        this.target = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.variant;
        Pair pair = this.pair;
        switch (i) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) obj;
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ((Dialog) pair.getFirst()).dismiss();
                searchFragment.launchActivity(VerifactionAct.class, null, null, true);
                return;
            default:
                AddVideoActivity addVideoActivity = (AddVideoActivity) obj;
                Intrinsics.checkNotNullParameter(addVideoActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$this_apply");
                // 0 is PackageManager.PERMISSION_GRANTED.
                boolean z = ContextCompat.checkSelfPermission(addVideoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                // From API 33 apps are no longer granted WRITE_EXTERNAL_STORAGE, so the permission
                // result is ignored there and the gallery opens directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    z = true;
                }
                if (z) {
                    EasyImage imagePicker = addVideoActivity.getImagePicker();
                    // getClass() only serves as a null check: a null picker throws
                    // NullPointerException here, before openGallery.
                    imagePicker.getClass();
                    imagePicker.openGallery(addVideoActivity);
                } else {
                    // The dialog is kept in the activity's permissionDialog field; the request
                    // pairs the storage permission with an AddVideoInjectAction for this activity.
                    addVideoActivity.permissionDialog = PermissionUtils.buildPermissionDialog(addVideoActivity, new PermissionRequest("android.permission.WRITE_EXTERNAL_STORAGE", new AddVideoInjectAction(addVideoActivity)));
                }
                ((Dialog) pair.getFirst()).dismiss();
                // In this branch dismissal comes after either the gallery call or the permission
                // dialog, so both paths close the dialog.
                return;
        }
    }

    public DialogActionClickListener(AddVideoActivity addVideoActivity, Pair pair) {
        this.variant = 1;
        this.target = addVideoActivity;
        this.pair = pair;
    }
}
