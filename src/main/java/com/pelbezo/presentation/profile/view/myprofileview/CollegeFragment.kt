/*
 * The screen lets the user pick one entry from a paged, server-provided list, narrowed by typed
 * text and by a state chosen in a dropdown. setupViews reads the arguments and wires the search
 * field, clear icon, state dropdown, adapter and scroll listener. Each of these calls
 * viewModel.fetch with pendingQuery, pendingTitle, pageOffset and pageSize. handleState receives
 * the answers: list pages move pageOffset forward and either replace or extend the adapter, state
 * names refill the shared stateAdapter, and save results leave the screen. onClick saves the
 * choice through EventBus or the view model, or opens a bottom sheet to request a new college;
 * isSaving sends that request's answer to the sheet.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import app.list.BindingListAdapter
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.College
import com.pelbezo.core.model.CollegeModel
import com.pelbezo.core.model.CollegeStateCitiesModel
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.SetCollegeModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileFormBinding2
import app.databinding.etSelectState
import app.databinding.llNoDataFound
import app.databinding.loadingProgress
import app.databinding.rvSlug
import app.profile.coroutines.requestCollege
import app.databinding.LoginFormBinding as RequestDialogBinding
import org.greenrobot.eventbus.EventBus
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import app.profile.community.CollegeSelectHandler
import pagination.DecorationFactory
import pagination.EndlessScrollController
import state.UiState
import app.profile.community.CollegeItemClickListener
import app.util2.InterestListWrapper
import app.util2.JobLauncherFactory
import app.util2.LaunchOnceFunction
import util.hideKeyboard

@AndroidEntryPoint
class CollegeFragment :
    Hilt_CollegeFragment<ProfileFormBinding2, ProfileVM>() {
    companion object {
        const val ZERO = 0
    }

    override val viewModel: ProfileVM by viewModels()

    /**
     * Built in setupViews, so it must exist before handleState runs; its items hold the selection
     * flags that onClick reads.
     */
    lateinit var collegeAdapter: BindingListAdapter<College>

    /**
     * Filled from R.array.chip in setupViews; onClick takes one shuffled entry as the colour of
     * the posted item.
     */
    private lateinit var colorList: IntArray

    /**
     * Picks which profile field onClick updates; the value "religion" also shows the skip button.
     */
    @JvmField
    var slugId: String? = null
    /**
     * Id of the entry already chosen; every page that arrives marks the item with this id as
     * selected.
     */
    var slugValue: String? = null
    var slugName: String? = null
    var myBasicsKeys: List<String>? = null
    var myThingsKeys: List<String>? = null
    /**
     * When true, onClick posts the choice over EventBus and goes back instead of calling the view
     * model.
     */
    var fromSearch: Boolean = false
    @JvmField
    val pageSize = 20
    @JvmField
    var pageOffset = 0
    @JvmField
    var totalCount = 0
    @JvmField
    var pendingQuery: String? = null
    @JvmField
    var appendMode = false
    /**
     * Blocks overlapping page requests from the scroll listener; cleared by a list success or by
     * any error.
     */
    private var isPageLoading = false
    @JvmField
    var selectedCollegeId: String? = null
    /**
     * Backs both the screen dropdown and the bottom-sheet spinner, and both show the same
     * stateNames list.
     */
    lateinit var stateAdapter: ArrayAdapter<String>
    /** The state picked in the state dropdown (app.profile.community listeners). */
    @JvmField var pendingTitle: String? = null
    /**
     * Mutated in place on HTTP_OK so the adapter that wraps it sees the new names after
     * notifyDataSetChanged.
     */
    private val stateNames = mutableListOf<String>()
    /**
     * Keeps the open sheet and its binding so handleState can update it when the request answer
     * arrives; onDestroyView dismisses and clears it.
     */
    private var bottomSheetHolder: Pair<Dialog, RequestDialogBinding>? = null
    /**
     * True from submitting a college request until its answer or an error. While true,
     * SetCollegeModel results update the sheet instead of leaving the screen.
     */
    private var isSaving = false

    override fun hasLoadingState() = false

    @get:JvmName("appComponentPrefs") private val appComponent get() = getAppComponent()

    override fun setupViews() {
        // Resource lists are loaded before the arguments are read; a missing argument bundle
        // leaves the field defaults.
        colorList = resources.getIntArray(R.array.chip)

        myBasicsKeys = resources.getStringArray(R.array.array_my_basics_key).toList()
        myThingsKeys = resources.getStringArray(R.array.array_my_things_key).toList()
        arguments?.let {
            slugId = it.getString("SLUG_ID")
            slugName = it.getString("SLUG_NAME")
            fromSearch = it.getBoolean("FROM_SEARCH")
            slugValue = it.getString("slug_value")
        }
        binding.incTopAppBar.tvTitle.text = slugName
        // A null slugId compares unequal to "religion", so the skip button stays as laid out.
        slugId.let {
            if (it == "religion") {
                binding.incTopAppBar.btnZalveTroSkip.visibility = View.VISIBLE
            }
        }


        // The adapter wraps stateNames itself rather than a copy, which is why refilling the list
        // later is enough.
        stateAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            stateNames
        )
        // Attach adapter to dropdown field
        binding.dropdownField.setAdapter(stateAdapter)
        binding.dropdownField.onItemClickListener = CollegeItemClickListener(this)

        // A blank query is ignored, but the search action is still consumed by returning true.
        binding.emailEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding.emailEdit.text.toString().trim()
                if (query.isNotEmpty()) {
                    pendingQuery = query
                    // Restart from the first page in replace mode so the new results are not
                    // appended to the old list.
                    pageOffset = 0
                    appendMode = false
                    viewModel.fetch(pendingQuery, pendingTitle, pageOffset, pageSize)
                }
                true
            } else false
        }

        // Clearing the text also clears pendingQuery through the text watcher; the list is then
        // reloaded unfiltered from offset 0.
        binding.inputLayout.setEndIconOnClickListener {
            binding.emailEdit.text?.clear()
            pendingQuery = null
            pageOffset = 0
            appendMode = false
            viewModel.fetch(pendingQuery, pendingTitle, pageOffset, pageSize)
        }
        // Only records the query and toggles the clear icon; typing alone sends no request.
        binding.emailEdit.addTextChangedListener(
            onTextChanged = { s, _, _, _ ->
                val text = s?.toString()?.trim()
                pendingQuery = text
                binding.inputLayout.isEndIconVisible = !text.isNullOrEmpty()
            }
        )
        // The launched block waits 500 ms, then refetches from offset 0 with the current query and
        // state; it leaves appendMode unchanged.
        debouncer = JobLauncherFactory.create(500L, lifecycleScope) {
            pageOffset = 0
            viewModel.fetch(pendingQuery, pendingTitle, pageOffset, pageSize)
        }

        // The first page is fetched without query or state filters, and only when a SLUG_ID
        // argument was given.
        slugId?.let {
            viewModel.fetch(null, null, pageOffset, pageSize)
        }
        // State names are requested in every case; the answer arrives as CollegeStateCitiesModel.
        viewModel.getCollegeStates()
        binding.btnSave.btnProfileMain.visibility = View.VISIBLE
         // Rows use row_collage, and row taps go to CollegeSelectHandler.
         collegeAdapter = BindingListAdapter<College>(
            R.layout.row_collage,
            ArrayList<College>(),
            variableId = 45,
            viewTypeProvider = null,
            clickHandler = CollegeSelectHandler(this) as (View, College, Int) -> Unit
        )


        val decoration = DecorationFactory.create(
            requireContext(),
            R.dimen._1dp,
            R.color.light_gray
        )
        // The no-data view is passed in as the placeholder for the list.
        EndlessScrollController(
            binding.rvSlug,
            collegeAdapter,
            spacingDecoration = decoration,
            placeholderViews = listOf(binding.llNoDataFound)
        )

        // Requests the next page when the user scrolls down near the end of the loaded items.
        binding.rvSlug.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy <= 0) return // Only load on downward scroll

                // Works only with a LinearLayoutManager; any other layout manager skips paging.
                val layout = binding.rvSlug.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                if (layout != null) {
                    val visibleItemCount = layout.childCount
                    val totalItemCount = layout.itemCount
                    val firstVisibleItem = layout.findFirstVisibleItemPosition()

                    // Check if we're near the bottom (threshold of 5 items)
                    val threshold = 5
                    if (totalItemCount > 0 && visibleItemCount > 0) {
                        // With item 12 first visible, 4 visible and 20 loaded, 16 >= 15 triggers a
                        // load.
                        if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - threshold)) {
                            // Check if we haven't loaded all items yet
                            if (pageOffset < totalCount && !isPageLoading) {
                                // appendMode makes the answer extend the list; isPageLoading stops
                                // further triggers until that answer or an error arrives.
                                appendMode = true
                                isPageLoading = true
                                lifecycleScope.launch {
                                    viewModel.fetch(
                                        pendingQuery, pendingTitle, pageOffset, pageSize
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })


    }

    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                // Each model type stands for a different request, so the branch picks which part
                // of the screen to update.
                when (val model = uiState.data) {
                    is CollegeModel -> {
                        binding.loadingProgress.visibility = View.GONE
                        // Cleared before the status check, so a 404 page also allows new page
                        // requests.
                        isPageLoading = false

                        when (model.resCode) {
                            HttpURLConnection.HTTP_OK -> {
                                // A missing meta gives 0, which stops further paging because
                                // pageOffset is already at least 0.
                                totalCount = model.meta?.total ?: 0
                                pageOffset += pageSize
                                // Every item of the page is reset, and only the one matching
                                // slugValue stays selected.
                                model.data?.forEachIndexed { _, item ->
                                    if (item?.id == slugValue) {
                                        item?.isSelected = true
                                        selectedCollegeId = item?.id
                                    } else item?.isSelected = false
                                }

                                model.data?.let { list ->
                                    collegeAdapter.updateItems(list = list, replace = !appendMode)
                                }

                                viewModel.searchActive.set(!slugValue.isNullOrEmpty())

                                // The placeholder is hidden here only when items exist; an empty
                                // HTTP_OK page leaves its visibility unchanged.
                                if (collegeAdapter.items.isNotEmpty()) {
                                    binding.llNoDataFound.visibility = View.GONE
                                }
                            }


                            // A 404 empties the list and shows the no-data view; pageOffset and
                            // totalCount keep their values.
                            HttpURLConnection.HTTP_NOT_FOUND -> {
                                collegeAdapter.items.clear();collegeAdapter.notifyDataSetChanged()
                                if(collegeAdapter.items.isEmpty()) binding.llNoDataFound.visibility = View.VISIBLE
                                else binding.llNoDataFound.visibility = View.GONE
                            }
                        }
                    }

                    is CollegeStateCitiesModel -> {
                        when (model.resCode) {
                            HttpURLConnection.HTTP_OK -> {
                                model.data?.let { names ->
                                    stateNames.clear()
                                    stateNames.addAll(names)
                                    stateAdapter.notifyDataSetChanged()
                                }
                            }

                            // With no state list available, the state field is hidden.
                            HttpURLConnection.HTTP_NOT_FOUND,
                            HttpURLConnection.HTTP_PRECON_FAILED -> {
                                 binding.etSelectState.visibility = View.GONE
                            }
                        }
                    }

                    is SetFullProfileModel -> {
                        // Update only flags.profilePercentage on a copy of the stored login response
                        val existingLoginResModel = (appComponent?.loginResponse)?.copy()
                        // Only profilePercentage is changed before the response is stored back,
                        // and then the screen closes.
                        existingLoginResModel?.data?.flags?.profilePercentage = model.data?.flags?.profilePercentage
                        appComponent?.setLoginResponse(
                            existingLoginResModel
                        )
                        returnToBasicDetails()
                    }

                    is SetCollegeModel -> {
                        when (model.resCode) {
                            // 200 and 201 both count as success.
                            HttpURLConnection.HTTP_CREATED,HttpURLConnection.HTTP_OK-> {
                                // When a request is in flight, the sheet switches to its result
                                // state; otherwise this is the save from onClick, so the screen
                                // closes.
                                if (isSaving) {
                                    bottomSheetHolder?.second?.secondaryButton?.isEnabled = true
                                    bottomSheetHolder?.second?.topContainer?.visibility = View.GONE
                                    bottomSheetHolder?.second?.progressBar?.visibility = View.GONE
                                    bottomSheetHolder?.second?.flagImage?.setBackgroundResource(R.drawable.circle)
                                    bottomSheetHolder?.second?.bottomContainer?.visibility = View.VISIBLE
                                    isSaving = false
                                } else {
                                    returnToBasicDetails()
                                }
                            }

                            else -> {
                                if (isSaving) {
                                    bottomSheetHolder?.second?.secondaryButton?.isEnabled = true
                                    bottomSheetHolder?.second?.topContainer?.visibility = View.GONE
                                    bottomSheetHolder?.second?.progressBar?.visibility = View.GONE
                                    bottomSheetHolder?.second?.flagImage?.setImageResource(R.drawable.baseline_error_outline_24
                                    )
                                    bottomSheetHolder?.second?.titleText?.text = getString(R.string.oops_something_went_wrong)
                                    bottomSheetHolder?.second?.bottomContainer?.visibility =
                                        View.VISIBLE
                                    isSaving = false
                                }
                            }
                        }
                    }
                }

                // Runs after every success branch, including model types not matched above.
                hideLoading()
            }

            is UiState.Loading -> {
                showLoading()
            }

            is UiState.Error -> {
                // Resets paging and shows the failure state on an open request sheet.
                hideLoading()
                isPageLoading = false
                if (isSaving) {
                    bottomSheetHolder?.second?.secondaryButton?.isEnabled = true
                    bottomSheetHolder?.second?.topContainer?.visibility = View.GONE
                    bottomSheetHolder?.second?.progressBar?.visibility = View.GONE
                    bottomSheetHolder?.second?.flagImage?.setImageResource(R.drawable.baseline_error_outline_24)
                    bottomSheetHolder?.second?.titleText?.text = getString(R.string.oops_something_went_wrong)
                    bottomSheetHolder?.second?.bottomContainer?.visibility = View.VISIBLE
                    isSaving = false
                }
            }
            else -> {}
        }
    }

    /**
     * Posts a result under the key "SLUG_ID", then pops the activity's back stack to leave this
     * screen.
     */
    fun returnToBasicDetails() {
        setFragmentResult("SLUG_ID", bundleOf("from_basic_details" to "scroll_to_my_basic"))
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The sheet is dismissed so it does not outlive the fragment's views.
        bottomSheetHolder?.first?.dismiss()
        bottomSheetHolder = null
    }

    @JvmField
    var debouncer:LaunchOnceFunction? = null
    override fun onClick(view: View) {
        when (view) {
             binding.btnSave.btnProfileMain -> {
                 // Search mode returns the choice to the caller directly; profile mode saves it
                 // through the view model.
                 when (fromSearch) {
                     true -> {
                         EventBus.getDefault().post(
                             InterestListWrapper(
                                 listOf(
                                     ProfileInterstesModel.DataItem(
                                         subList = listOf(
                                             ProfileInterstesModel.DataItem(
                                                 id = selectedCollegeId,
                                                 title = collegeAdapter.items.filter {
                                                     // The title comes from the first item flagged as
                                                     // selected, or null if none is.
                                                     it?.isSelected == true
                                                 }.firstOrNull()?.name,
                                                 color = colorList.asSequence().shuffled().firstOrNull()!!
                                             )
                                         )
                                     )
                                 )
                             )
                         )
                         activity?.onBackPressed()
                     }

                     false -> {
                         // An unknown slugId sends nothing, and the keyboard is still hidden.
                         when (slugId) {
                             "drinking" -> {
                                 viewModel.updateProfile(drinking = selectedCollegeId)
                             }

                             "smoking" -> {
                                 viewModel.updateProfile(smoking = selectedCollegeId)
                             }

                             "pet" -> {
                                 viewModel.updateProfile(pet = selectedCollegeId)
                             }

                             "relationship_status" -> {
                                 viewModel.updateProfile(relationshipStatus = selectedCollegeId)
                             }

                             "religion" -> {
                                 viewModel.updateProfile(religion = selectedCollegeId)
                             }

                             "food_preference" -> {
                                 viewModel.updateProfile(foodPreference = selectedCollegeId)
                             }

                             "university_college" -> {
                                 // Nothing is sent when no item is selected; isSaving stays false,
                                 // so a success closes the screen.
                                 selectedCollegeId?.let { viewModel.setCollege(it) }
                             }

                             "education" -> {
                                 viewModel.updateProfile(educationLevel = selectedCollegeId)
                             }

                             "profession" -> {
                                 viewModel.updateProfile(profession = selectedCollegeId)
                             }
                         }
                     }
                 }
                 view.hideKeyboard()
            }

             binding.incTopAppBar.btnBack -> {
                 returnToBasicDetails()
                view.hideKeyboard()
            }
             binding.incTopAppBar.btnZalveTroSkip -> {
                 returnToBasicDetails()
                view.hideKeyboard()
            }

            // Opens a bottom sheet for requesting a new college.
            binding.submitButton  -> {
                val context = requireContext()
                val bottomSheetDialog = BottomSheetDialog(context)
                // This local binding shadows the fragment's, so inside this branch binding means
                // the sheet.
                val binding =
                    DataBindingUtil.inflate<RequestDialogBinding>(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.request_new_college_layout,
                        null, // parent null for bottom sheet
                        false
                    )
                bottomSheetDialog.setContentView(binding.root)

                // Remove default background
                bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)

                val dialogHolder = bottomSheetDialog to binding

                // The sheet's spinner shares stateAdapter, so it offers the same state names as
                // the screen dropdown.
                binding.spinnerDropdown.setAdapter(stateAdapter)
                stateAdapter.notifyDataSetChanged()

                // Submits the new college request
                binding.secondaryButton.setOnClickListener {
                    // The button stays disabled until handleState re-enables it on success,
                    // failure or error.
                    binding.secondaryButton.isEnabled = false
                    binding.topContainer.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.titleText.text = getString(R.string.requesting_for)
                    binding.titleText1.text = getString(R.string.college_name_request, binding.dropdownStateField.text.toString().trim()
                    )
                    binding.flagImage.setBackgroundResource(R.drawable.circle_blue)
                    // Set before the request so that its answer, handled in handleState, updates
                    // this sheet.
                    isSaving = true
                    lifecycleScope.launch {
                        // Four values are sent: the trimmed text of dropdownStateField, the
                        // codeLayout field, the emailLayout field and the spinner.
                        viewModel.requestCollege(binding.dropdownStateField.text.toString().trim(), binding.codeLayout.editText?.text.toString().trim(), binding.emailLayout.editText?.text.toString().trim(), binding.spinnerDropdown.text.toString().trim())
                    }
                }

                // Cancel closes the sheet
                binding.primaryButton.setOnClickListener {
                    dialogHolder.first.dismiss()
                }
                bottomSheetDialog.show()
                // Stored after show so that handleState and onDestroyView can reach this sheet.
                bottomSheetHolder = dialogHolder
            }
        }
    }
}
