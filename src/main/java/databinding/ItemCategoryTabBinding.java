/*
 * Holds the tab's root view and its icon, title and cross children. The constructor is private, so
 * instances come only from bind, which looks each child up under the given root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelbezo.R;

/**
 * View binding of item_category_tab: the custom view of one category tab of
 * ContentRecommendationView.
 */
public final class ItemCategoryTabBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView icon;
    public final TextView title;
    public final AppCompatImageView cross;

    private ItemCategoryTabBinding(View root, AppCompatImageView icon, TextView title, AppCompatImageView cross) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.cross = cross;
    }

    /**
     * findViewById returns null when an id is missing, so a root without one of these children
     * gives a binding with that field null rather than an error.
     */
    public static ItemCategoryTabBinding bind(View root) {
        return new ItemCategoryTabBinding(root, root.findViewById(R.id.icon), root.findViewById(R.id.title), root.findViewById(R.id.cross));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
