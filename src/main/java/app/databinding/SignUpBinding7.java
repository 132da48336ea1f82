/*
 * Abstract base for a sign-up layout binding: it keeps final references to an input layout and its
 * edit field, a clear icon, a list and a swipe-refresh container, and leaves the view model and
 * click handler for a subclass to bind. The constructor only stores these views, passing 1, the
 * root and the component to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbezo.presentation.entrymodule.vm.SignUpVM;

public abstract class SignUpBinding7 extends ViewDataBinding {

    public SignUpVM viewModel;
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputField;
    public final AppCompatImageView clearIcon;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public View.OnClickListener clickHandler;

    public SignUpBinding7(Object component, View root, TextInputLayout inputLayout,
                          TextInputEditText inputField, AppCompatImageView clearIcon, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(1, root, component);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
        this.clearIcon = clearIcon;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
