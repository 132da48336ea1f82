/*
 * Lets the user set discovery filters (distance, an age range, languages, suggested interests and
 * a city) and saves them through a DashboardVM. init builds language chips from a string array and
 * wires the distance slider and the suggestion adapter. It also asks ProfileVM for age bounds and
 * routes DashboardVM's states into the same onUiState. The city returns from SelectCityActivity
 * under request code 102. A click on maxText gathers every value and launches SetDiscovery.
 * onUiState tells the answers apart by payload type, and a CommonModel marked isSetDiscovery opens
 * DashboardAct on a cleared task.
 */
package com.pelbezo.presentation.profile.view

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.dashboard.coroutines.SetDiscovery
import com.pelbezo.core.model.CommonModel
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import com.pelbezo.R
import com.pelbezo.core.model.CommonAgeModel
import com.pelbezo.core.model.InterestsModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.presentation.dashboard.view.DashboardAct
import com.pelbezo.presentation.dashboard.view.fragment.search.SelectCityActivity
import com.pelbezo.presentation.profile.vm.ProfileVM
import app.databinding.SliderBinding
import app.list.BindingListAdapter
import app.profile.DiscoveryActBase
import app.profile.DiscoveryAgeRangeListener
import app.profile.DiscoveryDistanceListener
import app.profile.DiscoveryInterestClickListener
import app.profile.DiscoveryInterestSelectListener
import app.profile.RangeSliderNoOpListener
import app.profile.SliderNoOpListener
import app.profile.coroutines.CommonAgeLoader
import state.UiState

class DiscoveryAct : DiscoveryActBase<SliderBinding, ProfileVM>() {

    override fun needsLoadingState(): Boolean = true
    lateinit var colorList: IntArray
    lateinit var mainClickListener: DiscoveryInterestClickListener
    lateinit var interestsAdapter: BindingListAdapter<InterestsModel.InterestsDataItem>

    companion object {
        const val NONE_CODE = 0
    }

    override val viewModel by viewModels<ProfileVM>()

    /** Saves the settings as the Search tab does (SetDiscovery), with the city picked here. */
    private val discoveryVM by viewModels<DashboardVM>()
    /**
     * Null until a city is picked; on save it falls back to the profile's location id, then to an
     * empty string.
     */
    private var cityId: String? = null

