/*
 * Holds a card, a text input field with its layout, an icon, a recycler view and a swipe-refresh
 * layout for a sign-up form, plus public fields for the sign-up view model and click listener.
 * Views are fixed in the constructor; the two values are left null here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpFormBinding2 extends ViewDataBinding {

    public final CardView cardView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEditText;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Not assigned in this class, so code reading it must allow for null.
     */
    public SignUpVM mViewModel;

    public View.OnClickListener mClickListener;

    public SignUpFormBinding2(Object _bindingComponent, View _root,
        CardView cardView, TextInputLayout inputLayout, TextInputEditText inputEditText,
        AppCompatImageView iconView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(1, _root, _bindingComponent);
        this.cardView = cardView;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
