/*
 * Holds a search screen's views as final fields set once by the constructor: a text input layout
 * and its edit text, a search icon, a results list, a swipe refresh layout and a text view, plus a
 * public clickListener slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchListBinding extends ViewDataBinding {
    public final TextInputLayout searchLayout;
    public final TextInputEditText searchInput;
    public final AppCompatImageView searchIcon;
    public final RecyclerView resultsList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;
    /**
     * Nothing in this class assigns or reads clickListener, so it stays null until set from
     * outside.
     */
    public View.OnClickListener clickListener;

    /**
     * Passes 0 to the base; the view parameters follow field order.
     */
    public SearchListBinding(Object obj, View view, TextInputLayout searchLayout, TextInputEditText searchInput, AppCompatImageView searchIcon, RecyclerView resultsList, SwipeRefreshLayout refreshLayout, TextView emptyView) {
        super(0, view, obj);
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }
}
