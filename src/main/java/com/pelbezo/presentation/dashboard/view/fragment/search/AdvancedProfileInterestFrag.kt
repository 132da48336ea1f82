/*
 * Shows a list of profile interests loaded through ProfileVM and lets the user open one to pick
 * its sub interests. setupViews reads any earlier choices from the arguments and requests the
 * interests. handleState binds the result, copying earlier sub lists onto interests with matching
 * titles. Tapping a row runs bind, which records selectedPosition and opens a child fragment with
 * that row's sub list. The child's answer comes back as an InterestListHolder event: onEvent puts
 * it on the row at selectedPosition, colors it, rebinds and posts the whole list on as an
 * InterestListWrapper.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search

import app.interests.GenericListAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui3.ItemBinder
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.presentation.base.BaseAct
import app.databinding.ProfileInterestsBinding
import com.pelbezo.presentation.profile.view.longprofilefrags.FavMovieFrag
import com.pelbezo.presentation.profile.view.longprofilefrags.InterestTabLayoutFrag
import com.pelbezo.presentation.profile.view.longprofilefrags.ZalveTroInterestFrag
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.util2.InterestListHolder
import app.util2.InterestListWrapper
import logging.log
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import state.UiState

@AndroidEntryPoint
class AdvancedProfileInterestFrag :
    Hilt_AdvancedProfileInterestFrag<ProfileInterestsBinding, ProfileVM>(), ItemBinder {

    /**
     * viewModels() scopes this ProfileVM to the fragment, and the viewModel override just hands
     * the same instance to the base class.
     */
    private val viewModelDelegate: ProfileVM by viewModels()
    override val viewModel: ProfileVM
        get() = viewModelDelegate

    /**
     * Interests whose sub lists were chosen earlier, passed in under "LIST_DATA"; it stays null
     * when that argument is missing or is not a MutableList.
     */
    var dataList : MutableList<ProfileInterstesModel.DataItem>? = null
    /**
     * Index of the last tapped row, set in bind and read by onEvent to pick the interest that
     * receives the returned sub list; it is -1 until a row is tapped.
     */
    var selectedPosition = -1
    /**
     * Filled from R.array.chip in setupViews, so onEvent depends on setupViews having run first.
     */
    lateinit var colorList: IntArray
    /**
     * Read from the "FROM_SEARCH" argument and passed unchanged to every child fragment opened
     * from bind.
     */
    private var fromSearch: Boolean? = false

    override fun onClick(v: View) {
        when (v) {
            // The header icon is the only view handled here, and it acts like the back button.
            binding.header.icon -> activity?.onBackPressed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {

        arguments?.let {
            // The is-check covers only the list type, so the element type in the cast below is
            // assumed, not checked.
            if (it.getSerializable("LIST_DATA") is MutableList<*>) {
                dataList = it.getSerializable("LIST_DATA") as MutableList<ProfileInterstesModel.DataItem>
            }
        }
        fromSearch = arguments?.getBoolean("FROM_SEARCH", false)
        binding.header.title.text = getString(R.string.header_select_interest)
        colorList = resources.getIntArray(R.array.chip)
        // Requests at most 20 interests; the answer reaches handleState as a UiState.
        viewModelDelegate.getProfileInterests(null, "YxcvsRIGLBzx4KSxERAi", null, search = null, limit = 20)
        binding.setHandler(this)
        binding.header.title.text = getString(R.string.header_select_interest)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> showLoading()
            is UiState.Success -> {
                uiState.data.apply {
                    when (this) {
                        is ProfileInterstesModel -> {
                            // Only resCode 200 and 404 change the screen; for any other code the
                            // loader is just hidden.
                            when (data?.resCode) {
                                200 -> {
                                    binding.setData(this.data)
                                    val profileInterest = this.data?.profileInterest as MutableList<ProfileInterstesModel.DataItem>
                                    // Restore sub lists already chosen for interests with the same title
                                    if (this@AdvancedProfileInterestFrag.dataList?.isNotEmpty() == true) {
                                        // Example: the server returns titles A, B and C, and
                                        // dataList holds only B with a chosen sub list, so only
                                        // B's subList is replaced and A and C keep the server's
                                        // values; with duplicate titles in dataList the first
                                        // match wins.
                                        for (i in 0 until profileInterest.size) {
                                            val title = profileInterest[i].title
                                            val position = this@AdvancedProfileInterestFrag.dataList!!.indexOfFirst {
                                                it.title == title
                                            }
                                            if (position != -1) {
                                                profileInterest[i].subList = this@AdvancedProfileInterestFrag.dataList!![position]?.subList
                                            }
                                        }
                                    }
                                    val list: ArrayList<ProfileInterstesModel.DataItem> = ArrayList(profileInterest)
                                    binding.setItems(list)

                                }
                                // A 404 result means there are no interests, so the empty text is
                                // shown and the list is left as it was.
                                404 -> binding.emptyText.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                hideLoading()
            }
            is UiState.Error -> hideLoading()
            else -> {}
        }
    }

    override fun hasLoadingState() = false

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View, obj: Any?, position: Int, adapter: GenericListAdapter<Any>?) {
        when (obj) {
            is ProfileInterstesModel.DataItem -> {
                val dataModel = obj as ProfileInterstesModel.DataItem
                // Saved so that when the child fragment answers, onEvent knows which row the
                // answer belongs to.
                selectedPosition = position
                log("interest: ${dataModel.title} , ${dataModel.id} , ${dataModel.level}")
                // Every branch sends the same five keys; LIST_DATA is the tapped row's current
                // subList from the bound data, or an empty ArrayList when that is null, so the
                // child can show what was picked before.
                dataModel.run {
                    // Level "2" opens ZalveTroInterestFrag when the interest has sub interests
                    // and FavMovieFrag when it has none; level "3" opens InterestTabLayoutFrag;
                    // any other level does nothing.
                    when (level) {
                        "2" -> {
                            if (subInterestsCount != 0) {
                                (requireActivity() as BaseAct<*, *>).replaceFragment(
                                    ZalveTroInterestFrag(),
                                    true,
                                    bundle = bundleOf(
                                        Pair("FROM_SEARCH", fromSearch),
                                        Pair("interest_item_id", id),
                                        Pair("interest_item_name", title),
                                        Pair("LIST_DATA", binding.data?.profileInterest?.get(selectedPosition)?.subList ?: arrayListOf()),
                                        Pair("data_item_level", level)
                                    )
                                )
                            } else {
                                (requireActivity() as BaseAct<*, *>).replaceFragment(
                                    FavMovieFrag(),
                                    true,
                                    bundle = bundleOf(
                                        Pair("FROM_SEARCH", fromSearch),
                                        Pair("interest_item_id", id),
                                        Pair("interest_item_name", title),
                                        Pair("LIST_DATA", binding.data?.profileInterest?.get(selectedPosition)?.subList ?: arrayListOf()),
                                        Pair("data_item_level", level)
                                    )
                                )
                            }
                        }
                        "3" -> {
                            (requireActivity() as BaseAct<*, *>).replaceFragment(
                                InterestTabLayoutFrag(),
                                true,
                                bundle = bundleOf(
                                    Pair("FROM_SEARCH", fromSearch),
                                    Pair("interest_item_id", id),
                                    Pair("interest_item_name", title),
                                    Pair("LIST_DATA", binding.data?.profileInterest?.get(selectedPosition)?.subList ?: arrayListOf()),
                                    Pair("data_item_level", level)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: InterestListHolder) {
        val dataList = event.items.also {
            // An empty result returns at once, so a child that sends back nothing leaves the
            // current sub list as it was.
            if (it.isEmpty()) return
            log("data ok $it")
        }
        // The new sub list is set on the copied model, and the rows are then rebound from that
        // copy's profileInterest list.
        val model = binding.data?.copy()
        model?.profileInterest?.get(selectedPosition)?.subList = dataList
        model?.profileInterest?.get(selectedPosition)?.subList?.forEach {
            // Each sub item gets a color from the chip array chosen at random, so two items can
            // get the same color.
            it?.color = colorList.asSequence().shuffled().firstOrNull()!!
        }
        binding.setItems(model?.profileInterest?.let { ArrayList(it) })

        // Posts the whole updated list so other subscribers see the new selection for every
        // interest.
        EventBus.getDefault().post(InterestListWrapper(binding.items as List<ProfileInterstesModel.DataItem>))
    }

    override fun onStart() {
        // The check stops a second registration when onStart runs again after onStop, because the
        // fragment only unregisters in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onDestroy() {
        // Unregistering here rather than in onStop means events still reach onEvent while the
        // fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }
}
