/*
 * Shows a single-choice list of star signs from the view model and either saves the chosen sign to
 * the profile or hands it back to a search screen. setupViews reads the FROM_SEARCH and slug_value
 * arguments, asks for the first page of star_sign slugs and sets up the adapter, whose click
 * handler marks one row and toggles viewModel.saveEnabled. handleState rebuilds slugItems from
 * each successful slug response and marks the row whose slug equals slug_value. On a
 * SetFullProfileModel response it stores the new profile percentage and pops the screen. onClick
 * either posts the choice on the EventBus or calls updateProfile.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.list.BindingListAdapter
import com.pelbezo.R
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.core.model.Slug
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.databinding.ProfileFragmentBinding
import app.databinding.rvStarSign
import app.databinding.tvNoDataFound
import org.greenrobot.eventbus.EventBus
import app.util2.InterestListWrapper
import pagination.EndlessScrollController
import state.UiState
import com.pelbezo.presentation.profile.view.longprofilefrags.btnBack

class StarSignFrag : Hilt_StarSignFrag<ProfileFragmentBinding, ProfileVM>() {
    /**
     * Assigned in setupViews, and handleState and onClick both use it, so those paths depend on
     * setupViews having run first.
     */
    lateinit var starSignAdapter: BindingListAdapter<Slug?>

    override val viewModel: ProfileVM by viewModels()

    /**
     * Filled from R.array.chip in setupViews and read only when a choice goes back to search, for
     * the chip colour.
     */
    private lateinit var colorList: IntArray
    private val drawables: ArrayList<Int> = ArrayList()

    /**
     * Set from meta.total on each 200 response, or 0 when meta or its total is missing.
     */
    private var totalCount: Int = 0
    /**
     * Offset passed to getSlugs; each 200 response adds pageSize, so it goes from 0 to 20 after
     * the first.
     */
    private var page: Int = 0
    private val pageSize = 20
    /**
     * The click handler indexes this list by row position, so it must keep the same order as the
     * rows handed to the adapter.
     */
    private val slugItems: ArrayList<Slug?> = ArrayList()
    /**
     * Slug of the chosen row; null until a tap or until a response contains slugValue. It drives
     * saveEnabled and the early return in onClick.
     */
    private var selectedValue: String? = null
    private var fromSearch = false
    /**
     * Current sign from the arguments; each response slug is compared with it to mark the row that
     * starts selected.
     */
    private var slugValue: String? = null

    private fun prefs() = getAppComponent()

    override fun hasLoadingState(): Boolean
        = false


    override fun setupViews() {
        colorList = resources.getIntArray(R.array.chip)
        val bundle = arguments

        // Without arguments, fromSearch stays false and slugValue null, so no row starts selected
        // and the header button saves to the profile.
        bundle?.run {
            fromSearch = getBoolean("FROM_SEARCH")
            slugValue = getString("slug_value")
        }

        binding.footerBinding.title.text =
            getString(R.string.header_star_sign) + " - " + getString(R.string.tV_select_any_one)
        // The response arrives through handleState, where it is turned into rows.
        viewModel.getSlugs(null, "star_sign", page, pageSize)
        binding.headerBinding.button.visibility = View.VISIBLE

        // Icons in zodiac order; the n-th slug of the response gets the n-th icon
        drawables.add(0, R.drawable.ic_star_sign_aries)
        drawables.add(1, R.drawable.ic_start_sign_taurus)
        drawables.add(2, R.drawable.ic_star_sign_gemini)
        drawables.add(3, R.drawable.ic_star_sign_cancer)
        drawables.add(4, R.drawable.ic_star_sign_leo)
        drawables.add(5, R.drawable.ic_star_sign_virgo)
        drawables.add(6, R.drawable.ic_star_sign_libra)
        drawables.add(7, R.drawable.ic_star_sign_scorpio)
        drawables.add(8, R.drawable.ic_star_sign_sagittarius)
        drawables.add(9, R.drawable.ic_star_sign_capricorn)
        drawables.add(10, R.drawable.ic_star_sign_aquarius)
        drawables.add(11, R.drawable.ic_star_sign_pisces)

        // The third click parameter is the row position. isSelected becomes true only at that
        // index and false everywhere else, so tapping row 3 after row 0 clears row 0.
        starSignAdapter = BindingListAdapter(
            layoutId = R.layout.raw_star_sign,
            items = ArrayList(),
            variableId = 70,
            clickHandler = { _, _, it ->
                selectedValue = slugItems[it]?.slug
                slugItems.forEachIndexed { i, slug ->
                    slug?.isSelected = i == it
                }
                viewModel.saveEnabled.set(selectedValue.orEmpty().isNotEmpty())
            }
        )
        val payload = starSignAdapter
        val array = listOf(binding.tvNoDataFound)
        EndlessScrollController(
            recyclerView = binding.rvStarSign,
            adapter = payload,
            placeholderViews = array
        )
    }


    override fun handleState(uiState: UiState) {
        if (uiState is UiState.Success) {
            val payload = uiState.data
            if (payload is GetSlugsModel) {
                val resCode = payload.resCode
                // Only 200 rebuilds the list. 404 shows the placeholder and keeps the old rows,
                // and other codes only hide loading.
                if (resCode == 200) {
                    binding.tvNoDataFound.visibility = View.GONE
                    val data = payload.data
                    val meta = payload.meta
                    totalCount = meta?.total ?: 0
                    page += pageSize
                    // Clearing first means each response replaces the rows rather than appending
                    // to them.
                    slugItems.clear()
                    data?.forEachIndexed { i, it ->
                        val slugSelected = it?.slug == slugValue

                        if (slugSelected) {
                            selectedValue = slugValue
                            slugItems.add(
                                Slug(
                                    attribute = it?.attribute,
                                    type = it?.type,
                                    value = it?.value,
                                    slug = it?.slug,
                                    isSelected = true,
                                    icon = drawables[i]
                                )
                            )
                        } else {
                            slugItems.add(
                                Slug(
                                    attribute = it?.attribute,
                                    type = it?.type,
                                    value = it?.value,
                                    slug = it?.slug,
                                    isSelected = false,
                                    icon = drawables[i]
                                )
                            )
                        }

                    }

                    // Enabled only when an entry is selected. A tap in the list sets this flag in
                    // the click handler.
                    viewModel.saveEnabled.set(selectedValue.orEmpty().isNotEmpty())
                    starSignAdapter.updateItems(list = slugItems, replace = true)
                } else if (resCode == 404) {
                    binding.tvNoDataFound.visibility = View.VISIBLE
                }
            } else if (payload is SetFullProfileModel) {
                // Copies loginResponse and overwrites its profilePercentage with the response's
                // value, which may be null. When prefs exists but loginResponse is null,
                // setLoginResponse receives null.
                val prefs = prefs()
                val loginRes = prefs?.loginResponse
                val myProfileEdit = if (prefs != null && loginRes != null) loginRes.copy() else null
                myProfileEdit?.data?.flags?.profilePercentage =
                    (payload.data?.flags?.profilePercentage)
                prefs()?.setLoginResponse(myProfileEdit)
                setResultAndPop()
            }
            // Runs after any Success payload, including types handled by neither branch.
            hideLoading()
        } else if (uiState is UiState.Loading) {
            showLoading()
        } else if (uiState is UiState.Error) {
            hideLoading()
        }
    }

    private fun setResultAndPop() {
        // The back button takes this same path, so the listener gets the same SLUG_ID result
        // whether or not anything was saved.
        setFragmentResult("SLUG_ID", bundleOf(Pair("from_more_about_me", "scroll_to_more_about_me")))
        requireActivity().supportFragmentManager.popBackStack()

    }

    override fun onClick(v: View) {
        when (v) {
            binding.headerBinding.button -> {
                // From search, the chosen sign goes back as an interest and nothing is saved to
                // the profile. Otherwise setFullProfile runs, and its SetFullProfileModel response
                // pops this screen in modifyUI. From search with no sign selected, nothing is posted.
                if (fromSearch && selectedValue.isNullOrEmpty()) return
                // The title is the value of the first adapter item flagged isSelected. The colour
                // lookup throws if R.array.chip is empty, because of the !!.
                if (fromSearch) EventBus.getDefault().post(
                    InterestListWrapper(
                        listOf(
                            ProfileInterstesModel.DataItem(
                                subList = listOf(
                                    ProfileInterstesModel.DataItem(
                                        id = selectedValue,
                                        title = starSignAdapter.items.filterNotNull()
                                            .filter { it.isSelected }[0].value,
                                        // Random chip colour for the new interest
                                        color = colorList.asSequence().shuffled().firstOrNull()!!,
                                    )
                                )
                            )
                        )
                    )
                ).apply {
                    // apply runs after post returns, so the event is already sent when the screen
                    // backs out.
                    activity?.onBackPressed()
                } else {
                    // Sends selectedValue as it stands; it is null when no row was chosen or
                    // preselected.
                    viewModel.updateProfile(
                        starSign = selectedValue
                    )
                }


            }
            // Leaves without saving.
            binding.footerBinding.btnBack -> {
                setResultAndPop()
            }
        }
    }
}
