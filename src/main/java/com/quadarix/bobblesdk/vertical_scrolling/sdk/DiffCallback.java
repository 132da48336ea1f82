/*
 * Adapts RecyclerView's DiffUtil item callback to the five ListItem kinds it knows by handing each
 * pair of the same kind to a comparator for that kind. Loaded items always use the required
 * comparator from the constructor. Header, add-on and error items use the optional ones given
 * there, with lazily built defaults for headers and errors and a fixed answer for add-ons.
 * View-more items always use the default SectionComparator. The three overridden callback methods
 * apply the same dispatch and differ mainly in what a pair of different kinds gets.
 */
package com.quadarix.bobblesdk.vertical_scrolling.sdk;

import com.quadarix.bobblesdk.vertical_scrolling.data.ListItem;

public final class DiffCallback<CATEGORY> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<ListItem> {
    /**
     * Optional; when null, two AddOnItems are always the same item with the same contents.
     */
    public final ItemComparator<ListItem.AddOnItem> headerComparator;
    /**
     * Required comparator for loaded items; the constructor rejects null.
     */
    public final ItemComparator<ListItem.LoadedItem> itemComparator;
    /**
     * Lazily built PageComparator used when pageComparator is null; the other two $delegate fields
     * work the same way for view-more and error items.
     */
    public final kotlin.Lazy pageComparator$delegate;
    public final ItemComparator<ListItem.ErrorItem<CATEGORY>> placeholderComparator;
    /**
     * Set to null by the only constructor that returns, so view-more items are always compared by
     * the default SectionComparator.
     */
    public final ItemComparator<ListItem.ViewMoreItem> sectionComparator;
    public final ItemComparator<ListItem.HeaderItem<CATEGORY>> pageComparator;
    public final kotlin.Lazy defaultSectionComparator$delegate;
    public final kotlin.Lazy defaultPlaceholderComparator$delegate;

    /**
     * Comparison hooks for one item kind; getChangePayload returns null unless overridden, which
     * DiffUtil passes on as no partial-change payload.
     */
    public static abstract class ItemComparator<T> {
        public abstract boolean isSameContent(T oldItem, T newItem);

        public abstract boolean isSameItem(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }

    // Always throws: there is no default item comparison.
    public DiffCallback() {
        throw null;
    }

    @Override
    public final boolean areContentsTheSame(ListItem oldListItem, ListItem newListItem) {
        // Each branch needs both items to be of one kind, and the casts rely on those instanceof
        // checks.
        if ((oldListItem instanceof ListItem.ViewMoreItem) && (newListItem instanceof ListItem.ViewMoreItem)) {
            ItemComparator<ListItem.ViewMoreItem> comparator = this.sectionComparator;
            if (comparator == null) {
                comparator = (SectionComparator) this.defaultSectionComparator$delegate.getValue();
            }
            return comparator.isSameContent((ListItem.ViewMoreItem) oldListItem, (ListItem.ViewMoreItem) newListItem);
        } else if ((oldListItem instanceof ListItem.LoadedItem) && (newListItem instanceof ListItem.LoadedItem)) {
            // Loaded items that differ in viewType or itemIndex are reported changed before
            // itemComparator runs, so it only sees pairs already aligned on both.
            if (oldListItem.viewType != newListItem.viewType) {
                return false;
            }
            ListItem.LoadedItem oldLoadedItem = (ListItem.LoadedItem) oldListItem;
            ListItem.LoadedItem newLoadedItem = (ListItem.LoadedItem) newListItem;
            if (oldLoadedItem.itemIndex != newLoadedItem.itemIndex) {
                return false;
            }
            return this.itemComparator.isSameContent(oldLoadedItem, newLoadedItem);
        } else if ((oldListItem instanceof ListItem.HeaderItem) && (newListItem instanceof ListItem.HeaderItem)) {
            ItemComparator<ListItem.HeaderItem<CATEGORY>> comparator = this.pageComparator;
            if (comparator == null) {
                comparator = (PageComparator) this.pageComparator$delegate.getValue();
            }
            return comparator.isSameContent((ListItem.HeaderItem) oldListItem, (ListItem.HeaderItem) newListItem);
        } else {
            if ((oldListItem instanceof ListItem.AddOnItem) && (newListItem instanceof ListItem.AddOnItem)) {
                ItemComparator<ListItem.AddOnItem> comparator = this.headerComparator;
                if (comparator != null) {
                    return comparator.isSameContent((ListItem.AddOnItem) oldListItem, (ListItem.AddOnItem) newListItem);
                }
                // With no headerComparator, two AddOnItems never differ in content.
                return true;
            } else if (!(oldListItem instanceof ListItem.ErrorItem) || !(newListItem instanceof ListItem.ErrorItem)) {
                return false;
            } else {
                ItemComparator<ListItem.ErrorItem<CATEGORY>> comparator = this.placeholderComparator;
                if (comparator == null) {
                    comparator = (PlaceholderComparator) this.defaultPlaceholderComparator$delegate.getValue();
                }
                return comparator.isSameContent((ListItem.ErrorItem) oldListItem, (ListItem.ErrorItem) newListItem);
            }
        }
    }

