/*
 * Forwards a tap on a suggestion row to the adapter's listener, passing the adapter's typed word
 * and this row's text.
 */
package com.quadarix.bobblesdk.bobble_transliteration.adapter;

import android.view.View;

public final class SuggestionClickHandler implements View.OnClickListener {

    public final SuggestionAdapter adapter;

    public final String text;

    public SuggestionClickHandler(SuggestionAdapter suggestionAdapter, String str) {
        this.adapter = suggestionAdapter;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        SuggestionAdapter suggestionAdapter = this.adapter;
        String str = this.text;
        // The word is read when the tap happens, so an updateSuggestions call after binding pairs
        // the new word with the text captured at bind time.
        suggestionAdapter.suggestionClickListener.onSuggestionClick(suggestionAdapter.word, str);
    }
}
