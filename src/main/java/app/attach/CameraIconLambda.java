package app.attach;

import app.ui.theme.AppColors;

import d2.p2_2;

import j1.w1_2;

import java.util.ArrayList;

public final class CameraIconLambda extends qu.q_2 implements pu.p_2 {
    public static final CameraIconLambda INSTANCE = new CameraIconLambda();

    public CameraIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    public final void invoke(l1.j_2 composer, int i) {
        // 11 is 0b1011, so the check passes only for a masked value of exactly 2. When t() is also
        // true, x() is called and nothing is drawn.
        if ((i & 11) == 2 && composer.t()) {
            composer.x();
            return;
        }
        // Build the camera vector once and cache it
        h2.c_2 imageVector = g1.k_2.a;
        if (imageVector == null) {
            // Every coordinate below stays within 0 to 24, matching the 24.0f sizes given to the
            // builder.
            h2.c_2.a_2 builder = new h2.c_2.a_2("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int defaultFillType = h2.l_2.a;
            long color = d2.n0_2.b;
            p2_2 solidColor = new p2_2(color);
            ArrayList arrayList = new ArrayList<>(32);
            arrayList.add(new h2.f_2.f_3(12.0f, 12.0f));
            arrayList.add(new h2.f_2.n_2(-3.2f, 0.0f));
            arrayList.add(new h2.f_2.j_2(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f));
            arrayList.add(new h2.f_2.j_2(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f));
            h2.c_2.a_2.c(builder, arrayList, solidColor);
            p2_2 solidColor2 = new p2_2(color);
            h2.d_2 pathBuilder = new h2.d_2();
            pathBuilder.h(9.0f, 2.0f);
            pathBuilder.f(7.17f, 4.0f);
            pathBuilder.f(4.0f, 4.0f);
            pathBuilder.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.l(12.0f);
            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.e(16.0f);
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.f(22.0f, 6.0f);
            pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.e(-3.17f);
            pathBuilder.f(15.0f, 2.0f);
            pathBuilder.f(9.0f, 2.0f);
            pathBuilder.a();
            pathBuilder.h(12.0f, 17.0f);
            pathBuilder.c(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
            pathBuilder.j(2.24f, -5.0f, 5.0f, -5.0f);
            pathBuilder.j(5.0f, 2.24f, 5.0f, 5.0f);
            pathBuilder.j(-2.24f, 5.0f, -5.0f, 5.0f);
            pathBuilder.a();
            h2.c_2.a_2.c(builder, pathBuilder.a, solidColor2);
            imageVector = builder.d();
            g1.k_2.a = imageVector;
        }
        // The color inside the paths is d2.n0_2.b. AppColors.accentColor is passed separately on
        // every call.
        w1_2.b(imageVector, "Camera", null, AppColors.accentColor, composer, 3120, 4);
    }
}
