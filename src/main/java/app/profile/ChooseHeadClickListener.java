/*
 * Click listener whose type decides how target is read. Type 0 treats target as a kotlin Pair and
 * dismisses the Dialog held as its first value. Any other type treats target as a HeadsAdapter and
 * sets its choose-head view to state 2. A target that doesn't match the type fails with
 * ClassCastException.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;

import com.quadarix.bobblesdk.core.interfaces.head.ChooseHeadView;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsAdapter;
import com.quadarix.bobblesdk.torvirel.custom.ChooseHeadViewImpl;

public final class ChooseHeadClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ChooseHeadClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    kotlin.Pair holder = (kotlin.Pair) target;
                    ((Dialog) holder.getFirst()).dismiss();
                    return;
                }
            default:
                {
                    HeadsAdapter adapter = (HeadsAdapter) target;
                    ChooseHeadView.ChooseHeadViewListener listener = adapter.listener;
                    ChooseHeadViewImpl chooseHeadView = adapter.chooseHeadView;
                    // The views are reset and the camera view opened only when a listener is set;
                    // the state change below runs either way.
                    if (listener != null) {
                        chooseHeadView.resetViews();
                        adapter.listener.openCameraView();
                    }
                    chooseHeadView.setViewState(2);
                    return;
                }
        }
    }
}
