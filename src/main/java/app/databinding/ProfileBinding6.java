/*
 * Holds the bindings of two included layouts, a recycler view and a title, plus view model and
 * listener fields left null until set from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileBinding6 extends ViewDataBinding {

    public final ActionButtonBinding actionButtonBinding;
    public final TextActionBinding textActionBinding;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ProfileVM mViewModel;

    public View.OnClickListener mOnListener;

    public ProfileBinding6(Object _bindingComponent, View _root,
        ActionButtonBinding headerView, TextActionBinding bodyView, RecyclerView recyclerView,
        TextView titleText) {
        super(3, _root, _bindingComponent);
        // The header parameter becomes actionButtonBinding and the body parameter
        // textActionBinding, so callers must pass them in that order.
        this.actionButtonBinding = headerView;
        this.textActionBinding = bodyView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
