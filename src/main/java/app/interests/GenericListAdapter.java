/*
 * A RecyclerView adapter that inflates one data-binding layout per row and binds each item into
 * it. onCreateViewHolder inflates the layout into a BindingViewHolder2. onBindViewHolder puts the
 * item into variable 45, then each extra variable from the map, then a kind-0
 * DelegatingClickListener into variable 13, and flushes the bindings. A later click reads the
 * holder's current position and passes the view, item, position and adapter to the item binder.
 */
package app.interests;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.ItemBinder;

public final class GenericListAdapter<T> extends RecyclerView.Adapter {

    /**
     * Holds only the binding of the most recently created row; each row's own binding is kept in
     * its holder.
     */
    public ViewDataBinding binding;
    public final int layoutId;
    public final List<T> items;
    public final int itemVariableId;
    public final ItemBinder onItemClickListener;
    public final RecyclerView recyclerView;
    public final RecyclerView.ItemDecoration itemDecoration;
    /**
     * Maps binding variable ids to values that are set on every row after the item; null means
     * there are none.
     */
    public final Map<Integer, Object> extraBindings;

    public GenericListAdapter(int layoutRes, List list,
                              ItemBinder itemBinder, Map map,
                              RecyclerView.ItemDecoration itemDecoration, RecyclerView recyclerView) {

        this.layoutId = layoutRes;
        this.items = list;
        this.itemVariableId = 45;
        this.onItemClickListener = itemBinder;
        this.extraBindings = map;
        this.itemDecoration = itemDecoration;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder2 holder = (BindingViewHolder2) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        T item = this.items.get(holder.getAbsoluteAdapterPosition());

        ViewDataBinding viewDataBinding = holder.binding;

        viewDataBinding.setVariable(this.itemVariableId, item);

        // Extra bindings go to this holder's binding.
        if (extraBindings != null) {
            for (Map.Entry<Integer, Object> entry : extraBindings.entrySet()) {
                if (viewDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewDataBinding.setVariable(entry.getKey(), entry.getValue());
            }

        }
        // binding variable for the click listener
        viewDataBinding.setVariable(13, new DelegatingClickListener(0, this, holder));
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        viewDataBinding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false, null);

        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026 layoutId, parent, false)");
        binding = inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return new BindingViewHolder2(binding);
    }

    public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder2(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }
}
