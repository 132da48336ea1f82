/*
 * Holds one shared x3_2, built around an a0_2 with d_2.j(16), that AppThemeWrapper passes to
 * h2_2.a.
 */
package app.ui.theme;

import app.ui.x3_2;

import e3.e_2;
import e3.o_2;

import app.gifs.d_2;

import z2.a0_2;

public final class AppTypography {
    public static final x3_2 typography = new x3_2(
            new a0_2(
                    d_2.j(16),
                    o_2.d,
                    e_2.a,
                    16777177
            ),
            15871
    );
}
