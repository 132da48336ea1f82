package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ChatMessageMenuHandler;
import app.chat.ui.IsOwnMessagePredicate;
import app.chat.ui.MessageLayoutMapper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a data-binding layout per view type and sets the item, extra variables and listeners as
 * binding variables. items is used as given and changed in place by updateItems, so it must be
 * mutable.
 */
public final class BindingListAdapter<T> extends RecyclerView.Adapter {
    /**
     * Always null here, so onBindViewHolder always binds the item under variableId.
     */
    public final Function1<? super Integer, Integer> bindingIdResolver;
    public final Function3<? super View, ? super T, ? super Integer, Unit> bindCallback;
    public final Function3<? super View, ? super T, ? super Integer, Unit> clickHandler;
    /**
     * Always null here, so no per-item extra bindings are set.
     */
    public final Function2<? super T, ? super Integer, ? extends List<? extends Pair<Integer, ? extends Object>>> extraBindings;
    public final Map<Integer, ? extends Object> extraVariables;
    public final Function1<? super Integer, Integer> layoutResolver;

    public final int layoutId;
    public final Function3<? super View, ? super T, ? super Integer, Unit> longClickHandler;
    public final List<T> items;
    public final int variableId;
    public final Function2<? super Integer, ? super T, Integer> viewTypeProvider;

