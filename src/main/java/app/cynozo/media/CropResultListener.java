package app.cynozo.media;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

import java.util.Iterator;

import app.databinding.ShapeImageBinding;
import app.entry.ProfilePhotoUpdater;

public final class CropResultListener implements aj.v_2.a_2, androidx.fragment.app.m0_2 {
    public final Object owner;

    public CropResultListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void c(Bundle bundle, String key) {
        // Every result key first resets the gender title to the photo text; only the crop request
        // key runs the rest.
        SelectPhotoFragment fragment = (SelectPhotoFragment) this.owner;
        int i = SelectPhotoFragment.DEFAULT_CODE;
        SignUpVM viewModel = fragment.getViewModel();
        String string = fragment.getString(R.string.txt_photo);
        viewModel.gender.d(string);
        // Compares the hash before equals, so both must match the crop request key.
        if (key.hashCode() == -2095224277 && key.equals("hi_hello_crop_request")) {
            String string2 = bundle.getString("hi_hello_crop_file_path");
            // A missing file path skips the profile photo update but the crop UI is still torn
            // down.
            if (string2 != null) {
                ix.g_2.c(androidx.camera.view.c_2.e(fragment), null, 0, new ProfilePhotoUpdater(string2, fragment, null), 3);
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Iterator<Fragment> it = childFragmentManager.H().iterator();
            while (it.hasNext()) {
                // A new transaction is built for each child fragment rather than one shared for
                // all of them.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
                transaction.n(it.next());
                transaction.e();
            }
            childFragmentManager.v(childFragmentManager.new o_2(null, -1, 1), false);
            ((ShapeImageBinding) fragment.getBinding()).cropContainer.removeAllViews();
            View view = ((ShapeImageBinding) fragment.getBinding()).cropContainer;
            // 8 is View.GONE.
            view.setVisibility(8);
            fragment.getViewModel().isPasswordVisible.d(Boolean.TRUE);
            View view2 = ((ShapeImageBinding) fragment.getBinding()).btnContinueSignUp;
            // 0 is View.VISIBLE.
            view2.setVisibility(0);
            // With no avatar file the button is shown but keeps its current enabled state.
            if (fragment.getViewModel().avatarFile.d() != null) {
                ((ShapeImageBinding) fragment.getBinding()).btnContinueSignUp.setEnabled(true);
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((yg.b_2) obj).V();
    }
}
