/*
 * Handles results from a crop screen hosted inside SelectPhotoFragment. The owner must be that
 * fragment, since it is cast on every result. For any key, the view model's gender observable
 * first receives the txt_photo string. Only for the crop request key does it launch a coroutine
 * that updates the profile photo from the returned file path. It then removes all child fragments
 * and their back stack, hides and empties the crop container, sets the password-visible flag and
 * shows the continue button.
 */
package app.cynozo.media;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelbezo.R;
import com.pelbezo.presentation.entrymodule.view.fragment.SelectPhotoFragment;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

import java.util.Iterator;

import app.entry.ProfilePhotoUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CropResultListener implements FragmentResultListener {
    public final Object owner;

    public CropResultListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        SelectPhotoFragment fragment = (SelectPhotoFragment) this.owner;
        SignUpVM viewModel = fragment.getViewModel();
        String string = fragment.getString(R.string.txt_photo);
        viewModel.getGender().set(string);
        // The hash check is only a quick pre-filter; equals still confirms the exact key, so a
        // string with the same hash but different text is rejected.
        if (key.hashCode() == -2095224277 && key.equals("hi_hello_crop_request")) {
            String string2 = bundle.getString("hi_hello_crop_file_path");
            // A missing path skips only the photo update; the crop teardown below still runs.
            if (string2 != null) {
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProfilePhotoUpdater(string2, fragment).update(continuation));
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            // Each child fragment is removed in its own committed transaction.
            Iterator<Fragment> it = childFragmentManager.getFragments().iterator();
            while (it.hasNext()) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                transaction.remove(it.next());
                transaction.commit();
            }
            // A null name with the inclusive flag pops every entry on the child back stack.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragment.getBinding().cropContainer.removeAllViews();
            View view = fragment.getBinding().cropContainer;
            view.setVisibility(View.GONE);
            fragment.getViewModel().isPasswordVisible().set(Boolean.TRUE);
            View view2 = fragment.getBinding().btnContinueSignUp;
            view2.setVisibility(View.VISIBLE);
            // The button is enabled only once an avatar file is set; otherwise its enabled state
            // is left unchanged.
            if (fragment.getViewModel().getAvatarFile().getValue() != null) {
                fragment.getBinding().btnContinueSignUp.setEnabled(true);
            }
        }
    }
}
