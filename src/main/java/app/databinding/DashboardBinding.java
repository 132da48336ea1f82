/*
 * Gives a data-binding subclass direct references to thirteen views of a dashboard layout, plus
 * two mutable variables: a click listener and a view model. The view references are final and set
 * once by the constructor. The variables start null, and no setter for them is declared here, so a
 * subclass or caller assigns them directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;

public abstract class DashboardBinding extends ViewDataBinding {

    // region ====== Properties

    public final CustomMaterialButton actionButton;

    public final androidx.appcompat.widget.LinearLayoutCompat actionsLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;

    public final com.google.android.material.textfield.TextInputLayout searchInputLayout;

    public final com.google.android.material.textfield.TextInputEditText searchEdit;

    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatImageView filterIcon;

    /**
     * A ConstraintLayout Group holds no views itself. It refers to other views by id, so its
     * visibility setting applies to the views it references.
     */
    public final Group contentGroup;

    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;

    public final androidx.recyclerview.widget.RecyclerView matchesList;

    public final androidx.recyclerview.widget.RecyclerView suggestionsList;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public final com.google.android.material.textview.MaterialTextView emptyText;

    /**
     * Public and non-final, unlike the view fields, and null until assigned. The same holds for
     * mViewModel.
     */
    public View.OnClickListener mClickListener;

    public DashboardVM mViewModel;
    // endregion

    // region ====== Constructor

    public DashboardBinding(
            Object component,
            View root,
            CustomMaterialButton actionButton,
            androidx.appcompat.widget.LinearLayoutCompat actionsLayout,
            androidx.constraintlayout.widget.ConstraintLayout searchLayout,
            com.google.android.material.textfield.TextInputLayout searchInputLayout,
            com.google.android.material.textfield.TextInputEditText searchEdit,
            com.google.android.material.imageview.ShapeableImageView avatarImage,
            androidx.appcompat.widget.AppCompatImageView filterIcon,
            Group contentGroup,
            androidx.constraintlayout.widget.ConstraintLayout emptyLayout,
            androidx.recyclerview.widget.RecyclerView matchesList,
            androidx.recyclerview.widget.RecyclerView suggestionsList,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            com.google.android.material.textview.MaterialTextView emptyText
    ) {
        // Parameter order is positional. matchesList and suggestionsList are both RecyclerViews,
        // and searchLayout and emptyLayout are both ConstraintLayouts, so swapped arguments
        // compile and wire the wrong view to a name. Each reference is stored exactly as given,
        // with no null checks, so a subclass must pass the real views.
        super(2, root, component);

        this.actionButton = actionButton;
        this.actionsLayout = actionsLayout;
        this.searchLayout = searchLayout;
        this.searchInputLayout = searchInputLayout;
        this.searchEdit = searchEdit;
        this.avatarImage = avatarImage;
        this.filterIcon = filterIcon;
        this.contentGroup = contentGroup;
        this.emptyLayout = emptyLayout;
        this.matchesList = matchesList;
        this.suggestionsList = suggestionsList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
    // endregion
}
