/*
 * Lets the user set advanced search filters in six rows whose titles come from the interests
 * string array, and return them to the calling activity. Tapping a row stores its position in
 * selectedPosition and opens a picker fragment with the current value. The picker's choice comes
 * back as an InterestListWrapper EventBus event, and onEvent turns it into that row's subList and
 * the per-filter fields. The primary button counts the filters that are set, rejects more than
 * two, and otherwise returns them as Intent extras; the secondary button clears them. EventBus
 * registration starts in onStart and ends in onDestroy.
 */
package com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch

import app.interests.GenericListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui3.ItemBinder
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.presentation.base.BaseAct
import com.pelbezo.presentation.base.BaseFrag
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.dashboard.view.fragment.search.AdvancedProfileInterestFrag
import com.pelbezo.presentation.profile.view.myprofileview.CollegeFragment
import com.pelbezo.presentation.profile.view.myprofileview.CommunityFrag
import com.pelbezo.presentation.profile.view.myprofileview.SlugDataFrag
import com.pelbezo.presentation.profile.view.myprofileview.StarSignFrag
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding2
import app.util2.InterestListWrapper
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import state.UiState

/**
 * Hilt injects this fragment. setupViews passes it to the binding as the ItemBinder, so row clicks
 * arrive in bind.
 */
@AndroidEntryPoint
class AdvancedProfileSearchFrag : Hilt_AdvancedProfileSearchFrag<RecyclerBinding2, ProfileVM>(), ItemBinder {

    override fun hasLoadingState(): Boolean = false

    /**
     * Picks the picker by comparing the row title with the same interestNames entries used to
     * build the rows, then opens it through the activity's replaceFragment. Each picker gets
     * FROM_SEARCH true, and most also get the value last received for that filter as slug_value.
     */
    override fun bind(
        itemVBind: View,
        item: Any,
        position: Int,
        adapter: GenericListAdapter<Any>
    ) {
        // Stored before the title match so onEvent later knows which row's subList to fill. It is
        // set even when no branch matches.
        selectedPosition = position
        when (itemVBind.id) {
            R.id.card_root_layout -> {
                // The rows bound to this list come from slugItems, and all of them are DataItem
                // objects.
                val data = item as ProfileInterstesModel.DataItem
                when (data.title) {
                    interestNames[0] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            SlugDataFrag(),
                            true, bundle = bundleOf(
                                "SLUG_NAME" to interestNames[0],
                                "SLUG_ID" to "relationship_status",
                                "FROM_SEARCH" to true,
                                "slug_value" to relationshipValue
                            )
                        )
                    }

                    interestNames[1] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            StarSignFrag(),
                            true,
                            bundle = bundleOf(
                                "FROM_SEARCH" to true,
                                "slug_value" to starSignValue
                            )
                        )
                    }

