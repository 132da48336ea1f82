/*
 * Shows a fixed list of three FAQ entries built from string resources, with an image that closes
 * the screen when tapped. init wires the close action, builds the question and answer items, and
 * creates an adapter that starts empty with a toggle handler bound to this activity. It then
 * attaches the adapter to the recycler view and pushes the items. Nothing here is fetched from the
 * view model.
 */
package com.pelbezo.presentation.profile.view

import android.view.View
import androidx.activity.viewModels

import com.pelbezo.R
import com.pelbezo.core.model.FaqsModel
import com.pelbezo.presentation.profile.vm.ProfileVM

import app.databinding.ImageListBinding2 as ImageListBinding
import app.list.BindingListAdapter
import app.profile.ProfileScoreFaqActBase
import app.profile.ProfileScoreFaqToggleListener

class ProfileScoreFaqAct : ProfileScoreFaqActBase<ImageListBinding, ProfileVM>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val toolbarEnabled = true
    override fun needsLoadingState() = toolbarEnabled

    private val profileViewModel by viewModels<ProfileVM>()
    override val viewModel get() = profileViewModel

    lateinit var faqsAdapter: BindingListAdapter<FaqsModel.FaqsDataItem>

    private var faqs = ArrayList<FaqsModel.FaqsDataItem>()

    override fun init() {
        (binding as ImageListBinding).imageView.setOnClickListener {
            finish()
        }
        // Rebuilding the list means that running init again starts from three items instead of
        // appending duplicates.
        faqs = ArrayList<FaqsModel.FaqsDataItem>()
        faqs.add(FaqsModel.FaqsDataItem(getString(R.string.q1), getString(R.string.ans1)))
        faqs.add(FaqsModel.FaqsDataItem(getString(R.string.q2), getString(R.string.ans2)))
        faqs.add(FaqsModel.FaqsDataItem(getString(R.string.q3), getString(R.string.ans3)))
        faqsAdapter = BindingListAdapter(
            R.layout.row_ps_faq, ArrayList<FaqsModel.FaqsDataItem>(), variableId = 20,
            clickHandler = ProfileScoreFaqToggleListener(this) as (View, FaqsModel.FaqsDataItem, Int) -> Unit
        )

        (binding as ImageListBinding).recyclerView.adapter = faqsAdapter

        // toList passes a copy, so later changes to faqs do not alter the list handed to the
        // adapter.
        faqsAdapter.updateItems(list = faqs.toList())
    }
}