    override fun init() {
        // R.array.chip must not be empty, or the random colour pick below fails on its !!.
        colorList = resources.getIntArray(R.array.chip)
        mainClickListener = DiscoveryInterestClickListener(this)
        val list = mutableListOf<ProfileInterstesModel.DataItem>()
        list.clear()
        val interests = resources.getStringArray(R.array.dicovery_languages)
        for (interest in interests) {
            // Empty entries in the language array get no chip.
            if (interest.isNotEmpty())
                list.add(
                    ProfileInterstesModel.DataItem(
                        title = interest,
                        // Random chip color for each item
                        color = colorList.asSequence().shuffled().firstOrNull()!!
                    )
                )
        }
        // The binding gets a copy; which chips are selected is read back from binding.items on
        // save.
        binding.setItems(ArrayList(list))
        binding.setInterestListener(mainClickListener)
        binding.valueText.text = getString(R.string.tv_dummy_km_text)
        binding.slider.addOnSliderTouchListener(SliderNoOpListener())
        binding.slider.addOnChangeListener(DiscoveryDistanceListener(this))

        /*Suggestion interest*/
        val list1 = mutableListOf<InterestsModel.InterestsDataItem>()
        val interestsClickListener = DiscoveryInterestSelectListener(this)

        // Starts empty and fills only when an InterestsModel arrives in onUiState.
        interestsAdapter = BindingListAdapter(
            R.layout.raw_interests,
            list1,
            null,
            null,
            28,
            null,
            interestsClickListener as (View, InterestsModel.InterestsDataItem, Int) -> Unit
        )
        binding.suggestionList.adapter = interestsAdapter

        val vm = viewModel
        // The answer, a CommonAgeModel, is what sets up the range slider and its label.
        vm.launch { CommonAgeLoader(vm).load() }
        // The SetDiscovery result arrives here too, so onUiState must tell payloads apart by type;
        // collection lasts as long as the lifecycle scope.
        lifecycleScope.launch { discoveryVM.uiStates.collect { onUiState(it) } }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 102 carrying a city id changes cityId; a cancelled pick keeps the earlier
        // choice.
        if (requestCode == 102) data?.getStringExtra("com.yudiz.city_id")?.let { cityId = it }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.sliderContainer) {
            startActivityForResultOfTxt(SelectCityActivity::class.java, 102)
        } else if (v == binding.maxText) {
            // The ages as the range label shows them; the languages picked and the suggested
            // interests picked go together. Once saved, the dashboard opens (onUiState).
            val ages = binding.rangeSlider.values.map { DecimalFormat("##").format(it) }
            // Each language goes by its code ("hi"), as the Search tab saves it and the deck's filter matches it.
            val codes = resources.getStringArray(R.array.languages_code)
            // names and codes are read as parallel arrays. A chip title found at index 2 of names
            // saves codes[2].
            val names = resources.getStringArray(R.array.languages)
            // A title missing from names gives index -1, getOrNull turns that into null, and
            // mapNotNull drops it, so that chip is left out without error.
            val picked = (binding.items as? List<*>).orEmpty().filterIsInstance<ProfileInterstesModel.DataItem>().filter { it.isSelect }.mapNotNull { codes.getOrNull(names.indexOf(it.title)) }
            // ages[0] and ages[1] need the two thumbs that setValues gives the range slider, and
            // DecimalFormat rounds them, for example 18.6 to "19". Distance is truncated instead,
            // so 24.7 becomes "24". The picked language codes and viewModel.selectedInterests are
            // sent as one list.
            discoveryVM.launch(block = SetDiscovery(discoveryVM, binding.slider.value.toInt().toString(), ages[0], ages[1],
                prefs.loginResponse?.data?.interest.orEmpty(), cityId ?: prefs.loginResponse?.data?.location?.id.orEmpty(),
                ArrayList(picked + viewModel.selectedInterests), 0, 0, 0, 0, null, null, null, null, 0))
        } else if (v == binding.closeIcon) {
            hideKeyboardAndFinish()
        }
    }

    /**Pass the UiState and handle the response according to it*/
    override fun onUiState(uiState: UiState) {
        when (uiState) {

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Success -> {

                when (val payload = uiState.data) {
                    is CommonModel -> if (payload.isSetDiscovery) startActivityOfTxt(
                        DashboardAct::class.java,
                        flags = listOf(Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    is InterestsModel -> {
                        // Replaces the suggestion rows outright; a null data list leaves them
                        // untouched.
                        payload.interests.data?.let {
                            interestsAdapter.updateItems(
                                list = it, replace = true
                            )
                        }
                    }
                    is CommonAgeModel -> {
                        // The bounds are kept in the view model, and both the label and setValues
                        // read them back from there, maxDate first.
                        viewModel.maxDate.value = payload.maxDate
                        viewModel.minDate.value = payload.minDate
                        binding.minText.text = getString(
                            R.string.tv_age_between,
                            viewModel.maxDate.value, viewModel.minDate.value
                        )
                        binding.rangeSlider.addOnSliderTouchListener(RangeSliderNoOpListener())
                        binding.rangeSlider.addOnChangeListener(DiscoveryAgeRangeListener(this))

                        binding.rangeSlider.setValues(
                            viewModel.maxDate.value?.toFloat(), viewModel.minDate.value?.toFloat()
                        )
                        hideLoading()
                    }
                }

                // Runs for every success, whatever its payload, including the save result.
                viewModel.dataLoaded.value = true

                hideLoading()
            }

            is UiState.Error -> {
                hideLoading()
            }

            else -> {}
        }

    }

}
