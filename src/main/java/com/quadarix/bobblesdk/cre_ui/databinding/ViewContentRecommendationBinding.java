/*
 * Collects the views of the recommendation screen: the top bar with its tabs, divider and search
 * box, the head chooser icon, cancel button and frame, a category skeleton and the content list.
 * Only bind exists because a merged layout has no root of its own, so the host view passes itself
 * as the root after the layout is merged into it.
 */
package com.quadarix.bobblesdk.cre_ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.views.OptionalDependencyWrapperView;
import com.quadarix.bobblesdk.cre_ui.presentation.views.InterceptableTabLayout;
import com.quadarix.bobblesdk.vertical_scrolling.view.CategorySkeletonView;

/**
 * View binding of view_content_recommendation, merged into ContentRecommendationView.
 */
public final class ViewContentRecommendationBinding implements ViewBinding {
    public final View rootView;
    public final View topBarBackground;
    public final InterceptableTabLayout tabLayout;
    public final View divider;
    public final AppCompatEditText searchBox;
    public final OptionalDependencyWrapperView headChooserIcon;
    public final AppCompatImageView headChooserIconCancel;
    public final View headChooserDivider;
    public final FrameLayout headChooserFrame;
    public final CategorySkeletonView categorySkeletonView;
    public final RecyclerView recyclerView;

    /**
     * Each view is looked up once here; an id missing from the merged layout leaves its field
     * null, with no check, so a null surfaces only when that field is first used.
     */
    private ViewContentRecommendationBinding(View rootView) {
        this.rootView = rootView;
        this.topBarBackground = rootView.findViewById(R.id.top_bar_background);
        this.tabLayout = rootView.findViewById(R.id.tab_layout);
        this.divider = rootView.findViewById(R.id.divider);
        this.searchBox = rootView.findViewById(R.id.search_box);
        this.headChooserIcon = rootView.findViewById(R.id.head_chooser_icon);
        this.headChooserIconCancel = rootView.findViewById(R.id.head_chooser_icon_cancel);
        this.headChooserDivider = rootView.findViewById(R.id.head_chooser_divider);
        this.headChooserFrame = rootView.findViewById(R.id.head_chooser_frame);
        this.categorySkeletonView = rootView.findViewById(R.id.category_skeleton_view);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public static ViewContentRecommendationBinding bind(View rootView) {
        // Each call builds a new holder and runs every lookup again.
        return new ViewContentRecommendationBinding(rootView);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
