/*
 * A coroutine context element registered under the CoroutineExceptionHandler key; handleException
 * has an empty body, so any uncaught exception delivered to it is dropped and the stored loader is
 * never read.
 */
package image.loader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoaderExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler{
    public final coil.RealImageLoader loader;

    public LoaderExceptionHandler(coil.RealImageLoader realImageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = realImageLoader;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
    }
}
