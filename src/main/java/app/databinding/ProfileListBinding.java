/*
 * Groups the views of a profile list screen: an input field and its layout, a recycler list inside
 * a swipe-refresh container, an empty-state title, and three nested bindings for the toolbar,
 * empty state and adapter holder. A subclass constructor supplies all of them. Two nullable
 * values, a click listener and a ProfileVM, are declared, but nothing here applies them to the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.profile.vm.ProfileVM;

public abstract class ProfileListBinding extends ViewDataBinding {
    @NonNull

    public final MaterialTextView emptyTitle;
    @NonNull

    public final TextActionBinding emptyState;
    @NonNull

    public final TextInputEditText inputEdit;
    @NonNull

    public final TextInputLayout inputLayout;
    @NonNull

    public final ProfileHeaderBinding adapterHolder;
    @NonNull

    public final RecyclerView recyclerList;
    @NonNull

    public final SwipeRefreshLayout refreshLayout;
    @NonNull

    public final ActionButtonBinding toolbar;

    /**
     * Arguments are matched by position, and their order differs from the field order: toolbar
     * comes first and adapterHolder last. The three nested binding arguments are stored as given.
     */
    public ProfileListBinding(final Object _bindingComponent, final View _root,
                              final ActionButtonBinding toolbar, final TextInputLayout inputLayout, final TextInputEditText inputEdit,
                              final TextActionBinding emptyState, final RecyclerView recyclerList, final MaterialTextView emptyTitle,
                              final SwipeRefreshLayout refreshLayout, final ProfileHeaderBinding adapterHolder) {
        super(5, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.emptyState = emptyState;
        this.recyclerList = recyclerList;
        this.emptyTitle = emptyTitle;
        this.refreshLayout = refreshLayout;
        this.adapterHolder = adapterHolder;
    }

    @Nullable

    public android.view.View.OnClickListener clickListener;

    @Nullable

    public ProfileVM viewModel;

}
