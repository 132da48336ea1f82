/*
 * Shows the profile's top-level interest categories, loads them through the activity-shared
 * ProfileVM and sends taps to level-specific child screens. setupViews starts the request, and
 * handleState binds the returned list after merging the user's existing interests into each
 * category's subList. A tap in bind stores the row index in selectedPosition and opens the next
 * fragment with that row's subList. The child screen reports its picks over EventBus, and onEvent
 * writes them back into the same row, so bind must run before an event arrives.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.interests.GenericListAdapter
import app.databinding.ProfileInterestsListBinding
import com.pelbezo.R
import com.pelbezo.core.model.GetViewProfileModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileInterstesModel.DataItem
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.util2.InterestListHolder
import app.util2.InterestListWrapper
import app.ui3.ItemBinder
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import state.UiState

@AndroidEntryPoint
class SelectInterestFragment : Hilt_SelectInterestFragment<ProfileInterestsListBinding, ProfileVM>(), ItemBinder {

    /**
     * Scoped to the activity, so the viewProfileModel edited here is the same instance other
     * fragments of that activity use.
     */
    override val viewModel: ProfileVM by activityViewModels()
    private val securePrefs get() = getAppComponent()

    /**
     * -1 means no row has been tapped yet, and onEvent indexes the list with this value.
     */
    private var selectedPosition: Int = -1

    /**
     * Filled in setupViews from the chip color array; firstColor reads from it.
     */
    lateinit var colorList: IntArray

    override fun hasLoadingState(): Boolean {
        return false
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: InterestListHolder) {
        // A null item list skips the whole update, so neither the binding nor the bus is touched.
        event.items?.let {
            Logger2.log("data ok $it")
            val data = binding.data?.copy()
            // Drop duplicate sub-interests (same id) before storing them on the selected item
            data?.profileInterest?.get(selectedPosition)?.subList = it.distinctBy { item -> item?.id }
            // Each kept sub-item is recolored to firstColor, so items picked in the child screen
            // match the chips that handleState adds.
            data?.profileInterest?.get(selectedPosition)?.subList?.onEach { dataItem ->
                dataItem?.color = firstColor
            }
            // A new ArrayList is passed, so the binding receives a fresh list instance rather than
            // the one it already holds.
            binding.setItems(data?.profileInterest?.let { list -> ArrayList(list) })
            "adapter is ${binding.items}".toString()
            // Publishes the updated top-level list so other subscribers see the merged selection.
            EventBus.getDefault().post(InterestListWrapper(binding.items as List<DataItem>))
        }
    }

    override fun onStart() {
        // onStart runs again each time the fragment comes back from the back stack, and this check
        // avoids a second register call, which EventBus rejects. Unregistering only in onDestroy
        // keeps events arriving while a child screen covers this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun bind(view: View, value: Any?, position: Int, adapter: GenericListAdapter<Any>?) {
        if (value is DataItem) {
            // Set before navigating, so the child's reply in onEvent lands on this row.
            selectedPosition = position
            value.run {
                Logger2.log("interest: $title , $id , $level")
                // Level "2" with sub-interests opens ZalveTroInterestFrag, level "2" with none
                // opens FavMovieFrag, and level "3" opens InterestTabLayoutFrag. Any other level
                // only updates selectedPosition. Each bundle carries the id, the title, the level
                // and the row's current subList, or an empty list when that is null.
                if (level == "2" && subInterestsCount != 0) {
                    (requireActivity() as BaseAct<*, *>).replaceFragment(ZalveTroInterestFrag(), true,
                        bundle = bundleOf("interest_item_id" to id,
                            "interest_item_name" to title,
                            "LIST_DATA" to (binding.data?.profileInterest?.get(position)?.subList ?: kotlin.collections.ArrayList<DataItem>()),
                            "data_item_level" to level))
                } else if (level == "2" && subInterestsCount == 0) {
                    (requireActivity() as BaseAct<*, *>).replaceFragment(FavMovieFrag(), true,
                        bundle = bundleOf("interest_item_id" to id,
                            "interest_item_name" to title,
                            "LIST_DATA" to (binding.data?.profileInterest?.get(position)?.subList ?: kotlin.collections.ArrayList<DataItem>()),
                            "data_item_level" to level))
                } else if (level == "3") {
                    (requireActivity() as BaseAct<*, *>).replaceFragment(InterestTabLayoutFrag(), true,
                        bundle = bundleOf("interest_item_id" to id, "interest_item_name" to title,
                            "LIST_DATA" to (binding.data?.profileInterest?.get(position)?.subList ?: kotlin.collections.ArrayList<DataItem>()),
                            "data_item_level" to level))
                }
            }
        }
    }

    /**
     * Returns the first entry of colorList; for example, a chip array [c0, c1, c2] yields c0. It
     * throws if setupViews has not run yet or if the array is empty.
     */
    private val firstColor: Int
        get() {
            var col: Int? = null
            for (value in colorList) {
                col = value
                break
            }
            return col!!
        }

    override fun onClick(v: View) {
        if (v == binding.header.btnBack) {
            activity?.onBackPressed()
        }
    }

    override fun setupViews() {
        // Empties the interests held on the shared profile model before the fetch, and handleState
        // later reads this list to merge selections.
        viewModel.viewProfileModel.data?.interests = emptyList()
        binding.header.label.text = getString(R.string.header_select_interest)
        colorList = resources.getIntArray(R.array.chip)
        val listData = this.arguments?.getSerializable("LIST_DATA") as? GetViewProfileModel
        // Requests up to 15 interests for the logged-in user's location, passing along the profile
        // model that arrived in the arguments under "LIST_DATA".
        viewModel.getProfileInterests(
            null,
            securePrefs?.loginResponse?.data?.location?.id ?: "",
            null,
            limit = 15,
            profileModel = this.arguments?.getSerializable("LIST_DATA") as? GetViewProfileModel)
        binding.setHandler(this)
        binding.header.label.text = getString(R.string.header_select_interest)
    }

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                uiState.data?.let { response ->
                    when (response) {
                        is ProfileInterstesModel -> {
                            when (response.data?.resCode) {
                                200 -> {
                                    binding.setData(response.data)
                                    // This is the same list object as
                                    // response.data.profileInterest, so the subList edits below
                                    // appear in the list bound further down.
                                    val interestBatches = response.data?.profileInterest as MutableList<DataItem>
                                    response.data?.profileInterest?.let {
                                        it.onEach { datItem ->
                                            Logger2.log("interest: level - ${datItem?.level} , title - ${datItem?.title}")
                                        }
                                    }
                                    // Attach each of the user's interests to its top-level parent as a selected sub-item
                                    viewModel.viewProfileModel.data?.interests?.onEachIndexed { index, interestItem ->
                                        val ind =
                                            interestBatches.indexOfFirst { dataItem -> dataItem.id == interestItem?.interest?.masterParentId }
                                        // For example, a masterParentId of "7" with top-level ids
                                        // ["3", "7"] gives ind 1. With no match, ind is -1 and
                                        // that interest is skipped.
                                        if (ind >= 0) {
                                            // A null or empty subList is replaced by a one-element
                                            // list; otherwise the selected item is appended to the
                                            // existing one.
                                            if (interestBatches[ind].subList.isNullOrEmpty()) {
                                                interestBatches[ind].subList = arrayListOf(DataItem(id = interestItem?.interest?.id,
                                                    title = interestItem?.interest?.title,
                                                    isSelect = true,
                                                    level = interestItem?.interest?.level.toString(),
                                                    color = firstColor))
                                            } else {
                                                (interestBatches[ind].subList as MutableList<DataItem?>).add(DataItem(id = interestItem?.interest?.id,
                                                    title = interestItem?.interest?.title,
                                                    isSelect = true,
                                                    level = interestItem?.interest?.level.toString(),
                                                    color = firstColor))
                                            }
                                        }
                                    }
                                    response.data?.profileInterest?.let { list ->
                                        binding.setItems(ArrayList(list))
                                    }
                                }
                                // 404 only reveals the empty-state text and leaves the list
                                // unchanged; any other code changes nothing on screen.
                                404 -> {
                                    binding.emptyText.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
                // Runs after every Success, even when the payload is not a ProfileInterstesModel.
                hideLoading()
            }
            is UiState.Loading -> {
                showLoading()
            }
            is UiState.Error -> {
                hideLoading()
            }
            else -> {}
        }
    }
}
