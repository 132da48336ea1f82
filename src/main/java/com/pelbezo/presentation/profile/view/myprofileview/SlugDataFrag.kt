/*
 * Lets the user pick one value from a server-supplied list for the profile attribute whose key
 * arrives in the fragment arguments. setupViews reads the arguments, requests the first page of
 * options and builds the adapter, and handleState fills the adapter and preselects the item
 * matching the stored value. The action button either posts the choice over EventBus and closes
 * the screen (search flow) or sends it to the view model as a profile update. A
 * SetFullProfileModel result copies the new profile percentage into the stored login response and
 * pops back with a result naming where the caller should scroll.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import app.list.BindingListAdapter
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import com.pelbezo.R
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.core.model.Slug
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding6
import app.databinding.tvNoDataFound
import app.util2.InterestListWrapper
import handler.SlugItemClickHandler
import java.net.HttpURLConnection
import logging.Logger2
import pagination.DecorationFactory
import pagination.EndlessScrollController
import state.UiState
import app.databinding.rvSlug

@AndroidEntryPoint
class SlugDataFrag : Hilt_SlugDataFrag<ProfileBinding6, ProfileVM>() {
    lateinit var slugAdapter: BindingListAdapter<Slug>
    /**
     * Set from the server's meta total on each OK response, 0 when meta is absent.
     */
    private var totalCount = 0
    /**
     * Start position for the next page; grows by pageSize after each OK response, so it is 20
     * after the first page.
     */
    private var offset = 0
    private val pageSize = 20
    /**
     * Value sent on save; this class sets it only when a loaded item's slug equals slugValue.
     */
    var selectedSlugValue: String? = null
    private var slugId: String? = null
    private var slugName: String? = null
    private var myThingsKeys: List<String>? = null
    private var myBasicsKeys: List<String>? = null
    private lateinit var colorList: IntArray
    private var fromSearch = false
    /**
     * Previously saved value from the arguments, used to preselect a row.
     */
    private var slugValue: String? = null
    /**
     * Decides in popBackWithResult which result bundle the caller receives.
     */
    private var fromSource: String? = null
    /**
     * Row icons by position, used only for relationship_status.
     */
    private val iconList: ArrayList<Int> = ArrayList()

    override val viewModel by viewModels<ProfileVM>()
    override fun onClick(view: View) {
        if (view == binding.actionButtonBinding.button) {
            if (fromSearch) {
                // The inner item carries the selected id, the value of the first adapter item
                // flagged selected and a random colour from the chip palette; it is wrapped as the
                // subList of an outer item.
                EventBus.getDefault().post(
                    InterestListWrapper(
                        listOf(
                            ProfileInterstesModel.DataItem(
                                id = selectedSlugValue,
                                title = slugAdapter.items.filter { it?.isSelected == true }[0]?.value,
                                color = colorList.asSequence().shuffled().firstOrNull()!!
                            )
                        ).let { list ->
                            listOf(
                                ProfileInterstesModel.DataItem(
                                    subList = list
                                )
                            )
                        }
                    )
                )
                // Navigate back to the previous screen
                activity?.onBackPressed()
            } else {
                // slugId chooses which profile field receives the value; a null id or an unknown
                // key sends no request and the screen stays open.
                slugId?.let {
                    when (it) {
                        "smoking" -> {
                            viewModel.updateProfile(
                                smoking = selectedSlugValue,
                            )
                        }
                        "drinking" -> {
                            viewModel.updateProfile(
                                drinking = selectedSlugValue,
                            )
                        }
                        "food_preference" -> {
                            viewModel.updateProfile(
                                foodPreference = selectedSlugValue,
                            )
                        }
                        "pet" -> {
                            viewModel.updateProfile(
                                pet = selectedSlugValue,
                            )
                        }
                        "relationship_status" -> {
                            viewModel.updateProfile(
                                relationshipStatus = selectedSlugValue,
                            )
                        }
                        "religion" -> {
                            viewModel.updateProfile(
                                religion = selectedSlugValue,
                            )
                        }
                        "university_college" -> {
                            viewModel.updateProfile(
                                universityCollege = selectedSlugValue,
                            )
                        }

                        "profession" -> {
                            viewModel.updateProfile(
                                profession = selectedSlugValue,
                            )
                        }
                        "education" -> {
                            // The "education" key maps to the educationLevel parameter.
                            viewModel.updateProfile(
                                educationLevel = selectedSlugValue,
                            )
                        }
                        else -> {}
                    }
                }
            }
        } else if (view == binding.textActionBinding.icon) {
            // The back icon and the label both leave through the same path as a successful save.
            popBackWithResult()
        } else if (view == binding.textActionBinding.label) {
            popBackWithResult()
        }
    }

    /**
     * Posts under request key "SLUG_ID" a bundle whose key names the caller; if fromSource matches
     * neither string, no result is set but the back stack still pops.
     */
    private fun popBackWithResult() {
        // fromSource holds an argument value, so a caller must store the key's own name as the
        // value for these comparisons to match.
        if (fromSource == "from_basic_details") {
            setFragmentResult(
                "SLUG_ID", bundleOf(
                    "from_basic_details" to "scroll_to_my_basic"
                )
            )
        } else if (fromSource == "from_more_about_me") {
            setFragmentResult(
                "SLUG_ID", bundleOf(
                    "from_more_about_me" to "scroll_to_more_about_me"
                )
            )
        }
        // Uses the activity's fragment manager, so this fragment must sit on that back stack.
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Arguments are read first because slugId is needed for the request and for later dispatch in
     * onClick and handleState.
     */
    override fun setupViews() {
        colorList = resources.getIntArray(R.array.chip)
        myBasicsKeys = resources.getStringArray(R.array.array_my_basics_key).toList()
        myThingsKeys = resources.getStringArray(R.array.array_my_things_key).toList()
        val bundle = arguments
        if (bundle != null) {
            slugId = bundle.getString("SLUG_ID")
            slugName = bundle.getString("SLUG_NAME")
            fromSearch = bundle.getBoolean("FROM_SEARCH")
            slugValue = bundle.getString("slug_value")
            // If both keys are present, from_basic_details wins.
            fromSource =
                bundle.getString("from_basic_details") ?: bundle.getString("from_more_about_me")
        }
        Logger2.log("result: intent " + slugValue)
        binding.textActionBinding.title.text = "$slugName - ${getString(R.string.tV_select_any_one)}"
        slugId?.let {
            // First page starts at offset 0 with 20 items; without SLUG_ID nothing is requested
            // and the list stays empty.
            viewModel.getSlugs(null, it, offset, pageSize)
        }

        // Add values to the list
        iconList.add(0, R.drawable.ic_single)
        // Positions 0 to 2 line up with relationship_status row indices in handleState.
        iconList.add(1, R.drawable.ic_divorced)
        iconList.add(2, R.drawable.ic_widow)
        binding.actionButtonBinding.apply {
            button.visibility = View.VISIBLE
        }
        // Starts empty; handleState supplies rows, and SlugItemClickHandler receives this fragment
        // for row clicks.
        slugAdapter = BindingListAdapter(
            layoutId = R.layout.raw_slug_data,
            // Data binding variable id of the row layout
            variableId = 69,
            items = mutableListOf(),
            clickHandler = SlugItemClickHandler(this)
        )

        binding.apply {
            EndlessScrollController(
                recyclerView = recyclerView,
                adapter = slugAdapter,
                placeholderViews = listOf(binding.tvNoDataFound),
                spacingDecoration = DecorationFactory.create(
                    requireContext(),
                    R.dimen._1dp,
                    R.color.light_gray,
                    resources.getDrawable(R.drawable.ic_bottom_line)
                )
            )
        }
    }

    /**
     * Returns false unconditionally.
     */
    override fun hasLoadingState(): Boolean = false

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> {
                showLoading()
            }
            is UiState.Success -> {
                val model = uiState.data

                if (model is GetSlugsModel) {
                    Logger2.log("Response: ${model.data}")
                    // 404 shows the empty-state text; any other code changes nothing here apart
                    // from hideLoading below.
                    when (model.resCode) {
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            binding.tvNoDataFound.visibility = View.VISIBLE
                        }
                        HttpURLConnection.HTTP_OK -> {
                            binding.tvNoDataFound.visibility = View.GONE
                            this.totalCount = model.meta?.total ?: 0
                            // For example, 0 becomes 20 after the first page and 40 after the
                            // second.
                            this.offset += pageSize
                            // Every item's flag is rewritten, so only items whose slug equals
                            // slugValue end up selected.
                            model.data?.forEach { dataItem ->
                                if (slugValue == dataItem?.slug) {
                                    selectedSlugValue = slugValue
                                    dataItem?.isSelected = true
                                } else {
                                    dataItem?.isSelected = false
                                }
                            }
                            // True whenever a non-empty stored value was passed, even if no loaded
                            // item matched it.
                            viewModel.hasSelection.set(!slugValue.isNullOrEmpty())

                            // Check if model.data is not null
                            model.data?.let { dataList ->
                                if (slugId == "relationship_status") {
                                    // The icon comes from the item's index in this page before
                                    // nulls are dropped: index 1 gets ic_divorced, and index 3 or
                                    // later gets a null icon.
                                    val updatedList = dataList.mapIndexed { index, slug ->
                                        slug?.apply {
                                            icon =
                                                iconList.getOrNull(index)
                                        }
                                    }
                                    slugAdapter.updateItems(list = updatedList.filterNotNull())
                                } else {
                                    // Update the adapter with the modified list items
                                    slugAdapter.updateItems(list = dataList.filterNotNull())
                                }
                            }
                        }
                    }
                } else if (model is SetFullProfileModel) {
                    // The response's profile percentage is written into the flags of the copy, the
                    // copy is stored back, and only then does the screen pop.
                    val login = getAppComponent()?.loginResponse?.copy()

                    login?.data?.flags?.run {
                        profilePercentage = model.data?.flags?.profilePercentage
                    }
                    getAppComponent()?.setLoginResponse(login)
                    popBackWithResult()
                }

                // Reached after either model branch, and also for other model types.
                hideLoading()
            }
            is UiState.Error -> {
                // Errors only hide the loader; nothing is shown to the user and the screen stays
                // open.
                hideLoading()
            }
            else -> {}
        }
    }
}
