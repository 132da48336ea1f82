/*
 * Holds the search bar's views in one object. It has no inflate or bind, so the caller of the
 * public constructor supplies views it has already found.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadarix.bobblesdk.core.views.BobbleEditText;

/**
 * View binding of view_content_search_bar, merged into ContentSearchBarView (which looks the
 * views up itself).
 */
public final class ContentSearchBarViewBinding implements ViewBinding {
    public final View rootView;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides all of its member views
     * together.
     */
    public final Group placeholders;
    public final RecyclerView recyclerView;
    public final BobbleEditText searchBar;

    public ContentSearchBarViewBinding(View rootView, Group placeholders, RecyclerView recyclerView, BobbleEditText searchBar) {
        this.rootView = rootView;
        this.placeholders = placeholders;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
