package image.loader;

import ix.d0_2;

public final class LoaderExceptionHandler extends gu.a_2 implements d0_2{
    public final RealImageLoader loader;

    public LoaderExceptionHandler(RealImageLoader realImageLoader) {
        super(d0_2.a_2.a);
        this.loader = realImageLoader;
    }

    @Override
    public final void T(gu.e_2 context, Throwable th) {
    }
}