    @Override
    public final Object getChangePayload(ListItem oldListItem, ListItem newListItem) {
        if ((oldListItem instanceof ListItem.ViewMoreItem) && (newListItem instanceof ListItem.ViewMoreItem)) {
            ItemComparator<ListItem.ViewMoreItem> comparator = this.sectionComparator;
            if (comparator == null) {
                comparator = (SectionComparator) this.defaultSectionComparator$delegate.getValue();
            }
            return comparator.getChangePayload((ListItem.ViewMoreItem) oldListItem, (ListItem.ViewMoreItem) newListItem);
        } else if ((oldListItem instanceof ListItem.LoadedItem) && (newListItem instanceof ListItem.LoadedItem)) {
            // Unlike the content check, no viewType or itemIndex test guards this call.
            return this.itemComparator.getChangePayload((ListItem.LoadedItem) oldListItem, (ListItem.LoadedItem) newListItem);
        } else {
            if ((oldListItem instanceof ListItem.HeaderItem) && (newListItem instanceof ListItem.HeaderItem)) {
                ItemComparator<ListItem.HeaderItem<CATEGORY>> comparator = this.pageComparator;
                if (comparator == null) {
                    comparator = (PageComparator) this.pageComparator$delegate.getValue();
                }
                return comparator.getChangePayload((ListItem.HeaderItem) oldListItem, (ListItem.HeaderItem) newListItem);
            }
            if ((oldListItem instanceof ListItem.AddOnItem) && (newListItem instanceof ListItem.AddOnItem)) {
                ItemComparator<ListItem.AddOnItem> comparator = this.headerComparator;
                Object changePayload = comparator != null ? comparator.getChangePayload((ListItem.AddOnItem) oldListItem, (ListItem.AddOnItem) newListItem) : null;
                // A null payload from the add-on comparator, or no comparator, becomes
                // Boolean.TRUE, so a changed AddOnItem always carries a non-null payload.
                return changePayload == null ? Boolean.TRUE : changePayload;
            } else if (!(oldListItem instanceof ListItem.ErrorItem) || !(newListItem instanceof ListItem.ErrorItem)) {
                // Mixed kinds carry no payload.
                return null;
            } else {
                ItemComparator<ListItem.ErrorItem<CATEGORY>> comparator = this.placeholderComparator;
                if (comparator == null) {
                    comparator = (PlaceholderComparator) this.defaultPlaceholderComparator$delegate.getValue();
                }
                return comparator.getChangePayload((ListItem.ErrorItem) oldListItem, (ListItem.ErrorItem) newListItem);
            }
        }
    }

    public DiffCallback(ItemComparator<ListItem.LoadedItem> itemComparison, ItemComparator<ListItem.HeaderItem<CATEGORY>> pageComparator, ItemComparator<ListItem.AddOnItem> headerComparator, ItemComparator<ListItem.ErrorItem<CATEGORY>> placeholderComparator) {
        // Only itemComparison is checked. pageComparator, headerComparator and
        // placeholderComparator may be null: headers and error items then use lazily built
        // defaults, and add-on items use the fixed answers.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemComparison, "itemComparison");
        this.itemComparator = itemComparison;
        this.pageComparator = pageComparator;
        this.headerComparator = headerComparator;
        this.sectionComparator = null;
        this.placeholderComparator = placeholderComparator;
        // Each lazy builds its default on first use, so a callback whose own comparator covers a
        // kind never creates that default.
        this.defaultSectionComparator$delegate = kotlin.LazyKt.lazy(SectionComparatorFactory.INSTANCE);
        this.defaultPlaceholderComparator$delegate = kotlin.LazyKt.lazy(PlaceholderComparatorFactory.INSTANCE);
        this.pageComparator$delegate = kotlin.LazyKt.lazy(PageComparatorFactory.INSTANCE);
    }

    @Override
    public final boolean areItemsTheSame(ListItem oldListItem, ListItem newListItem) {
        if ((oldListItem instanceof ListItem.ViewMoreItem) && (newListItem instanceof ListItem.ViewMoreItem)) {
            ItemComparator<ListItem.ViewMoreItem> comparator = this.sectionComparator;
            if (comparator == null) {
                comparator = (SectionComparator) this.defaultSectionComparator$delegate.getValue();
            }
            return comparator.isSameItem((ListItem.ViewMoreItem) oldListItem, (ListItem.ViewMoreItem) newListItem);
        } else if ((oldListItem instanceof ListItem.LoadedItem) && (newListItem instanceof ListItem.LoadedItem)) {
            return this.itemComparator.isSameItem((ListItem.LoadedItem) oldListItem, (ListItem.LoadedItem) newListItem);
        } else {
            if ((oldListItem instanceof ListItem.HeaderItem) && (newListItem instanceof ListItem.HeaderItem)) {
                ItemComparator<ListItem.HeaderItem<CATEGORY>> comparator = this.pageComparator;
                if (comparator == null) {
                    comparator = (PageComparator) this.pageComparator$delegate.getValue();
                }
                return comparator.isSameItem((ListItem.HeaderItem) oldListItem, (ListItem.HeaderItem) newListItem);
            }
            // Pairs of different kinds count as the same item exactly when their view types are
            // equal. For example, an old LoadedItem and a new ErrorItem sharing one viewType pass
            // here, then fail areContentsTheSame and are redrawn as changed.
            if (!(oldListItem instanceof ListItem.AddOnItem) || !(newListItem instanceof ListItem.AddOnItem)) {
                if ((oldListItem instanceof ListItem.ErrorItem) && (newListItem instanceof ListItem.ErrorItem)) {
                    ItemComparator<ListItem.ErrorItem<CATEGORY>> comparator = this.placeholderComparator;
                    if (comparator == null) {
                        comparator = (PlaceholderComparator) this.defaultPlaceholderComparator$delegate.getValue();
                    }
                    return comparator.isSameItem((ListItem.ErrorItem) oldListItem, (ListItem.ErrorItem) newListItem);
                }
                return oldListItem.viewType == newListItem.viewType;
            }
            ItemComparator<ListItem.AddOnItem> comparator = this.headerComparator;
            if (comparator != null) {
                return comparator.isSameItem((ListItem.AddOnItem) oldListItem, (ListItem.AddOnItem) newListItem);
            }
            // With no headerComparator, any two AddOnItems are the same item.
            return true;
        }
    }
}
