/*
 * Shows a horizontal strip of transliteration suggestions for a bound EditText. Each text change
 * publishes the text and cursor into a state flow, and collectLatest runs translateWords on the
 * main thread, cancelling any unfinished run when newer input arrives. translateWords takes the
 * letters before the cursor as the current word, asks the active BobbleTransliterator for
 * suggestions and remembers the top one. Typing a space, '?', '.' or newline right after that word
 * swaps it in automatically, while tapping a suggestion replaces the word at once. setLanguage and
 * onDetachedFromWindow release translators on their own dispatcher.
 */
package com.quadarix.bobblesdk.bobble_transliteration

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbezo.R
import com.quadarix.bobblesdk.bobble_transliteration.adapter.SuggestionAdapter
import com.quadarix.bobblesdk.core.views.CommonEmptyRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BobbleTransliteratorView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), SuggestionAdapter.OnSuggestionClickListener {
    private var editText: EditText? = null
    private val suggestionStripAdapter = SuggestionAdapter(this@BobbleTransliteratorView)
    /**
     * canReplace, replacement and replacedWord record the last word that got suggestions and its
     * top suggestion; the auto-replace branch reads them, and empty text clears them.
     */
    private var canReplace = false
    private var replacement = ""
    private var replacedWord = ""
    private var translator: BobbleTransliterator? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * A StateFlow skips a value equal to its current one, so an event with unchanged text and
     * cursor does not rerun translateWords; the initial empty pair goes down the empty-text path.
     */
    private val translateWord = MutableStateFlow(Pair("", 1))

    init {
        val transliterationView = LayoutInflater.from(context).inflate(R.layout.bobble_translator_view, this, false) as LinearLayout
        addView(transliterationView)
        val suggestionRecyclerView = transliterationView.findViewById<CommonEmptyRecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + transliterationView.resources.getResourceName(R.id.recyclerView))

        suggestionRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        suggestionRecyclerView.adapter = suggestionStripAdapter

        // Collects for the view's lifetime; collectLatest cancels the previous translateWords when
        // a new pair arrives, so a slow lookup for an older word never updates the strip.
        coroutineScope.launch {
            translateWord.collectLatest { translateWords(it) }
        }
    }

    /**
     * Scans left from index pos - 2, skipping the character just before the cursor, and returns
     * the nearest non-letter or -1. For "hi nam" with pos 6 it checks 4, 3, 2 and returns 2, the
     * space. For "hi nam " with pos 7 it also returns 2, so a just-typed separator is not taken as
     * the word boundary. A pos of 0 or 1 gives -1.
     */
    private fun findIndex(test: String, pos: Int): Int {
        if (test.isNotEmpty()) {
            for (i in pos - 2 downTo 0) {
                if (!test[i].isLetter()) {
                    return i
                }
            }
        }
        return -1
    }

    fun bind(editText: EditText) {
        this@BobbleTransliteratorView.editText = editText
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                val query = p0.toString()
                // selectionStart is read after the edit, so it is the cursor position that
                // findIndex and the separator check measure from.
                translateWord.value = Pair(query, editText.selectionStart)
            }
        }
        editText.addTextChangedListener(watcher)
    }

    private suspend fun translateWords(pair: Pair<String, Int>) {
        val (query, cursor) = pair
        if (query.isEmpty()) {
            this.replacement = ""
            this.replacedWord = ""
            this.canReplace = false
            suggestionStripAdapter.updateSuggestions("", emptyList())
            return
        }
        val idx = findIndex(query, cursor)
        // The text from after the boundary up to the cursor: "nam" for "hi nam" at 6, or "nam "
        // including the separator for "hi nam " at 7.
        val test = query.substring(idx + 1, cursor)
        if (cursor != 0) {
            val character = query[cursor - 1]
            // A separator was just typed, so the word before it is settled here and no new lookup
            // is made.
            if (character == ' ' || character == '?' || character == '.' || character == '\n') {
                if (canReplace) {
                    canReplace = false
                    // Dropping the trailing separator gives the word; if it differs from the word
                    // the stored suggestion came from, the suggestion is stale and is discarded
                    // instead of inserted.
                    val wordSubString = test.substring(0, test.length - 1)
                    if (wordSubString != replacedWord) {
                        val suggestions = emptyList<String>()
                        replacedWord = wordSubString
                        suggestionStripAdapter.updateSuggestions("", suggestions)
                        return
                    }
                    // Replaces only the word and keeps the separator. With replacement "xy", "hi
                    // nam " becomes "hi xy ", and delta 7 - 6 = 1 moves the cursor from 7 to 6.
                    val finalText = query.replaceRange(idx + 1, cursor - 1, replacement)
                    val oldLength = editText?.length() ?: 0
                    editText?.setText(finalText)
                    val delta = oldLength - (editText?.length() ?: 0)
                    editText?.setSelection(cursor - delta)
                    suggestionStripAdapter.updateSuggestions("", emptyList())
                }
                return
            }
        }

        // The word that already holds suggestions is not looked up again.
        if (test == replacedWord) {
            return
        }

        // With no translator set, trans is null and the strip is left unchanged.
        val trans = translator?.let { translator ->
            withContext(translator.dispatcher) {
                translator.transliterateStream(test)
            }
        }

        if (trans != null) {
            suggestionStripAdapter.updateSuggestions(test, trans)
        }

        // An empty result clears the strip but keeps the earlier replacement state.
        if (trans?.isNotEmpty() == true) {
            replacement = trans[0]
            replacedWord = test
            canReplace = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // job.cancel stops a load still in progress before teardown; translator is set to null
        // only after destroy has finished.
        coroutineScope.launch {
            translator?.apply {
                job.cancel()
                withContext(dispatcher) {
                    // Here this is the withContext scope, so destroy's coroutine is its child and
                    // withContext returns only after it completes.
                    destroy(this)
                }
            }

            translator = null
        }
    }


    override fun onSuggestionClick(word: String, replacement: String) {
        canReplace = false
        editText?.apply {
            val query = text.toString()
            val origIndex = selectionStart
            val oldLength = length()
            // Searches backward from the cursor minus the word length, finding the occurrence that
            // ends at the cursor when the cursor sits at the word's end; if none is found the text
            // stays as it is.
            val start = query.lastIndexOf(word, origIndex - word.length)
            val finalText = if (start >= 0) query.replaceRange(start, start + word.length, "$replacement ") else query
            setText(finalText)
            val delta = oldLength - length()
            // For "hi nam" at cursor 6 with "xy", the text becomes "hi xy " of the same length, so
            // delta is 0 and the cursor stays at 6, after the added space.
            setSelection(origIndex - delta)
            suggestionStripAdapter.updateSuggestions("", emptyList())
        }
    }

    fun setLanguage(locale: String) {
        // Releases only the translator that was active before this call
        val previousTranslator = translator
        coroutineScope.launch {
            previousTranslator?.apply {
                job.cancel()
                withContext(dispatcher) {
                    destroy(this)
                }
            }
        }

        // The new translator is assigned right away, so later lookups use it while the old one is
        // released in the background; its constructor starts loading at once.
        translator = BobbleTransliterator(locale)
    }
}
