/*
 * Builds a selectable list of languages from three parallel string arrays and shows it in a
 * recycler view, marking the entry whose code matches the stored language preference. init fills
 * items, wraps them in a BindingListAdapter with row click and alpha callbacks, and hands the
 * adapter to EndlessScrollController. onClick on the image view closes the screen and, for a
 * non-null but empty auth token, also opens LoginAct.
 */
package com.pelbezo.presentation.main.pre_auth.view

import android.view.View
import app.list.BindingListAdapter
import com.pelbezo.R
import com.pelbezo.core.model.LanguageSelectionClass
import com.pelbezo.presentation.base.BaseVM
import app.databinding.RecyclerBinding
import pagination.DecorationFactory
import pagination.EndlessScrollController
import app.preauth.LanguageItemAlphaUpdater
import app.preauth.LanguageSelectionBaseAct
import app.preauth.LanguageSelectionItemClickHandler

class LanguageSelectionAct : LanguageSelectionBaseAct<RecyclerBinding, BaseVM>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled only by init, so each further init call appends a second copy of every language.
     */
    val items = ArrayList<LanguageSelectionClass>()
    val allowBack = true
    var languageExtra = ""
    override fun isLocationRequired() = false
    override fun needsLoadingState() = allowBack
    override fun init() {
        // A missing flag reads as false and gives "false", while a missing intent or extras bundle
        // gives the string "null".
        languageExtra = intent?.extras?.getBoolean("com.yudiz.language").toString()
        // An empty stored language is replaced by "en" before matching, so the entry with that
        // code, if any, starts out selected.
        if (prefs.language == "") {
            prefs.language = "en"
        }

        val languageCode = resources.getStringArray(R.array.languages_code)
        val languageSubTitle = resources.getStringArray(R.array.languages_subtitle)
        val languagesDesc = resources.getStringArray(R.array.languages)
        // The arrays are read by the same index, so the subtitle and code arrays must be at least
        // as long as languages or indexing throws.
        languagesDesc.forEachIndexed { index, name ->
            val subTitle = languageSubTitle[index]
            val descriptionPair = Pair(name, subTitle)
            val isSelected = prefs.language == languageCode[index]

            val code = languageCode[index]
            items.add(
                LanguageSelectionClass(
                    true,
                    descriptionPair, isSelected,
                    code,
                )
            )
        }
        val listAdapter = BindingListAdapter(
            R.layout.row_languages,
            items,
            null,
            null,
            36,
            null,
            LanguageSelectionItemClickHandler(this) as (View, LanguageSelectionClass, Int) -> Unit,
            null,
            LanguageItemAlphaUpdater.INSTANCE as (View, LanguageSelectionClass, Int) -> Unit
        )
        EndlessScrollController(
            recyclerView = binding.recyclerView,
            adapter = listAdapter,
            spacingDecoration = DecorationFactory.create(this, R.dimen._12dp),
            showEmptyState = false
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.imageView -> {
                // A null token fails this check and only finishes the screen.
                if (prefs.authToken?.isEmpty() == true) {
                    hideKeyboardAndFinish()
                    startActivityOfTxt(LoginAct::class.java)
                } else {
                    hideKeyboardAndFinish()
                }
            }
        }
    }
}
