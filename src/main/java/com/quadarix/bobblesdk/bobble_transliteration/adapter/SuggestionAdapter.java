/*
 * A RecyclerView adapter for a suggestion strip: row 0 shows the typed word and each later row
 * shows one suggestion. updateSuggestions replaces both values and redraws every row. Binding
 * attaches a SuggestionClickHandler to each row, which reports the typed word and the tapped text
 * to the listener. The last row hides its divider.
 */
package com.quadarix.bobblesdk.bobble_transliteration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;

import java.util.Collections;

import java.util.List;

public final class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder> {

    public String word;

    public final OnSuggestionClickListener suggestionClickListener;

    public List<String> suggestions;

    public SuggestionAdapter(OnSuggestionClickListener onSuggestionClickListener) {
        this.suggestionClickListener = onSuggestionClickListener;
        this.word = "";
        this.suggestions = Collections.emptyList();
    }

    /**
     * The list is kept by reference and must not be null, because getItemCount calls isEmpty on
     * it.
     */
    public final void updateSuggestions(String str, List<String> list) {
        this.word = str;
        this.suggestions = list;
        notifyDataSetChanged();
    }

    // The typed word is shown first, followed by the suggestions.
    @Override
    public int getItemCount() {
        // An empty list hides the typed word as well; three suggestions give four rows.
        if (this.suggestions.isEmpty()) {
            return 0;
        }
        return this.suggestions.size() + 1;
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder suggestionViewHolder, int i) {
        String str;
        SuggestionViewHolder suggestionViewHolder2 = suggestionViewHolder;
        if (i == 0) {
            str = this.word;
        } else {
            // Row indexes are shifted by one for the leading word, so row 2 shows
            // suggestions.get(1).
            str = this.suggestions.get(i - 1);
        }
        suggestionViewHolder2.wordView.setText(str);
        // A new handler on each bind captures the row's current text, so recycled views never
        // report a stale suggestion.
        suggestionViewHolder2.wordView.setOnClickListener(new SuggestionClickHandler(this, str));
        // The last row, at index suggestions.size(), hides its divider.
        if (i == this.suggestions.size()) {
            suggestionViewHolder2.dividerView.setVisibility(View.GONE);
        } else {
            // Visibility is set explicitly because a recycled holder may still have GONE from
            // binding the last row earlier.
            suggestionViewHolder2.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggestion_strip, viewGroup, false);
        return new SuggestionViewHolder(inflate);
    }

    public static final class SuggestionViewHolder extends RecyclerView.ViewHolder {

        public final TextView wordView;

        public final View dividerView;

        /**
         * Both child views are looked up once per holder and reused on every bind.
         */
        public SuggestionViewHolder(View view) {
            super(view);
            View findViewById = this.itemView.findViewById(R.id.wordSuggestion);
            this.wordView = (TextView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.divider);
            this.dividerView = findViewById2;
        }
    }

    public interface OnSuggestionClickListener {
        void onSuggestionClick(String typedWord, String suggestion);
    }
}
