package app.crop;

import com.pelbezo.crop.CropFragment;

import iu.e_2;

import kotlin.coroutines.Continuation;

@e_2(c = "com.pelbezo.crop.CropFragment", f = "CropFragment.kt", l = 131, m = "sendSuccessResult")
public final class SendSuccessResultContinuation extends iu.c_2 {
    public CropFragment cropFragment;
    public Object result2;
    public int label;
    public final CropFragment fragment;

    public SendSuccessResultContinuation(CropFragment cropFragment, Continuation<? super SendSuccessResultContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = cropFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The null first argument is not used on resume; the stored state carries the real values.
        return CropFragment.saveCroppedResult(this.fragment, null, this);
    }
}
