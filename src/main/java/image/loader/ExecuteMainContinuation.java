/*
 * Keeps the state of a suspended executeMain call of RealImageLoader: its fields hold the chain,
 * options, bitmap, request and loader between suspension points, and invokeSuspend resumes that
 * call with the value it was woken with.
 */
package image.loader;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import u7.n_2;

@iu.e_2(c = "coil.RealImageLoader", f = "RealImageLoader.kt", l = {166, 178, 182}, m = "executeMain")
public final class ExecuteMainContinuation extends iu.c_2 {

    public int label;
    public final RealImageLoader outerLoader;
    public Chain chain;
    public n_2 requestOptions;
    public Bitmap bitmap;
    public u7.g_2 request;
    public RealImageLoader imageLoader;
    public Object result;

    public ExecuteMainContinuation(RealImageLoader realImageLoader, Continuation<? super ExecuteMainContinuation> continuation) {
        super((Continuation) continuation);
        this.outerLoader = realImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin suspend-function convention that marks
        // this call as a resumption, so executeMain reads its saved state from this object rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.executeMain(outerLoader, null, 0, this);
    }
}
