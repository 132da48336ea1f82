/*
 * Draws a text cursor as a lambda over captured animation, layouts, selection holder and brush.
 * Each call reads the alpha from the animation, finds the rectangle for the transformed cursor
 * offset in the holder's layout, keeps the stroke inside the bounds and draws it with that alpha.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CursorDrawer extends Lambda implements Function1 {
    public final f3.g0_2 $textLayoutResult;
    public final r0.b_2<Float, r0.n_2> $alphaAnimation;
    public final d2.g0_2 $brush;
    public final f3.n0_2 $textLayout;
    public final SelectionHolder $selectionHolder;

    public CursorDrawer(r0.b_2<Float, r0.n_2> alphaAnimation, f3.g0_2 textLayoutResult, f3.n0_2 textLayout, SelectionHolder selectionHolder, d2.g0_2 brush) {
        super(1);
        this.$alphaAnimation = alphaAnimation;
        this.$textLayoutResult = textLayoutResult;
        this.$textLayout = textLayout;
        this.$selectionHolder = selectionHolder;
        this.$brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        z2.y_2 layout;
        f2.c_2 drawWithContent = (f2.c_2) obj;
        drawWithContent.X0();
        float alpha = f3.w_2.c(((Number) this.$alphaAnimation.e()).floatValue(), 0.0f, 1.0f);
        if (!(alpha == 0.0f)) {
            // The upper 32 bits of the packed long b_4 are taken as the raw offset before being
            // passed to b().
            int transformedOffset = this.$textLayoutResult.b((int) (this.$textLayout.b_4 >> 32));
            TextLayoutHolder holder = this.$selectionHolder.getLayoutHolder();
            // Without a holder or a layout, a zero rectangle is used, so the stroke lands at x
            // equal to half the width.
            c2.d_2 cursorRect = (holder == null || (layout = holder.layout) == null) ? new c2.d_2(0.0f, 0.0f, 0.0f, 0.0f) : layout.c(transformedOffset);
            float width = drawWithContent.p0(CursorMetrics.width);
            float halfWidth = width / 2;
            // Keep the whole cursor stroke inside the drawing bounds.
            float x = cursorRect.a + halfWidth;
            float maxX = c2.f_2.d(drawWithContent.d()) - halfWidth;
            // The maximum is applied before the minimum, so when the bounds are narrower than the
            // stroke x ends at halfWidth; e.g. width 2, bounds 100 and rectangle left 100 give
            // 101, pulled back to 99.
            if (x > maxX) {
                x = maxX;
            }
            if (x < halfWidth) {
                x = halfWidth;
            }
            drawWithContent.Q0(this.$brush, ba.b_2.g(x, cursorRect.b), ba.b_2.g(x, cursorRect.d), width, 0, null, alpha, null, 3);
        }
        return Unit.INSTANCE;
    }
}
