/*
 * Shows a list of search trends as tappable keyword items in a RecyclerView. onCreateViewHolder
 * inflates the item layout and checks that its text child exists. onBindViewHolder sets the
 * keyword and applies the optional theme colors. A tap passes the trend and its current adapter
 * position to the listener. The trends list is kept by reference, so getItemCount reports its size
 * at each call.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.core.utils.ViewUtilKtKt;
import com.quadarix.bobblesdk.cre_ui.databinding.ContentSearchItemBinding;
import com.quadarix.bobblesdk.cre_ui.model.SearchTrend;
import com.quadarix.bobblesdk.cre_ui.presentation.views.ContentSearchBarView;

import java.util.List;

public final class SearchTrendAdapter extends RecyclerView.Adapter<SearchTrendAdapter.SearchTrendViewHolder> {
    public final SearchTrendListener listener;
    /**
     * May be null; in that case the background tint and the text color each fall back to a fixed
     * default in onBindViewHolder.
     */
    public final ContentSearchBarView.Theme style;
    public final List<SearchTrend> trends;

    public static final class SearchTrendViewHolder extends BindingViewHolder<ContentSearchItemBinding> {
        public SearchTrendViewHolder(ContentSearchItemBinding contentSearchItemBinding) {
            super(contentSearchItemBinding);
        }
    }

    public SearchTrendAdapter(List<SearchTrend> trends, ContentSearchBarView.Theme theme, SearchTrendListener listener) {
        this.trends = trends;
        this.style = theme;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.trends.size();
    }

    @Override
    public void onBindViewHolder(SearchTrendViewHolder holder, int position) {
        SearchTrend searchTrend = this.trends.get(position);
        holder.getBinding().text.setText(searchTrend.getKeyword());
        Drawable background = holder.getBinding().text.getBackground();
        ContentSearchBarView.Theme theme = this.style;
        // Tinting is skipped when the text view has no background; when there is one, a null theme
        // or null backgroundColor uses the fixed fallback tint.
        if (background != null) {
            Integer backgroundColor = theme != null ? theme.backgroundColor : null;
            androidx.core.graphics.drawable.DrawableCompat.setTintList(background, ColorStateList.valueOf(backgroundColor != null ? backgroundColor.intValue() : -1));
        }
        Integer textColor = theme != null ? theme.textColor : null;
        holder.getBinding().text.setTextColor(textColor != null ? textColor.intValue() : -16777216);
        // getAdapterPosition is read at click time rather than bind time, so it reflects later
        // moves; it can be RecyclerView.NO_POSITION if the holder is no longer bound.
        holder.getBinding().text.setOnClickListener(v -> this.listener.invoke(searchTrend, holder.getAdapterPosition()));
    }

    @Override
    public SearchTrendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtilKtKt.getLayoutInflater(parent).inflate(R.layout.content_search_item, parent, false);
        AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text);
        // A layout that lacks the text id fails right away with its resource name in the message,
        // instead of binding a null view.
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        FrameLayout layout = (FrameLayout) view;
        return new SearchTrendViewHolder(new ContentSearchItemBinding(layout, text));
    }
}
