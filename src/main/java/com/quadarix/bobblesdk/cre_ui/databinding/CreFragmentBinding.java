/*
 * Groups the views of the content fragment layout so callers reach each one through a field. These
 * are a tab layout, a search bar FrameLayout, an edit text, a clear icon, a RecyclerView list, a
 * skeleton loader, a provider banner wrapper and several plain views. Nothing here inflates or
 * looks up views; the caller builds the instance from views it has already found. container is the
 * root that getRoot returns.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView;
import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout;
import com.quadarix.bobblesdk.vertical_scrolling.view.CategorySkeletonView;

public final class CreFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final View container;
    public final OptionalDependencyWrapperView contentProviderBanner;
    public final FrameLayout contentSearchBar;
    public final AppCompatImageView ivClear;
    public final RecyclerView rvList;
    public final AppCompatEditText rvSearch;
    public final CategorySkeletonView skeletonView;
    public final InterceptableTabLayout tabLayout;
    public final View topArea;
    public final View view;
    public final View view2;

    /**
     * The argument order differs from the field order; for example, the skeleton view comes second
     * and topArea fourth. Positional calls must follow this signature rather than the field list,
     * or views end up in the wrong fields.
     */
    public CreFragmentBinding(View container, CategorySkeletonView categorySkeletonView, View view, View topArea,
            FrameLayout frameLayout, OptionalDependencyWrapperView optionalDependencyWrapperView,
            AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatEditText appCompatEditText,
            InterceptableTabLayout interceptableTabLayout, View view2) {
        this.container = container;
        this.skeletonView = categorySkeletonView;
        this.view = view;
        this.topArea = topArea;
        this.contentSearchBar = frameLayout;
        this.contentProviderBanner = optionalDependencyWrapperView;
        this.ivClear = appCompatImageView;
        this.rvList = recyclerView;
        this.rvSearch = appCompatEditText;
        this.tabLayout = interceptableTabLayout;
        this.view2 = view2;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
