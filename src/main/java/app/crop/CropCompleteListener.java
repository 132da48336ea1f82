/*
 * Bridges the crop view's completion callback into a coroutine. When cropping finishes, it
 * launches CropResultCoroutineKt.cropResultCoroutine with the fragment and the crop result. The
 * launch runs in the fragment's lifecycle scope, which is cancelled when that lifecycle is
 * destroyed, and uses the fragment's exception handler so failures go there.
 */
package app.crop;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.pelbezo.crop.CropFragment;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    public final CropFragment fragment;

    public CropCompleteListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    @Override
    public final void onCropImageComplete(CropImageView view, CropImageView.CropResult cropResult) {
        CropFragment cropFragment = this.fragment;
        // Throws at once if the listener was built with a null fragment, before any scope lookup
        // or launch.
        Intrinsics.checkNotNullParameter(cropFragment, "this$0");
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(cropFragment);
        // The lambda ignores the coroutine scope it receives and only forwards the continuation,
        // so all the suspend work happens inside cropResultCoroutine; the callback's view argument
        // is never read.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> cropResultCoroutine = (coroutineScope, continuation) -> CropResultCoroutineKt.cropResultCoroutine(cropFragment, cropResult, continuation);
        // handles the crop result in the fragment's lifecycle scope
        BuildersKt.launch(scope, cropFragment.getExceptionHandler(), CoroutineStart.DEFAULT, cropResultCoroutine);
    }
}
