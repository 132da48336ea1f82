package app.attach;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.d_2$a;

import j1.q3_2;
import j1.v3_2;
import j1.w3_2;

import l1.m3_2;
import l1.p3_2;
import l1.s2_2;
import l1.t1_2;

import s2.e_2$a_2$a;

import v0.d_2$b;

public final class UnavailableVisibilityLambda extends qu.q_2 implements pu.q_2 {
    public static final UnavailableVisibilityLambda INSTANCE = new UnavailableVisibilityLambda();

    public UnavailableVisibilityLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((q0.s_2) scope, (l1.j_2) composer, ((Number) changed).intValue());
        return cu.r_2.a;
    }

    /**
     * Unlike the other lambdas in this package, this one has no early-return check on i, so it
     * emits the column on every call.
     */
    public final void invoke(q0.s_2 animatedVisibilityScope, l1.j_2 composer, int i) {
        qu.o_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
        androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_2.b;
        // fillMaxSize feeds only the column's materialize. The description modifier below starts
        // from the plain modifier, so it does not take on the fill.
        FillElement fillMaxSize = androidx.compose.foundation.layout.h_2.c;
        d_2$b vertical = v0.d_2.e;
        x1.d_2.a_2 horizontal = x1.b_2.a_2.l;
        composer.e(-483455358);
        q2.f0_2 rememberColumnMeasurePolicy = v0.n_2.a(vertical, horizontal, composer);
        composer.e(-1323940314);
        int currentCompositeKeyHash = composer.C();
        t1_2 currentCompositionLocalMap = composer.z();
        s2.e_2.L.getClass();
        d_2$a constructor = s2.e_2.a_2.b_4;
        t1.a_2 materialize = q2.u_2.a(fillMaxSize);
        // This is the same guard as in the box lambdas: a composer.w() that is not an l1.d_2 ends
        // in g() or a NullPointerException from throw null.
        if (!(composer.w() instanceof l1.d_2)) {
            nk.d0_2.g();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.h(constructor);
        } else {
            composer.A();
        }
        p3_2.a(composer, rememberColumnMeasurePolicy, s2.e_2.a_2.f_4);
        p3_2.a(composer, currentCompositionLocalMap, s2.e_2.a_2.e_4);
        e_2$a_2$a setBlock = s2.e_2.a_2.i;
        if (composer.m() || !qu.o_2.a(composer.f(), Integer.valueOf(currentCompositeKeyHash))) {
            r2.f_2.c(currentCompositeKeyHash, composer, currentCompositeKeyHash, setBlock);
        }
        c0.d0_2.a(0, materialize, new s2_2<>(composer), composer, 2058660585, -1091380543);
        // Title and description telling the user the feature is unavailable
        String string = nk.n0_2.f(com.pelbezo.R.string.trans_currently_not_available, composer);
        // Both texts take their style from this one typography value, field h for the title and k
        // for the body, so a theme change affects both together.
        m3_2 localTypography = w3_2.a_5;
        z2.a0_2 titleStyle = ((v3_2) composer.p(localTypography)).h;
        q3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
        String description = nk.n0_2.f(com.pelbezo.R.string.trans_currently_desc, composer);
        androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.a_2.a(modifier, q2.b_2.a_5, 32, 0.0F, 4);
        z2.a0_2 bodyStyle = ((v3_2) composer.p(localTypography)).k;
        // Only the description overrides the color, with field s of the j1.y0_2.a_5 value; the
        // title keeps the default 0L.
        q3_2.b(description, descriptionModifier, ((j1.x0_2) composer.p(j1.y0_2.a_5)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 0, 0, 65528);
        jo.a_2.b(composer);
    }
}
