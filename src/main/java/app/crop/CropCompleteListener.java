package app.crop;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.pelbezo.crop.CropFragment;
import com.theartofdev.edmodo.cropper.CropImageView;

import ix.g_2;

import app.util3.o_2;

/**
 * Receives the crop view's completion callback and hands the result to CropResultCoroutine,
 * launched with the fragment's exceptionHandler, so a failure there reaches the fragment's
 * handler.
 */
public final class CropCompleteListener implements CropImageView.e_2 {
    public final CropFragment fragment;

    public CropCompleteListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void s(CropImageView.b_2 cropResult) {
        int defaultValue = CropFragment.DEFAULT_VALUE;
        CropFragment cropFragment = this.fragment;
        o_2.f(cropFragment, "this$0");
        LifecycleCoroutineScopeImpl scope = androidx.camera.view.c_2.e(cropFragment);
        CropResultCoroutine cropResultCoroutine = new CropResultCoroutine(cropFragment, cropResult, null);
        // handles the crop result in the fragment's lifecycle scope
        g_2.c(scope, cropFragment.exceptionHandler, 0, cropResultCoroutine, 2);
    }
}
