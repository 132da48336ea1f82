/*
 * Shows and hides the cl_menu child of the held view as one walkthrough step: show makes it
 * visible and hide sets it to GONE. Each call looks the child up again, and the null check throws
 * if the layout has no view with that id.
 */
package app.dashboard;

import android.view.View;

import com.pelbezo.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuVisibilityController implements app.walkthrough.WalkthroughStep {

    public final View view;

    public MenuVisibilityController(View view) {
        this.view = view;
    }

    @Override
    public final void show() {
        View findViewById = this.view.findViewById(R.id.cl_menu);
        Intrinsics.checkNotNullExpressionValue(findViewById, "seven.findViewById<View>(R.id.cl_menu)");
        findViewById.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hide() {
        View findViewById = this.view.findViewById(R.id.cl_menu);
        Intrinsics.checkNotNullExpressionValue(findViewById, "seven.findViewById<View>(R.id.cl_menu)");
        // GONE, not INVISIBLE, so the menu also gives up its layout space.
        findViewById.setVisibility(View.GONE);
    }
}