                    // The interests picker gets the whole list from the last event rather than a
                    // single value. An empty list is replaced by a fresh ArrayList, and a null
                    // items is passed as null.
                    interestNames[2] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            AdvancedProfileInterestFrag(),
                            true, bundle = bundleOf(
                                "LIST_DATA" to if (items?.isEmpty() == true) ArrayList<ProfileInterstesModel.DataItem>() else items,
                                "SLUG_NAME" to getString(R.string.header_select_interest),
                                "FROM_SEARCH" to true
                            )
                        )
                    }

                    interestNames[3] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            CollegeFragment(),
                            true, bundle = bundleOf(
                                "SLUG_ID" to "university_college",
                                "SLUG_NAME" to interestNames[3],
                                "slug_value" to collegeValue,
                                "FROM_SEARCH" to true
                            )
                        )
                    }

                    interestNames[4] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            SlugDataFrag(),
                            true, bundle = bundleOf(
                                "SLUG_NAME" to interestNames[4],
                                "FROM_SEARCH" to true,
                                "SLUG_ID" to "religion",
                                "slug_value" to religionValue
                            )
                        )
                    }

                    interestNames[5] -> {
                        (requireActivity() as BaseAct<*, *>).replaceFragment(
                            CommunityFrag(),
                            true, bundle = bundleOf(
                                "SLUG_NAME" to interestNames[5],
                                "FROM_SEARCH" to true,
                                "slug_value" to communityValue
                            )
                        )
                    }

                    else -> {

                    }
                }

            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.checkBox -> {
                // Finishes without calling setResult, so the caller gets the default canceled
                // result.
                activity?.finish()
            }

            binding.primaryButton -> {
                // Collects interest ids; entries with a null id are skipped.
                val reqList: ArrayList<String> = ArrayList()
                // slugItems is filled in setupViews. Rows with an empty subList add nothing to the
                // count below.
                if (!slugItems.isNullOrEmpty()) {
                    // At most two search filters may be combined
                    var reqSelectedItems = 0

                    // Each single-value filter reads the id of the first entry in its row's
                    // subList. A null or empty id counts as not set.
                    val relationshipValue = slugItems?.getOrNull(0)?.subList?.firstOrNull()?.id
                    // Turns an empty relationship id into null before it goes into the extra.
                    val relationship = if (relationshipValue.isNullOrEmpty()) {
                        null
                    } else {
                        reqSelectedItems++
                        relationshipValue
                    }

                    val starSignValue = slugItems?.getOrNull(1)?.subList?.firstOrNull()?.id

                    if (!starSignValue.isNullOrEmpty()) {
                        reqSelectedItems++
                    }

                    val interestsList = slugItems?.getOrNull(2)?.subList

                    if (!interestsList.isNullOrEmpty()) {
                        interestsList.forEach {
                            if (it?.id != null) {
                                reqList.add(it.id)
                            }
                        }
                        // The whole interests row counts as one filter however many ids it holds.
                        // For example, three interests plus a star sign make 2.
                        if (reqList.isNotEmpty()) {
                            reqSelectedItems++
                        }
                    }

                    val favouriteMovie = items?.getOrNull(5)?.subList?.firstOrNull()?.title
                    if (!favouriteMovie.isNullOrEmpty()) {
                        reqSelectedItems++
                    }

                    val religionValue = slugItems?.getOrNull(4)?.subList?.firstOrNull()?.id
                    if (!religionValue.isNullOrEmpty()) {
                        reqSelectedItems++
                    }


                    val communityValue = slugItems?.getOrNull(5)?.subList?.firstOrNull()?.id
                    if (!communityValue.isNullOrEmpty()) {
                        reqSelectedItems++
                    }

                    val collegeValue = slugItems?.getOrNull(3)?.subList?.firstOrNull()?.id
                    if (!collegeValue.isNullOrEmpty()) {
                        reqSelectedItems++
                    }

                    // Example: relationship and religion set give 2, so the result is returned.
                    // Adding a college makes 3, which shows the error and leaves the screen open.
                    if (reqSelectedItems > 2) {
                        showErrorSnackbar(this, getString(R.string.error_msg_max_2))
                    } else {

                        // Every extra is put even when its value is null. interests is an
                        // ArrayList of String and is empty when none were chosen.
                        val intent = Intent().apply {
                            putExtra("relationship_status", relationship)

                            putExtra("star_sign", starSignValue)

                            putExtra("favourite_movie", favouriteMovie)

                            putExtra("interests", reqList)

                            putExtra("religion", religionValue)

                            putExtra("community", communityValue)

                            putExtra("college", collegeValue)
                        }

                        // The result goes to the hosting activity before it finishes, so the
                        // caller's result callback sees RESULT_OK with these extras.
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }


            binding.secondaryButton -> {
                // Both buttons stay disabled until a new picker event re-enables them in onEvent.
                binding.primaryButton.isEnabled = false
                binding.secondaryButton.isEnabled = false
                // Empties each bound row's subList in place, then rebinds a new ArrayList of those
                // rows.
                val clearItems = binding.items?.onEach { (it as ProfileInterstesModel.DataItem).subList = listOf() }
                binding.setItems(clearItems?.let { ArrayList(it) })
                items?.clear()
                // Resets the values that bind passes to the pickers on the next row tap.
                starSignValue = null
                relationshipValue = null
                religionValue = null
                communityValue = null
                collegeValue = null
                (viewModel.profileInterests.value as? MutableList<*>)?.clear()
            }
        }
    }

    /**
     * Lazy, so resources are read only when first needed after the fragment is attached. The array
     * needs at least six entries, because indexes 0 to 5 are used both to build the rows and to
     * match clicks.
     */
    private val interestNames by lazy {
        resources.getStringArray(R.array.interests)
    }


    private val pendingInterests = ArrayList<ProfileInterstesModel.DataItem>()

    private val profileViewModel: ProfileVM by viewModels()

    lateinit var colorList: IntArray
    /**
     * The full list from the most recent InterestListWrapper event. Each event replaces it rather
     * than merging into it, and onResume enables the primary button only when it is non-empty.
     */
    private var items: MutableList<ProfileInterstesModel.DataItem>? = null
    /**
     * The six rows, in the same order as interestNames. onClick reads each filter by its index
     * here: 0 relationship, 1 star sign, 2 interests, 3 college, 4 religion, 5 community.
     */
    private var slugItems: ArrayList<ProfileInterstesModel.DataItem>? = null
    /**
     * relationshipValue and the four fields below hold the last ids seen in picker events and are
     * passed back to the pickers. onClick reads the rows, not these fields.
     */
    private var relationshipValue: String? = null
    private var starSignValue: String? = null
    private var religionValue: String? = null
    private var communityValue: String? = null
    private var collegeValue: String? = null
    /**
     * Stays -1 until a row is tapped in bind.
     */
    private var selectedPosition :Int = -1

    override val viewModel: ProfileVM get() = profileViewModel
    override fun setupViews() {
        // Chip colours, picked at random in onEvent for personality entries.
        colorList = resources.getIntArray(R.array.chip)
        slugItems = arrayListOf(
            ProfileInterstesModel.DataItem(
                title = interestNames[0],
                icon = R.drawable.relationship_status
            ), ProfileInterstesModel.DataItem(
                title = interestNames[1],
                icon = R.drawable.star_sign_search
            ), ProfileInterstesModel.DataItem(
                title = interestNames[2],
                icon = R.drawable.interest_search
            ), ProfileInterstesModel.DataItem(
                title = interestNames[3],
                icon = R.drawable.college_search
            ), ProfileInterstesModel.DataItem(
                title = interestNames[4],
                icon = R.drawable.religion_search,
            ), ProfileInterstesModel.DataItem(
                title = interestNames[5],
                icon = R.drawable.community
            )
        )
        binding.setSelectedItem(this)
        // Binds a copy of the list, so later changes to slugItems show only after setItems is
        // called again.
        binding.items = ArrayList(slugItems)
        // Stays disabled until the first picker event arrives.
        binding.secondaryButton.isEnabled = false


        if (pendingInterests.isNotEmpty()) {
            pendingInterests.clear()
        }


        setFragmentResultListener("from_advance_search") { key, bundle ->
            bundle.getString("search_value").let {
            }

        }
    }

    /**
     * Receives a picker's selection. launchWhenStarted defers the work until the fragment is at
     * least started, so binding is touched only while the view is live.
     */
    @Subscribe
    fun onEvent(event: InterestListWrapper) {
        lifecycleScope.launchWhenStarted {
            binding.secondaryButton.isEnabled = true
            event.items.let {
                // Replaces any earlier list with the event's items.
                items = mutableListOf()
                it.let {
                    this@AdvancedProfileSearchFrag.items?.addAll(
                        it
                    )
                }
                // Collects the entries that become the tapped row's subList.
                val interest:ArrayList<ProfileInterstesModel.DataItem> = ArrayList()
                it.forEach { item ->
                    Logger2.log("DataItem: event OnEvent - $item")
                    item?.subList?.forEach { item1 ->
                        when {
                            // The first matching substring wins. Any id that matches none of
                            // these, including a null id, is stored as collegeValue when the
                            // college row (index 3) was opened.
                            item1?.id?.contains("relationship") == true -> {
                                relationshipValue = item1.id
                            }

                            item1?.id?.contains("star") == true -> {
                                starSignValue = item1.id
                            }

                            item1?.id?.contains("religion") == true -> {
                                religionValue = item1.id
                            }

                            item1?.id?.contains("community") == true -> {
                                communityValue = item1.id
                            }


                            else -> {
                                if (selectedPosition == 3) {
                                    collegeValue = item1?.id
                                }
                            }

                        }
                        // Any received entry enables the primary button, even one with a null id.
                        binding.primaryButton.isEnabled = true
                        // An entry that carries tempPersonillityList is expanded into one chip per
                        // personality with a non-empty title, and each chip gets a random colour.
                        // The `!!` requires colorList to be non-empty.
                        if (item1?.tempPersonillityList != null) {
                            item1.tempPersonillityList?.forEach { personality ->
                                if (!personality.title.isNullOrEmpty()) {
                                    interest.add(
                                        ProfileInterstesModel.DataItem(
                                            personality.id,
                                            personality.title,
                                            null,null,null,null,false, false ,colorList.asSequence().shuffled().firstOrNull()!!, null, null, false
                                        )
                                    )
                                }
                            }
                        } else {
                            // Otherwise the entry itself is kept only when its title is non-empty.
                            // For example, entries titled "Music" and "" add only the first.
                            item1?.title?.takeIf {
                                it.isNotEmpty()
                            }.let { item2 ->
                                item2?.let { _ ->
                                    item1?.let {
                                        interest.add(
                                            it
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Stores the collected entries under the row tapped last; onClick later reads the
                // ids from there. Rebinding a fresh copy makes the list show the new subList.
                val item = slugItems?.get(selectedPosition)
                item?.subList = interest
                binding.setItems(slugItems?.let { ArrayList(it) })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every return to the screen. After the secondary button runs, items is
        // empty, so the primary button stays disabled until the next event.
        binding.primaryButton.isEnabled = !items.isNullOrEmpty()
    }

    override fun onDestroy() {
        // Unregistering only in onDestroy keeps events arriving while the fragment is stopped, and
        // launchWhenStarted holds them until it starts again.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        val eventBus = EventBus.getDefault()
        // onStart runs on every return to the foreground, so the isRegistered check prevents a
        // second registration, which EventBus would reject.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
        super.onStart()
    }

    /**
     * A successful ProfileModel from the view model opens AdvancedSearchResultAct. Every other
     * state is ignored.
     */
    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (uiState.data) {
                    is ProfileModel -> {
                        launchActivity(AdvancedSearchResultAct::class.java)
                        return
                    }
                }
            }

            else -> {}
        }
    }
}