    public final class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.e);
            this.binding = viewDataBinding;
        }
    }

    public BindingListAdapter() {
        // Always throws; only the full constructor builds an adapter.
        throw null;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public BindingListAdapter(int layoutId, List list, MessageLayoutMapper layoutMapper, IsOwnMessagePredicate viewTypeMapper, int variableId, Map map, Function3 clickHandler, ChatMessageMenuHandler longClickHandler, Function3 bindCallback, int defaultsMask) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Example: mask 0x21 gives layoutId 0 and variableId -1, keeping the other arguments.
        int resolvedLayoutId = (defaultsMask & 1) != 0 ? 0 : layoutId;
        MessageLayoutMapper resolvedLayoutMapper = (defaultsMask & 4) != 0 ? null : layoutMapper;
        IsOwnMessagePredicate resolvedViewTypeMapper = (defaultsMask & 0x10) != 0 ? null : viewTypeMapper;
        // -1 means no item variable is bound.
        int resolvedVariableId = (defaultsMask & 0x20) != 0 ? -1 : variableId;
        Map resolvedMap = (defaultsMask & 0x40) != 0 ? null : map;
        Function3 resolvedClickHandler = (defaultsMask & 0x100) != 0 ? null : clickHandler;
        ChatMessageMenuHandler resolvedLongClickHandler = (defaultsMask & 0x200) != 0 ? null : longClickHandler;
        Function3 resolvedBindCallback = (defaultsMask & 0x400) != 0 ? null : bindCallback;
        this.layoutId = resolvedLayoutId;
        this.items = list;
        this.layoutResolver = resolvedLayoutMapper;
        this.bindingIdResolver = null;
        // viewTypeMapper must implement Function2, taking position and item and returning the view
        // type, or this cast throws.
        this.viewTypeProvider = (Function2<? super Integer, ? super T, Integer>) (Function2) resolvedViewTypeMapper;
        this.variableId = resolvedVariableId;
        this.extraVariables = resolvedMap;
        this.extraBindings = null;
        this.clickHandler = resolvedClickHandler;
        // longClickHandler must implement Function3, or this cast throws.
        this.longClickHandler = (Function3<? super View, ? super T, ? super Integer, Unit>) (Function3) resolvedLongClickHandler;
        this.bindCallback = resolvedBindCallback;
    }

    /**
     * Default-argument entry for updateItems: bit 2 makes index -1 (append), bit 4 makes replace
     * false. Example: mask 6 appends without replacing.
     */
    public static void updateItemsWithDefaults(BindingListAdapter bindingListAdapter, List list, boolean replace, int defaultsMask) {
        bindingListAdapter.updateItems((defaultsMask & 2) != 0 ? -1 : 0, list, (defaultsMask & 4) != 0 ? false : replace);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Function2<? super Integer, ? super T, Integer> viewTypeProvider = this.viewTypeProvider;
        if (viewTypeProvider != null) {
            return ((Number) viewTypeProvider.invoke(Integer.valueOf(position), this.items.get(position))).intValue();
        }
        // Without a provider every item has view type 0, so one layout serves all.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        final List<T> items = this.items;
        final ViewDataBinding viewDataBinding = bindingViewHolder.binding;
        int itemVariableId = this.variableId;
        // With variableId -1 the item itself is not bound.
        if (itemVariableId != -1) {
            Function1<? super Integer, Integer> idResolver = this.bindingIdResolver;
            if (idResolver != null) {
                itemVariableId = ((Number) idResolver.invoke(Integer.valueOf(position))).intValue();
            }
            viewDataBinding.w(itemVariableId, items.get(bindingViewHolder.getAbsoluteAdapterPosition()));
        }
        Map map = this.extraVariables;
        if (map != null) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                viewDataBinding.w(((Number) entry.getKey()).intValue(), entry.getValue());
            }
        }
        bindingViewHolder.getAbsoluteAdapterPosition();
        Function2<? super T, ? super Integer, ? extends List<? extends Pair<Integer, ? extends Object>>> bindingsProvider = this.extraBindings;
        if (bindingsProvider != null) {
            T boundItem = items.get(bindingViewHolder.getAbsoluteAdapterPosition());
            // Null items get no extra bindings.
            if (boundItem != null) {
                for (Pair<Integer, ? extends Object> pair : bindingsProvider.invoke(boundItem, Integer.valueOf(bindingViewHolder.getAbsoluteAdapterPosition()))) {
                    viewDataBinding.w(((Number) pair.a).intValue(), pair.b);
                }
            }
        }
        // Binding variable ids for the position, the click handler and the long-click handler.
        viewDataBinding.w(58, Integer.valueOf(position));
        viewDataBinding.w(13, new ItemClickListener(0, bindingViewHolder, this));
        viewDataBinding.w(42, new ItemLongClickListener(bindingViewHolder, this));
        viewDataBinding.f();
        T item = items.get(position);
        // Runs after all binding variables are set; null items skip it.
        if (item != null) {
            final Function3<? super View, ? super T, ? super Integer, Unit> callback = this.bindCallback;
            if (callback != null) {
                callback.invoke(bindingViewHolder.itemView, item, Integer.valueOf(position));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Function1<? super Integer, Integer> resolver = this.layoutResolver;
        // With a resolver the view type maps to a layout id; otherwise every view type uses
        // layoutId.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, resolver != null ? ((Number) resolver.invoke(Integer.valueOf(viewType))).intValue() : this.layoutId, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new BindingViewHolder(binding);
    }

    // An index of -1 appends; the item before the insertion point is refreshed.
    public final void updateItems(int index, List list, boolean replace) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Replacing ignores index, swaps the whole content and refreshes everything.
        if (replace) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
            return;
        }
        int size = this.items.size();
        if (index != -1) {
            // index must lie between 0 and the current size, or addAll throws
            // IndexOutOfBoundsException.
            this.items.addAll(index, list);
            notifyItemRangeInserted(index, list.size());
            // Example: index 3 with 2 new items inserts at 3 and 4 and refreshes position 2. Only
            // the two-argument bind is overridden, so the FALSE payload still leads to a full
            // rebind.
            notifyItemChanged(index - 1, Boolean.FALSE);
        } else {
            this.items.addAll(list);
            notifyItemRangeInserted(size, list.size());
            // Example: 10 items plus 3 appended inserts at 10 to 12 and refreshes position 9.
            notifyItemChanged(size - 1, Boolean.FALSE);
        }
    }
}
