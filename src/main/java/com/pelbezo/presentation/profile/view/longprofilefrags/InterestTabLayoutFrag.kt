/*
 * Loads the categories of one interest, shows each as a tab backed by an InterestTabChildFrag, and
 * on save collects the items ticked across the tabs. setupViews wires search, tabs and pager, then
 * asks the view model for the categories. handleState rebuilds the tabs from a 200 answer and
 * finishes once setInterest's result arrives. done posts chosen on EventBus and goes back, so
 * chosen must be set before it runs.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ProfileTabsBinding
import app.util2.InterestListHolder
import app.util2.JobLauncherFactory
import app.util2.LaunchOnceFunction
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.core.model.SetInterestModel
import app.profile.coroutines.setInterest
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import state.UiState
import zalvetro.InterestTabSearchWatcher
import zalvetro.InterestTabSelectedListener

/**
 * Tabbed chooser of a third-level interest: one tab (an InterestTabChildFrag) per category of the
 * interest, a search box that filters the open tab, and a save button that saves the chosen items
 * to the profile (as ZalveTroInterestFrag does; from search, nothing is saved) and hands them back
 * to the interest picker.
 */
@AndroidEntryPoint
class InterestTabLayoutFrag : Hilt_InterestTabLayoutFrag<ProfileTabsBinding, ProfileVM>() {

    override val viewModel: ProfileVM by viewModels()

    /** Runs the search typed in the box, 500 ms after the last keystroke, on the open tab. */
    lateinit var debounceListener: LaunchOnceFunction

    /**
     * Backs the pager's item count and the tab titles. It is cleared and refilled on each
     * successful load.
     */
    private val categories = ArrayList<DataItem>()
    private var chosen = emptyList<DataItem>()

    override fun hasLoadingState() = false

    override fun setupViews() {
        binding.formHeader.label.text = arguments?.getString("interest_item_name")
        // The query resets the open tab to offset 0 and fetches its first page; a null query
        // searches for an empty string. Nothing happens while the open tab does not exist yet.
        debounceListener = JobLauncherFactory.create(500L, lifecycleScope) { query ->
            currentTab()?.let {
                it.searchText = query?.toString().orEmpty()
                it.offset = 0
                it.fetchInterests(0, it.searchText)
            }
        }
        binding.emailInput.addTextChangedListener(InterestTabSearchWatcher(this))
        binding.tabLayout.addOnTabSelectedListener(InterestTabSelectedListener(this))
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = categories.size
            // Each tab gets its category id and its own copy of the previously chosen items
            // (LIST_DATA), or an empty list when none were passed.
            override fun createFragment(position: Int): Fragment = InterestTabChildFrag().apply {
                arguments = bundleOf(
                    "interest_item_id" to categories[position].id,
                    "LIST_DATA" to ArrayList(
                        this@InterestTabLayoutFrag.arguments?.getSerializable("LIST_DATA") as? List<*> ?: emptyList<Any>()
                    )
                )
            }
        }
        binding.formHeader.icon.setOnClickListener(this)
        binding.headerInclude.button.setOnClickListener(this)
        // The level is parsed as an int and is null when absent or not a number. The location is
        // empty without a stored login.
        viewModel.getProfileInterests(
            arguments?.getString("interest_item_id"),
            getAppComponent()?.loginResponse?.data?.location?.id.orEmpty(),
            arguments?.getString("data_item_level")?.toIntOrNull()
        )
    }

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
     * position, so this finds the open tab. It returns null before that tab is created.
     */
    private fun currentTab() =
        childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem) as? InterestTabChildFrag

    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            // A SetInterestModel is the result of the save sent from onClick.
            if (uiState.data is SetInterestModel) return done()
            val model = uiState.data as? ProfileInterstesModel ?: return
            if (model.data?.resCode == 200) {
                categories.clear()
                // Null entries are dropped so every tab has a category behind it.
                model.data?.profileInterest?.filterNotNull()?.let { categories.addAll(it) }
                binding.tabLayout.removeAllTabs()
                categories.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title)) }
                binding.pager.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.formHeader.icon -> activity?.onBackPressed()
            binding.headerInclude.button -> {
                // Only tabs already created contribute, and an item ticked in several tabs counts
                // once. Ids 3 and 5 in one tab and 5 and 7 in another give 3, 5, 7.
                chosen = childFragmentManager.fragments.filterIsInstance<InterestTabChildFrag>()
                    .flatMap { tab -> tab.adapter?.items.orEmpty().filter { it.isSelect } }
                    .distinctBy { it.id }
                if (arguments?.getBoolean("FROM_SEARCH") == true) return done()
                val previous = (arguments?.getSerializable("LIST_DATA") as? List<*>).orEmpty().filterIsInstance<DataItem>()
                // Sends the chosen ids and the previous ones, dropping null ids. handleState
                // finishes when the SetInterestModel arrives.
                viewModel.launch(block = { viewModel.setInterest(chosen.mapNotNull { it.id }, previous.mapNotNull { it.id }) })
            }
        }
    }

    private fun done() {
        EventBus.getDefault().post(InterestListHolder(chosen))
        activity?.onBackPressed()
    }
}
