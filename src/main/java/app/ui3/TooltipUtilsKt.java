package app.ui3;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbezo.R;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipUtilsKt {
    public static final void playShakeAnimation(View view) {
        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(this.context, R.anim.shake)");
        view.startAnimation(loadAnimation);
    }

    /**
     * A null status, or any value other than online or recent, shows the offline text and style.
     */
    public static final void showStatusTooltip(View anchorView, ConstraintLayout layout,
        String status, int xOffset) {
        String str = null;
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");

        Context context = anchorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "anchorView.context");
        Tooltip.Builder builder = new Tooltip.Builder(context);
        builder.anchor(anchorView, 0, xOffset, false);
        builder.overlay(false);
        builder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
        builder.floatingAnimation(Tooltip.Animation.DEFAULT);
        builder.showDuration(4000L);
        if (status != null) {
            // Locale.ROOT keeps the match against "online" and "recent" independent of the device
            // language.
            str = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }

        if (Intrinsics.areEqual(str, "online")) {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status);
            Intrinsics.checkNotNullExpressionValue(txt, "anchorView.context.resou\u2026(R.string.tv_user_status)");
            builder.text(txt);
            builder.arrow(true);
            builder.styleId(R.style.ToolTipTextStyleOnline);
        } else if (Intrinsics.areEqual(str, "recent")) {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status_recent);
            Intrinsics.checkNotNullExpressionValue(txt,
                "anchorView.context.resou\u2026ng.tv_user_status_recent)");
            builder.text(txt);
            builder.arrow(false);
            // Only the recent branch repeats the anchor call, with 50 in place of 0, and it has no
            // arrow.
            builder.anchor(anchorView, 50, xOffset, false);
            builder.styleId(R.style.ToolTipTextStyleRecentOnline);
        } else {
            String txt = anchorView.getContext().getResources().getString(R.string.tv_user_status_offline);
            Intrinsics.checkNotNullExpressionValue(txt,
                "anchorView.context.resou\u2026g.tv_user_status_offline)");
            builder.text(txt);
            builder.arrow(true);
            builder.styleId(R.style.ToolTipTextStyleOffline);
        }

        // create() throws before showing when there is no anchor.
        builder.create().show(layout, Tooltip.Gravity.TOP, false);
    }
}
