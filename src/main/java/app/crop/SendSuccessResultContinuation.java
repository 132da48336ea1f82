/*
 * Holds the resume state for a suspended call into CropFragment. The coroutine runtime calls
 * invokeSuspend with the resumed value, which is stored here. The call then re-enters the
 * fragment's saveCroppedResult with this object as its continuation.
 */
package app.crop;

import com.pelbezo.crop.CropFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.pelbezo.crop.CropFragment", f = "CropFragment.kt", l = 131, m = "sendSuccessResult")
public final class SendSuccessResultContinuation extends ContinuationImpl {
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
        // Re-entering with this continuation lets the callee read result2 and label and continue
        // from its suspension point; the first argument is passed as null.
        return this.fragment.saveCroppedResult(null, this);
    }
}
