package app.interests;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util3.o_2;

import app.ui3.ItemBinder;

/**
 * Binds each item to one layout through data binding, forwarding clicks to the ItemBinder.
 */
public final class GenericListAdapter<T> extends RecyclerView.Adapter {

    public ViewDataBinding binding;
    public final int layoutId;
    public final List<T> items;
    public final int itemVariableId;
    public final ItemBinder onItemClickListener;
    public final RecyclerView recyclerView;
    public final RecyclerView.n_2 layoutManager;
    public final Map<Integer, Object> extraBindings;

    public GenericListAdapter(int layoutRes, ArrayList list,
                              ItemBinder itemBinder, Map map,
                              RecyclerView.n_2 layoutManager, RecyclerView recyclerView) {

        this.layoutId = layoutRes;
        this.items = list;
        // Every item is bound to variable id 45, so the layout must declare a variable with that
        // id.
        this.itemVariableId = 45;
        this.onItemClickListener = itemBinder;
        this.extraBindings = map;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder2 holder = (BindingViewHolder2) viewHolder;
        o_2.f(holder, "holder");

        // Uses the holder's absolute position, the same index the click listener reads, rather
        // than the passed index.
        T item = this.items.get(holder.getAbsoluteAdapterPosition());

        ViewDataBinding viewDataBinding = holder.binding;

        viewDataBinding.setVariable(this.itemVariableId, item);

        // Extra bindings go to the `binding` field, the layout inflated last, and not to this
        // holder's binding. Reaching here before any view holder is created throws.
        if (extraBindings != null) {
            for (Map.Entry<Integer, Object> entry : extraBindings.entrySet()) {
                if (binding == null) {
                    o_2.n("binding");
                    throw null;
                }
                binding.setVariable(entry.getKey(), entry.getValue());
            }

        }
        // binding variable for the click listener
        viewDataBinding.setVariable(13, new DelegatingClickListener(0, this, holder));
        // Runs after all variables are set, so the item, extras and listener are applied in one
        // pass.
        viewDataBinding.f();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        o_2.f(viewGroup, "parent");

        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false, null);

        o_2.e(inflated, "inflate(LayoutInflater.f\u2026 layoutId, parent, false)");
        // Every new holder overwrites this field, so it always refers to the most recently
        // inflated layout.
        binding = inflated;
        if (binding == null) {
            o_2.n("binding");
            throw null;
        }
        return new BindingViewHolder2(binding);
    }

    public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder2(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.e);
            this.binding = viewDataBinding;
        }
    }
}
