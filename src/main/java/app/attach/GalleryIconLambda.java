package app.attach;

import app.ui.theme.AppColors;

import d2.p2_2;

import j1.w1_2;

public final class GalleryIconLambda extends qu.q_2 implements pu.p_2 {
    public static final GalleryIconLambda INSTANCE = new GalleryIconLambda();

    public GalleryIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(l1.j_2 composer, int i) {
        // This is the same mask as the camera icon: 11 keeps bits 0, 1 and 3, and only a value of
        // 2 with t() true takes the x() path.
        if ((i & 11) == 2 && composer.t()) {
            composer.x();
            return;
        }
        // Build the gallery vector once and cache it
        h2.c_2 imageVector = g1.l_2.a;
        if (imageVector == null) {
            // One p2_2 fills all three a()-terminated sections, unlike the camera's two separately
            // added parts. Every coordinate stays within the 24 by 24 size.
            h2.c_2.a_2 builder = new h2.c_2.a_2("Filled.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = h2.l_2.a;
            p2_2 solidColor = new p2_2(d2.n0_2.b);
            h2.d_2 pathBuilder = new h2.d_2();
            pathBuilder.h(22.0f, 16.0f);
            pathBuilder.f(22.0f, 4.0f);
            pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.f(8.0f, 2.0f);
            pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.l(12.0f);
            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.e(12.0f);
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.a();
            pathBuilder.h(11.0f, 12.0f);
            pathBuilder.g(2.03f, 2.71f);
            pathBuilder.f(16.0f, 11.0f);
            pathBuilder.g(4.0f, 5.0f);
            pathBuilder.f(8.0f, 16.0f);
            pathBuilder.g(3.0f, -4.0f);
            pathBuilder.a();
            pathBuilder.h(2.0f, 6.0f);
            pathBuilder.l(14.0f);
            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.e(14.0f);
            pathBuilder.l(-2.0f);
            pathBuilder.f(4.0f, 20.0f);
            pathBuilder.f(4.0f, 6.0f);
            pathBuilder.f(2.0f, 6.0f);
            pathBuilder.a();
            h2.c_2.a_2.c(builder, pathBuilder.a, solidColor);
            imageVector = builder.d();
            g1.l_2.a = imageVector;
        }
        w1_2.b(imageVector, "Gallery", null, AppColors.accentColor, composer, 3120, 4);
    }
}
