/*
 * Builds a list of gender rows from a string array resource and keeps the rows' selected flags, a
 * picture, a title and a button in step with a value observed from the activity-scoped SignUpVM.
 * setupViews fills selections, wraps them in a BindingListAdapter handed to
 * EndlessScrollController, then observes viewModel.firstName. Each emission sets flags on the
 * shared selection items and asks the controller to refresh.
 */
package com.pelbezo.presentation.entrymodule.view.fragment

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.search.SearchOrGenderClickListener
import com.pelbezo.R
import com.pelbezo.core.model.GenderSelection
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import app.databinding.TextRecyclerBinding
import entry.GenderClickHandler
import app.list.BindingListAdapter
import pagination.EndlessScrollController
import state.UiState

class GenderConfirmationFragment :
    BaseFrag<TextRecyclerBinding, SignUpVM>(R.layout.fragment_gender_confirmation) {

    override val viewModel: SignUpVM by activityViewModels()
    private var adapter: EndlessScrollController? = null
    /**
     * The adapter is built from this list, and the observer changes its items in place before
     * notifying.
     */
    private val selections = ArrayList<GenderSelection>()
    val genderNames: ArrayList<String> = arrayListOf("Male", "Female")
    override fun hasLoadingState(): Boolean = true

    override fun setupViews() {

        val genders = resources.getStringArray(R.array.array_gender)
        // Incremented inside each constructor call, so genders[i++] reads the same element as
        // gender; with two entries, i=0 gives the male icon and i=1 the female one.
        var i = 0
        // The first entry gets the male icon, every other entry the female icon
        for (gender in genders) {
            val item: GenderSelection = if (i == DEFAULT_INDEX) {
                GenderSelection(
                    text = genders[i++],
                    icon = R.drawable.ic_gender_male
                )
            } else {
                GenderSelection(
                    text = genders[i++],
                    icon = R.drawable.ic_gender_female
                )
            }
            selections.add(item)
        }
        val bindingAdapter = BindingListAdapter(
            R.layout.row_gender,
            selections,
            variableId = 33,
            clickHandler = GenderClickHandler(this)
        )
        adapter = EndlessScrollController(binding.recyclerView, adapter = bindingAdapter)
        // Matching is exact and case-sensitive: "Female" selects index 1, "Male" index 0, and any
        // other value clears both and disables the button. Indexes 0 and 1 require at least two
        // array entries.
        viewModel.firstName.observe(viewLifecycleOwner) { list ->
                if (list == "Female") {
                    binding.image.setImageResource(R.drawable.gender_female_image)
                    selections[0]?.isSelected = false
                    selections[1]?.isSelected = true
                    binding.image.isVisible = true
                    binding.title.isVisible = true
                    binding.button.isEnabled = true
                }
                else if (list == "Male") {
                    binding.image.setImageResource(R.drawable.gender_male_image)
                    selections[1]?.isSelected = false
                    selections[0]?.isSelected = true
                    binding.image.isVisible = true
                    binding.title.isVisible = true
                    binding.button.isEnabled = true
                } else {
                    // Invisible rather than gone, so these views keep their layout space.
                    binding.image.isInvisible = true
                    binding.title.isInvisible = true
                    selections[1]?.isSelected = false
                    selections[0]?.isSelected = false
                    binding.button.isEnabled = false
                }
            // Runs after every branch so the rows redraw with the new flags.
            adapter?.notifyDataChanged()
        }
        binding.button.setOnClickListener(SearchOrGenderClickListener(this, 1))
    }

    override fun handleState(uiState: UiState) {
    }
    companion object{
        /**
         * Position whose row gets the male icon.
         */
        const val DEFAULT_INDEX = 0
    }

}
