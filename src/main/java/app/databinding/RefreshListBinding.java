/*
 * Holds a recycler view, a swipe-refresh layout and the nested binding of an included state view.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A whole binding rather than a view, so the state view's own views are reached through it.
     */
    public final ProfileHeaderBinding stateView;

    public RefreshListBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        ProfileHeaderBinding stateView) {
        super(1, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
    }
}
