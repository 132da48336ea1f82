package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;

import it.sephiroth.android.library.xtooltip.Tooltip;

import java.util.Locale;

import app.util3.o_2;

public final class TooltipUtilsKt {
    public static final void playShakeAnimation(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.shake);
        o_2.e(loadAnimation, "loadAnimation(this.context, R.anim.shake)");
        view.startAnimation(loadAnimation);
    }

    /**
     * A null status, or any value other than online or recent, shows the offline text and style.
     */
    public static final void showStatusTooltip(View anchorView, ConstraintLayout layout,
        String status, int xOffset) {
        String str = null;
        o_2.f(anchorView, "anchorView");

        Context context = anchorView.getContext();
        o_2.e(context, "anchorView.context");
        Tooltip.b_2 builder = new Tooltip.b_2(context);
        Tooltip.b_2.a(builder, anchorView, 0, xOffset, 8);
        builder.g = false;
        builder.b();
        builder.h = Tooltip.a_2.e;
        builder.i = 4000L;
        if (status != null) {
            // Locale.ROOT keeps the match against "online" and "recent" independent of the device
            // language.
            str = status.toLowerCase(Locale.ROOT);
            o_2.e(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }

        if (o_2.a(str, "online")) {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status);
            o_2.e(txt, "anchorView.context.resou\u2026(R.string.tv_user_status)");
            builder.c = txt;
            builder.j = true;
            builder.c(R.style.ToolTipTextStyleOnline);
        } else if (o_2.a(str, "recent")) {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status_recent);
            o_2.e(txt,
                "anchorView.context.resou\u2026ng.tv_user_status_recent)");
            builder.c = txt;
            builder.j = false;
            // Only the recent branch repeats the anchor call, with 50 in place of 0, and it sets j
            // to false.
            Tooltip.b_2.a(builder, anchorView, 50, xOffset, 8);
            builder.c(R.style.ToolTipTextStyleRecentOnline);
        } else {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status_offline);
            o_2.e(txt,
                "anchorView.context.resou\u2026g.tv_user_status_offline)");
            builder.c = txt;
            builder.j = true;
            builder.c(R.style.ToolTipTextStyleOffline);
        }

        // Throws before showing when neither d nor a is set.
        if (builder.d == null && builder.a == null) {
            throw new IllegalArgumentException("missing anchor point or anchor view");
        }
        new Tooltip(builder.l, builder).f(layout);
    }
}
