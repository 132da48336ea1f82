/*
 * Drives the search-filter screen: a map with a location circle, an age range slider, a distance
 * slider, gender tabs and checkbox groups, all writing into the activity-shared DashboardVM. When
 * the fragment resumes it asks for the saved discovery settings (unless the city picker was
 * opened), and handleState copies them into the widgets. A separate slug result builds the
 * education checkboxes. onClick applies, resets or opens the city picker or advanced search
 * depending on the user's gender, subscription and verification, and their answers come back
 * through onActivityResult and filterLauncher. The listener classes receive the fragment itself,
 * and scheduleMapRefresh defers their follow-up work through the root view's queue.
 */
package com.pelbezo.presentation.dashboard.view.fragment.search

import app.databinding.*
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import app.databinding.ChatRoomItemBinding2
import app.databinding.DashboardDialogBinding
import app.databinding.FilterScreenBinding
import logging.Logger2
import app.search.AllOptionCheckListener
import app.search.DistanceSliderListener
import app.search.CityCheckChangeListener
import app.search.FirstOptionCheckListener
import app.search.HeightUpdateListener
import app.search.InterestSelectListener
import app.search.PriceRangeChangeListener
import app.search.RankingToggleListener
import app.search.ResizeAnimatorListener
import app.search.SearchDismissListener
import app.search.SearchMapReadyCallback
import app.search.SearchTabSelectedListener
import app.search.SecondOptionCheckListener
import app.search.ShowSubscriptionClickListener
import app.search.StateCheckListener
import app.search.StateDialogClickListener
import app.search.ToggleEnabledRunnable
import app.search.VerifyNegativeClickListener
import app.search.DialogActionClickListener
import state.UiState
import app.interests.GenericListAdapter
import app.ui3.ItemBinder
import app.util2.ImageLoaderUtils
import app.util2.IntBoolPair
import app.util2.LocationProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelbezo.R
import com.pelbezo.core.model.CommonModel
import com.pelbezo.core.model.GetDiscoveryModel
import com.pelbezo.core.model.GetSlugsModel
import com.pelbezo.core.model.InterestsModel
import com.pelbezo.core.model.LanguagesItem
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.presentation.dashboard.view.fragment.advanceprofilesearch.AdvancedProfileSeachAct
import com.pelbezo.presentation.dashboard.vm.DashboardVM
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<FilterScreenBinding, DashboardVM>(), ItemBinder {
    /**
     * Scoped to the activity's ViewModelStore, so this DashboardVM instance is shared with
     * anything else using that activity's store, and values set here (refreshFeed, page, the age
     * and distance fields) are seen there too.
     */
    override val viewModel: DashboardVM by createViewModelLazy(
        DashboardVM::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Fixed at true and returned by hasLoadingState.
     */
    val showBottomNav: Boolean = true
    @JvmField
    val selectedInterests = ArrayList<String>()
    /**
     * Replaced wholesale from discovery.languages on each successful premium discovery result.
     */
    val languages = ArrayList<LanguagesItem>()
    /**
     * Read by getVisibleRadius and adjustZoom, so calling either before the map has been assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var googleMap: GoogleMap
    /**
     * While this is null, onResume requests the map again. adjustZoom's finish callback
     * force-unwraps its radius, so it must be set before a zoom animation ends.
     */
    var locationMarker: Circle? = null
    @JvmField
    var locationProvider: LocationProvider? = null
    /**
     * When null at apply time, searchProfiles receives "100" instead.
     */
    var searchDistance: String? = null
    /** The state last picked in the state dialog (preselected when it opens again). */
    @JvmField
    var stateName: String? = null
    /**
     * Set when the city picker opens so that onResume on return skips getDiscovery, whose result
     * rewrites the search field and sliders. Reset clears it.
     */
    var cityPickerOpen = false
    /**
     * Sent to SelectCityActivity as "previous_city_id". handleState fills it with the discovery
     * location's name, and reset sets it to null.
     */
    var previousCityId: String? = null
    /**
     * Set from the city picker's result. On apply it takes precedence over the profile's location
     * name in the analytics event.
     */
    var cityName: String? = null
    /**
     * Assigned in onViewCreated. onResume, onPause and onDestroy forward to it because MapView
     * needs its host's lifecycle calls.
     */
    lateinit var mapView: MapView
    /**
     * Created in setupViews and handed to the binding as the selected-filter handler for the
     * language chips.
     */
    lateinit var mainClickListener: InterestSelectListener
    /**
     * Loaded from R.array.chip in setupViews. Each language chip gets one entry picked at random.
     */
    lateinit var colorList: IntArray
    /**
     * Kept as a string. A null value at apply time becomes "19" in searchProfiles.
     */
    @JvmField
    var minAge: String? = null
    /**
     * Kept as a string. A null value at apply time becomes "65" in searchProfiles.
     */
    @JvmField
    var maxAge: String? = null
    @Inject
    lateinit var analytics: AnalyticsTracker
    @JvmField
    var pendingSearch: Boolean = false
    /**
     * Passed to searchProfiles on apply and set back to 0 by reset.
     */
    @JvmField
    var sortOrder: Int = 0
    /**
     * Passed to searchProfiles as the second-to-last argument on apply. Reset returns it to 0.
     */
    @JvmField
    var filterIndex = 0
    /**
     * Passed last to searchProfiles on apply. Reset returns it to null.
     */
    @JvmField
    var filterValue: Int? = null
    /**
     * Holds the state names restored from discovery's searchByStateName. Reset empties it.
     */
    var states: String = ""
    /**
     * Camera target for adjustZoom. It keeps this starting value until something assigns a new
     * one.
     */
    var currentLatLng: LatLng = LatLng(18.0, 72.80)
    /**
     * The zoom adjustZoom uses for circles whose radius is between 30 and 60 km.
     */
    val defaultZoom = 8f
    /**
     * Rebuilt whenever a GetSlugsModel arrives. Discovery's education value is matched against
     * these views' ids, reset unchecks them all, and onDestroy clears the set so it does not hold
     * views.
     */
    @JvmField
    val educationCheckBoxes = HashSet<CheckBox>()
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Only RESULT_OK is handled; any other result code is ignored.
     */
    val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            try {
                // Any of these extras may be missing. Nulls are stored as-is in the ViewModel
                // fields below, but become empty strings or an empty list for updateProfile.
                val relationshipStatus = data?.getStringExtra("relationship_status")
                val starSign = data?.getStringExtra("star_sign")
                val favouriteMovie = data?.getStringExtra("favourite_movie")
                val interests = data?.getStringArrayListExtra("interests")
                val religion = data?.getStringExtra("religion")
                val community = data?.getStringExtra("community")
                val college = data?.getStringExtra("college")
                val vm = viewModel
                // Posting refreshFeed and setting page to 0 makes the shared feed reload from its
                // first page with the new criteria.
                vm.refreshFeed.postValue(true)
                vm.page = 0
                vm.relationshipStatus.set(relationshipStatus)
                vm.starSign.set(starSign)
                vm.favouriteMovie.set(favouriteMovie)
                vm.interests.set(interests)
                vm.religion.set(religion)
                vm.community.set(community)
                vm.college.set(college)
                // Switches to the first pager page and the home menu item so the results are
                // visible. The !! throws if either view is absent, and that is caught below.
                requireActivity().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 0
                requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId =
                    R.id.menu_home
                // Marks the feed as advanced-search driven. Both apply and reset set this back to
                // false.
                viewModel.isAdvancedSearch.set(true)
                // Sends the same extras as the ViewModel fields above, with nulls replaced by ""
                // or an empty list.
                viewModel.updateProfile(
                    0,
                    10,
                    relationshipStatus.orEmpty(),
                    starSign.orEmpty(),
                    favouriteMovie.orEmpty(),
                    interests ?: arrayListOf<String>(),
                    religion.orEmpty(),
                    community.orEmpty(),
                    college.orEmpty()
                )
            } catch (e: Exception) {
                // Any failure while reading the extras or updating the UI is printed and reported
                // to Crashlytics rather than rethrown.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Drives the height from `from` to `to` over 300 ms with deceleration. HeightUpdateListener
     * handles each frame, and ResizeAnimatorListener receives the target height and visibility
     * flag for when the animation ends.
     */
    fun animateHeight(layout: LinearLayout, from: Int, to: Int, visible: Boolean) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.addUpdateListener(HeightUpdateListener(layout))
        animator.addListener(ResizeAnimatorListener(layout, to, visible, this))
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    /**
     * Expanding measures the section's natural height, then grows it from 0 to that height.
     * Collapsing shrinks it from its last measured height to 0.
     */
    fun toggleSection(layout: LinearLayout, expand: Boolean) {
        if (expand) {
            layout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val targetHeight = layout.measuredHeight
            // The height is zeroed before the section becomes visible, so it does not appear at
            // full size for a frame before the animation starts.
            layout.layoutParams.height = 0
            layout.visibility = View.VISIBLE
            animateHeight(layout, 0, targetHeight, true)
        } else {
            val initialHeight = layout.measuredHeight
            animateHeight(layout, initialHeight, 0, false)
        }
    }

    /**
     * Posts to the root view's message queue, so ToggleEnabledRunnable runs after the current
     * event and layout pass rather than inside the caller. Slider touches, tab picks and city
     * picks pass true; setup, reset and restored discovery settings pass false.
     */
    fun scheduleMapRefresh(isPremium: Boolean) {
        binding.root.post(ToggleEnabledRunnable(this, isPremium))
    }

    /**
     * Location.distanceBetween writes the metre distance between the far-left and near-left
     * corners, which is the height of the visible map's left edge, into results[0]. Half of that
     * is returned. For example, a 40,000 m edge gives 20,000.
     */
    fun getVisibleRadius(): Double {
        val visibleRegion = googleMap.projection.visibleRegion
        val results = FloatArray(1)
        val farLeft = visibleRegion.farLeft
        val nearLeft = visibleRegion.nearLeft
        Location.distanceBetween(farLeft.latitude, farLeft.longitude, nearLeft.latitude, nearLeft.longitude, results)
        return (results[0] / 2).toDouble()
    }

    /**
     * Returns the selected tab's label text. With no tab selected, getTabAt(-1) gives null and the
     * result is the text "null".
     */
    fun getSelectedGender(): String {
        val position = binding.tabLayout.selectedTabPosition
        return binding.tabLayout.getTabAt(position)?.text.toString()
    }

    /**
     * Shows a cancelable bottom sheet holding the user's profile photo. Its two buttons get the
     * (dialog, binding) pair so each listener has both.
     */
    fun showVerifyDialog() {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        val dialogBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.verify_bottom_sheet_dialog, null, false
            )
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val t = Pair(dialog, dialogBinding)

        // The inflated binding is cast to DashboardDialogBinding. This throws ClassCastException
        // if the layout produces another binding class.
        val verifyBinding = dialogBinding as DashboardDialogBinding
        val img: ShapeableImageView = verifyBinding.ivDialogProfile
        ImageLoaderUtils.loadImage(
            img,
            getAppComponent()?.loginResponse?.data?.profilePhoto,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder),
            false,
            false,
            false
        )
        verifyBinding.btnGetVerified.setOnClickListener(DialogActionClickListener(this@SearchFragment, t))
        verifyBinding.btnMaybeLater.setOnClickListener(VerifyNegativeClickListener(this@SearchFragment, t))
        dialog.setCancelable(true)
        dialog.show()
    }

    // Fits the camera zoom to the circle's radius and repeats until the circle fits the visible region
    fun adjustZoom(circle: Circle, visibleRadius: Double) {
        // If the circle is larger than the visible area, radii over 120 km jump to zoom 6.5 and
        // smaller ones step out by 0.5. Otherwise a zoom is chosen by band, for example 25,000 m
        // gives 25 km and zoom 10. Radii in none of the open bands (60–80 km, or exactly 6, 15,
        // 30, 80 or 120 km) keep the current zoom.
        var zoom = googleMap.cameraPosition.zoom
        val radius = circle.radius
        // Circle radii are in metres, so dividing by 1000 gives the km values compared below.
        val metersPerKm = 1000
        if (radius > visibleRadius) {
            if (radius / metersPerKm > 120.0) {
                zoom = 6.5f
            } else {
                zoom -= 0.5f
            }
        } else {
            val radiusKm = radius / metersPerKm
            if (radiusKm > 80.0 && radiusKm < 120.0) {
                zoom = 7.0f
            } else if (radiusKm > 30.0 && radiusKm < 60.0) {
                zoom = defaultZoom
            } else if (radiusKm > 15.0 && radiusKm < 30.0) {
                zoom = 10.0f
            } else if (radiusKm > 6.0 && radiusKm < 15.0) {
                zoom = 11.0f
            } else if (radiusKm < 6.0) {
                zoom = 12.5f
            }
        }
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(currentLatLng, zoom),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                }

                // Once the camera settles, the marker's radius is compared with the newly visible
                // radius, and adjustZoom runs again while it is still larger. This repeats the 0.5
                // zoom-out step until the circle fits. The fitting branch never recurses.
                override fun onFinish() {
                    val currentRadius = locationMarker?.radius
                    if (currentRadius!! > getVisibleRadius()) {
                        adjustZoom(circle, getVisibleRadius())
                    }
                }
            })
    }

    /**
     * Marks the picker as open so onResume does not reload discovery. Request code 102 is the one
     * onActivityResult checks.
     */
    fun openCitySelector() {
        cityPickerOpen = true
        val intent = Intent(requireContext(), SelectCityActivity::class.java)
        intent.putExtra("previous_city_id", previousCityId)
        startActivityForResult(intent, 102)
    }

    @SuppressLint("RestrictedApi", "StringFormatInvalid")
    fun setupAgeSlider() {
        // Existing listeners are removed first because this runs after every discovery result.
        // Without this, each call would add another pair of listeners.
        binding.priceSlider.clearOnSliderTouchListeners()
        binding.priceSlider.clearOnChangeListeners()
        binding.priceSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                scheduleMapRefresh(true)
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
            }

        })
        binding.priceSlider.addOnChangeListener(PriceRangeChangeListener(this))
        // Both thumbs are taken from the ViewModel's minAge and maxAge, which handleState has just
        // set or clamped.
        binding.priceSlider.setValues(
            viewModel.minAge.get()?.toFloat(),
            viewModel.maxAge.get()?.toFloat()
        )
    }

    @SuppressLint("RestrictedApi")
    fun setupDistanceSlider() {
        binding.ratingSlider.clearOnSliderTouchListeners()
        binding.ratingSlider.clearOnChangeListeners()
        // Touching the slider schedules a map refresh. Releasing it makes the slider clickable and
        // enabled again.
        binding.ratingSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                scheduleMapRefresh(true)
            }

            override fun onStopTrackingTouch(slider: Slider) {
                binding.ratingSlider.isClickable = true
                binding.ratingSlider.isEnabled = true
            }
        })
        binding.ratingSlider.addOnChangeListener(DistanceSliderListener(this))
    }

    /**
     * A single instance, so the remove-then-add in selectGenderTab keeps exactly one registration
     * however often it runs.
     */
    private val genderTabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            scheduleMapRefresh(true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun selectGenderTab(genderValue: String) {
        when (genderValue) {
            "Male", getString(R.string.validate_male) -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            "Female", getString(R.string.validate_female) -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
            "Both" -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
        }
        binding.tabLayout.removeOnTabSelectedListener(genderTabListener)
        binding.tabLayout.addOnTabSelectedListener(genderTabListener)

    }

    /**
     * Shows the subscription bottom sheet with the user's photo and a "go premium" button wired to
     * ShowSubscriptionClickListener. SearchDismissListener is called back when the sheet is
     * dismissed.
     */
    fun showPremiumDialog() {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        val itemAddBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.bsd_call_subscription, null, false
            )
        dialog.setContentView(itemAddBinding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val t = Pair(dialog, itemAddBinding)

        // The binding must be a ChatRoomItemBinding2, or this cast throws ClassCastException.
        val img: ShapeableImageView = (itemAddBinding as ChatRoomItemBinding2).avatarImage
        ImageLoaderUtils.loadImage(
            img,
            getAppComponent()?.loginResponse?.data?.profilePhoto,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_placeholder),
            true,
            false,
            false
        )
        val subscribe: CustomMaterialButton = itemAddBinding.actionButton
        subscribe.setText(getString(R.string.tv_go_premium))
        subscribe.setOnClickListener(ShowSubscriptionClickListener(this@SearchFragment, t))
        dialog.show()
        dialog.setCancelable(true)
        dialog.setOnDismissListener(SearchDismissListener(this@SearchFragment))
    }

    fun readLocationId() {
        getAppComponent()?.loginResponse?.data?.location?.id
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val receivedName = data?.getStringExtra("com.yudiz.city_name")
        if (requestCode == 102 && receivedName != null) {
            scheduleMapRefresh(true)
            activity?.runOnUiThread {
                cityName = receivedName
                binding.searchField.setText(receivedName)
            }
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onClick(v: View) {
        // Female users go to the city picker if verified, or see the verify dialog otherwise. Male
        // users must also be subscribed, or they see the premium dialog. Any other gender,
        // including null, opens nothing, but the tap is still logged.
        if (v == binding.frameContainer) {
            val gender = getAppComponent()?.loginResponse?.data?.gender
            if (gender == "Female") {
                if (getAppComponent()?.isVerified == true) {
                    openCitySelector()
                } else {
                    showVerifyDialog()
                }
            } else if (gender == "Male") {
                if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                    if (getAppComponent()?.isVerified == true) {
                        openCitySelector()
                    } else {
                        showVerifyDialog()
                    }
                } else {
                    showPremiumDialog()
                }
            }
            analytics.logEvent("search_other_city_tap")
        } else if (v == binding.applyButton) {
            // setValue updates searchApplied synchronously, so this must run on the main thread,
            // while refreshFeed is posted.
            viewModel.searchApplied.setValue(true)
            viewModel.isAdvancedSearch.set(false)
            viewModel.refreshFeed.postValue(true)
            // Uses the picked city when there is one, otherwise the profile's location name, for
            // the analytics event only.
            val detailedCity = cityName ?: getAppComponent()?.loginResponse?.data?.location?.name

            analytics.tracker.log(
                AnalyticsEvent(
                    "search_action", mapOf(
                        "search_distance" to "$searchDistance",
                        "search_city_name" to detailedCity,
                        "search_age_min" to "$minAge",
                        "search_age_max" to "$maxAge",
                        "search_interested_gender" to getSelectedGender()
                    )
                )
            )
            // Unset values fall back to "100" km and an age range of "19" to "65". The state flag
            // is 1 when the second checkbox is checked, and the displayed state names, online tab
            // position, filterIndex and filterValue follow.
            viewModel.searchProfiles(
                searchDistance ?: "100", minAge ?: "19", maxAge ?: "65",
                getSelectedGender(), getAppComponent()?.selectedCityId ?: "",
                selectedInterests,
                sortOrder,
                0,
                0,
                if (binding.secondCheckBox.isChecked) 1 else 0,
                binding.resultCountText.text.toString(),
                binding.sortTabs.selectedTabPosition,
                filterIndex,
                filterValue
            )
            analytics.logEvent("search_apply_tap")
        } else if (v == binding.advancedSearch) {
            // Only male users need a subscription to open advanced search. Every other user goes
            // straight to it.
            if (getAppComponent()?.loginResponse?.data?.gender == "Male") {
                if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                    filterLauncher.launch(Intent(requireContext(), AdvancedProfileSeachAct::class.java))
                } else {
                    showPremiumDialog()
                }
            } else {
                filterLauncher.launch(Intent(requireContext(), AdvancedProfileSeachAct::class.java))
            }
            analytics.logEvent("search_advance_tap")
        } else if (v == binding.resetButton) {
            // Restores the slider defaults: 100 for distance, and an age range of 18 to 65 with
            // the bounds reset to match.
            binding.ratingSlider.value = 100f
            binding.priceSlider.apply {
                valueFrom = 18f
                valueTo = 65f
                setValues(18f, 65f)
            }
            // Selects the tab for the profile's interest. An unknown value selects the first tab,
            // and a null interest leaves the tabs unchanged.
            getAppComponent()?.loginResponse?.data?.interest?.let { interest ->
                when (interest) {
                    "Male" -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                    "Female" -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
                    "Both" -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
                    else -> binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
                }
            }
            // Label texts are rebuilt from the same default numbers used below, 18 to 65 and 100.
            binding.minLabel.text = getString(R.string.tv_between, 18, 65)
            binding.searchField.setText(getAppComponent()?.loginResponse?.data?.location?.name)
            binding.emptyText.text = getString(R.string.tv_32km, 100)
            binding.ratingSlider.isClickable = true
            binding.ratingSlider.isEnabled = true
            // The ViewModel ages are reset too, so the next setupAgeSlider call starts from 18 to
            // 65.
            viewModel.minAge.set(18)
            viewModel.maxAge.set(65)
            viewModel.isAdvancedSearch.set(false)
            viewModel.refreshFeed.postValue(true)
            // Selected before the refresh is switched off, as the first tab switches it on.
            binding.sortTabs.getTabAt(0)?.select()
            // Runs after the sort tab change above, since both feed into the deferred refresh.
            scheduleMapRefresh(false)
            // The opposite of the user's gender, used only when the profile has no interest.
            // Example: a gender of "Female" or null gives "Male".
            val defaultInterest = if (getAppComponent()?.loginResponse?.data?.gender == "Male") "Female" else "Male"
            previousCityId = null
            // The selected city goes back to the profile's own location, undoing any picked or
            // restored city.
            getAppComponent()?.selectedCityId = getAppComponent()?.loginResponse?.data?.location?.id
            cityPickerOpen = false
            getAppComponent()?.loginResponse?.data?.location?.id
            readLocationId()
            // Clears the filter fields that apply sends, so a later apply without changes uses
            // these defaults.
            sortOrder = 0
            states = ""
            filterIndex = 0
            filterValue = null
            educationCheckBoxes.forEach { it.isChecked = false }
            // Without a profile location name the search field shows the placeholder text.
            // Otherwise the same name also goes into maxLabel; the search field already got it
            // above.
            if (getAppComponent()?.loginResponse?.data?.location?.name.isNullOrEmpty()) {
                binding.searchField.setText(getString(R.string.tv_search_city))
            } else {
                binding.maxLabel.text = getAppComponent()?.loginResponse?.data?.location?.name
            }
            // Resets the ranking toggle to its first button and unchecks the state and
            // relationship checkboxes.
            binding.firstButton.isChecked = true
            binding.secondCheckBox.isChecked = false
            binding.thirdCheckBox.isChecked = false
            binding.firstCheckBox.isChecked = false
            binding.fourthCheckBox.isChecked = false
            // The language list has one entry: the profile's language code, otherwise the app's
            // language, or "".
            viewModel.searchProfiles(
                "100",
                "18",
                "65",
                getAppComponent()?.loginResponse?.data?.interest ?: defaultInterest,
                getAppComponent()?.loginResponse?.data?.location?.id ?: "",
                arrayListOf(
                    getAppComponent()?.loginResponse?.data?.language?.langCode
                        ?: getAppComponent()?.language.orEmpty()
                )
            )
            analytics.logEvent("search_reset_tap")
        } else if (v == binding.relationshipHeader) {
            // Expands the section when it is hidden and collapses it otherwise. The arrow flips
            // between 90° and -90°, and any other starting rotation becomes 90°.
            val targetView = binding.llRelationshipContent
            toggleSection(targetView, !(targetView.visibility == View.VISIBLE))
            binding.closeImage.rotation =
                if (binding.closeImage.rotation == 90f) -90f else 90f
        } else if (v == binding.contentLayout) {
            // Same toggle as the relationship section, applied to the education checkboxes and
            // their arrow.
            val targetView = binding.llEducationContent
            toggleSection(targetView, !(targetView.visibility == View.VISIBLE))
            binding.iconImage.rotation =
                if (binding.iconImage.rotation == 90f) -90f else 90f
        }
    }

    /**
     * If the parent fragment still has a view lifecycle owner, observers of profilesResult
     * registered with it are removed before the fragment is destroyed.
     */
    override fun onDestroy() {
        parentFragment?.viewLifecycleOwnerLiveData?.value?.let { owner ->
            viewModel.profilesResult.removeObservers(owner)
        }
        super.onDestroy()
        // MapView requires its host's onDestroy. The education checkbox set is emptied so it does
        // not hold views.
        mapView.onDestroy()
        educationCheckBoxes.clear()
    }

    /**
     * Forwarded because MapView requires its host's onPause.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * Reloads discovery settings unless the user is coming back from the city picker. The map is
     * requested again while no circle exists, and MapView gets its required onResume.
     */
    override fun onResume() {
        super.onResume()
        if (!cityPickerOpen) {
            viewModel.getDiscovery()
        }
        Logger2.debug("Location fetch util = $locationProvider")
        Logger2.debug("Location lat lang = $currentLatLng")
        if (locationMarker == null) {
            mapView.getMapAsync(SearchMapReadyCallback(this@SearchFragment))
        }
        mapView.onResume()
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = binding.mapView
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(SearchMapReadyCallback(this@SearchFragment))
        binding.toggleGroup.addOnButtonCheckedListener(RankingToggleListener(this))
        binding.secondCheckBox.addOnCheckedStateChangedListener(StateCheckListener(this))
        binding.sortTabs.addOnTabSelectedListener(SearchTabSelectedListener(this))
        binding.thirdCheckBox.addOnCheckedStateChangedListener(AllOptionCheckListener(this))
        binding.firstCheckBox.addOnCheckedStateChangedListener(FirstOptionCheckListener(this))
        binding.fourthCheckBox.addOnCheckedStateChangedListener(SecondOptionCheckListener(this))
        binding.resultCountText.setOnClickListener(StateDialogClickListener(this))
        binding.maxLabel.text =
            getAppComponent()?.loginResponse?.data?.location?.name
        binding.searchField.setText(getAppComponent()?.loginResponse?.data?.location?.name)
    }

    /**
     * Returns showBottomNav, which is always true.
     */
    override fun hasLoadingState(): Boolean {
        return showBottomNav
    }

    override fun bind(
        view: View,
        data: Any?,
        position: Int,
        adapter: GenericListAdapter<Any>?
    ) {
    }

    /**
     * Logs a screen view, builds one chip for each non-empty entry in the discovery language
     * array, and requests education slugs (page 0, size 15). Those slugs arrive in handleState as
     * a GetSlugsModel.
     */
    override fun setupViews() {
        analytics.tracker.log(
            AnalyticsEvent(
                "screen_view", mapOf(
                    "screen_name" to "search_screen",
                    "screen_class" to SearchFragment::class.java.canonicalName
                )
            )
        )
        scheduleMapRefresh(false)
        colorList = resources.getIntArray(R.array.chip)
        mainClickListener = InterestSelectListener(this@SearchFragment)
        val celebrityList = ArrayList<ProfileInterstesModel.DataItem>()
        celebrityList.clear()

        resources.getStringArray(R.array.dicovery_languages).forEach { language ->
            if (language.isNotEmpty()) {
                // Picks a random chip colour. The !! throws if R.array.chip is empty.
                val color = colorList.asSequence().shuffled().firstOrNull()!!
                celebrityList.add(
                    ProfileInterstesModel.DataItem(
                        null, language, null, null, null, null, false, false, color
                    )
                )
            }
        }
        // Hands the chip list and its click handler to the layout's data binding.
        binding.setFilterList(celebrityList)
        binding.setSelectedFilter(mainClickListener)
        viewModel.getSlugsData("education", 0, 15)
    }

    @SuppressLint("StringFormatMatches")
    override fun handleState(uiState: UiState) {
        when (uiState) {
            is UiState.Success -> {
                when (val result = uiState.data) {
                    is InterestsModel -> {
                        if (result.interests.data != null) {
                            throw UninitializedPropertyAccessException(
                                "lateinit property interestsAdapter has not been initialized"
                            )
                        }
                    }

                    is CommonModel -> {
                        // Posts an IntBoolPair for the home menu item on the default EventBus when
                        // the result reports that discovery was set.
                        if (result.isSetDiscovery) {
                            EventBus.getDefault().post(IntBoolPair(R.id.menu_home, true))
                        }
                    }

                    is GetDiscoveryModel -> {
                        // A non-200 response falls back to 32 km, 18 to 32 years and the Male tab.
                        // A 200 response for a non-premium user disables both apply and reset.
                        // Only premium users get their saved settings restored.
                        if (result.resCode == 200) {
                            if (getAppComponent()?.isPremium == true) {
                                result.data?.let { discovery ->
                                    discovery.startAge?.let { age ->
                                        if (age.toInt() < 18) viewModel.minAge.set(18)
                                        else viewModel.minAge.set(age.toInt())
                                    }
                                    discovery.endAge?.let { age ->
                                        if (age.toInt() == 0) viewModel.maxAge.set(65)
                                        else viewModel.maxAge.set(age.toInt())
                                    }
                                    // The label is built after clamping, so it shows the values
                                    // the slider is about to use.
                                    binding.minLabel.text = getString(
                                        R.string.tv_between,
                                        viewModel.minAge.get(),
                                        viewModel.maxAge.get()
                                    )
                                    setupAgeSlider()
                                    // distance must be non-null. Values over 150 become 15 km, for
                                    // example 200 gives 15, while 40 is kept as 40. A value of 0
                                    // leaves the ViewModel and label unchanged.
                                    if (discovery.distance!! > 150) {
                                        viewModel.distance.set(15)
                                        binding.emptyText.text =
                                            getString(R.string.tv_32km, 15)
                                    } else {
                                        if (discovery.distance != 0) {
                                            viewModel.distance.set(discovery.distance)
                                            binding.emptyText.text =
                                                getString(
                                                    R.string.tv_32km,
                                                    discovery.distance.toString()
                                                )
                                        }
                                    }
                                    setupDistanceSlider()
                                    selectGenderTab(discovery.interest.orEmpty())
                                    // If the profile has a city and discovery's location differs,
                                    // the search field shows the discovery location's name (or the
                                    // placeholder when that is blank) and selectedCityId switches
                                    // to it. The same city, or no profile city, shows the
                                    // placeholder.
                                    val userCityId = getAppComponent()?.loginResponse?.data?.location?.id
                                    if (!userCityId.isNullOrEmpty()) {
                                        if (userCityId != discovery.location?.id) {
                                            previousCityId = discovery.location?.name
                                            if (!previousCityId.isNullOrEmpty()) {
                                                binding.searchField.setText(previousCityId)
                                            } else {
                                                binding.searchField.setText(getString(R.string.tv_search_city))
                                            }
                                            getAppComponent()?.selectedCityId = discovery.location?.id
                                        } else {
                                            binding.searchField.setText(getString(R.string.tv_search_city))
                                        }
                                    } else {
                                        binding.searchField.setText(getString(R.string.tv_search_city))
                                    }
                                    discovery.location?.id
                                    readLocationId()
                                    discovery.languages?.let {
                                        languages.clear()
                                        languages.addAll(it.toMutableList())
                                    }
                                    binding.resetButton.setEnabled(true)
                                    // Subscribed users get their premium filters restored: ranking
                                    // 0, 1 or 2 picks a toggle button, and relationship status 0,
                                    // 1 or 2 checks the third, first or fourth box. Values outside
                                    // those ranges are ignored.
                                    if (getAppComponent()?.loginResponse?.meta?.is_subscribed == true) {
                                        discovery.profileRanking?.let {
                                            when (it.toInt()) {
                                                0 -> binding.firstButton.setChecked(true)
                                                1 -> binding.secondButton.setChecked(true)
                                                2 -> binding.thirdButton.setChecked(true)
                                            }
                                        }
                                        discovery.hasPhoto?.toInt()
                                        discovery.verifiedProfile?.toInt()
                                        discovery.searchNearMe?.toInt()
                                        // Checks the state checkbox only when the saved flag is 1.
                                        discovery.isSearchByStateEnabled?.let {
                                            binding.secondCheckBox.isChecked = it.toInt() == 1
                                        }
                                        // The saved state names are kept in states and also shown
                                        // in the text that opens the state dialog.
                                        discovery.searchByStateName?.let {
                                            states = it
                                            binding.resultCountText.text = it
                                        }
                                        discovery.onlineStatus?.let {
                                            // The saved online status is used as a tab index.
                                            // getTabAt returns null for an index outside the tabs,
                                            // so nothing is selected then.
                                            binding.sortTabs.getTabAt(it.toInt())?.select()
                                        }
                                        discovery.relationShipStatus?.let {
                                            when (it.toInt()) {
                                                0 -> binding.thirdCheckBox.setChecked(true)
                                                1 -> binding.firstCheckBox.setChecked(true)
                                                2 -> binding.fourthCheckBox.setChecked(true)
                                            }
                                        }
                                        // Matches by view id, so it only finds a box if the
                                        // education slugs have already been turned into
                                        // checkboxes.
                                        discovery.education?.let { education ->
                                            educationCheckBoxes.firstOrNull { it.id == education.toInt() }
                                                ?.isChecked = true
                                        }
                                        // Runs after all restored values are applied, so the
                                        // deferred refresh sees the final widget state.
                                        scheduleMapRefresh(false)
                                    }
                                }
                            } else {
                                binding.applyButton.isEnabled = false
                                binding.resetButton.isEnabled = false
                            }
                        } else {
                            viewModel.distance.set(32)
                            setupDistanceSlider()
                            viewModel.minAge.set(18)
                            viewModel.maxAge.set(32)
                            setupAgeSlider()
                            selectGenderTab("Male")
                        }
                    }

                    is GetSlugsModel -> {
                        // Each slug result replaces all education checkboxes. The view and the set
                        // are cleared together so they stay in step.
                        if (result.resCode == 200) {
                            result.data?.let { slugs ->
                                binding.llEducationContent.removeAllViews()
                                educationCheckBoxes.clear()
                                // Add checkboxes
                                slugs.forEachIndexed { index, slug ->
                                    slug?.let {
                                        // A checkbox takes the slug's id, or its list index when
                                        // the id is null, which is what discovery's education
                                        // value is compared with.
                                        val checkBox = MaterialCheckBox(requireContext()).apply {
                                            id = it.id ?: index  // use slug's ID if available
                                            isChecked = false
                                            text = it.value
                                        }
                                        // The box goes into both the layout and the set before its
                                        // listener is attached, so restoring a saved value finds
                                        // it.
                                        binding.llEducationContent.addView(checkBox)
                                        educationCheckBoxes.add(checkBox)
                                        // Listen for checked changes
                                        checkBox.setOnCheckedChangeListener(CityCheckChangeListener(this, it, checkBox))
                                    }
                                }
                                binding.llEducationContent
                            }
                        }
                    }
                }
                // Runs for every success type, including results that match no branch above.
                viewModel.isDataLoaded.set(true)
                hideLoading()
            }

            is UiState.Loading -> {

            }

            is UiState.Failure -> {
                // A failure only hides the loader and leaves the widgets as they are.
                hideLoading()
            }
            else -> {}
        }
    }

    /** The listeners read the signed-in user's prefs through this. */
    fun getPrefs() = getAppComponent()

    /** The filter checkboxes' name for scheduleMapRefresh. */
    fun refreshMapsIfApplies(isPremium: Boolean) = scheduleMapRefresh(isPremium)

    companion object {
        /** The first page of the filter lists. */
        const val defaultPage = 0

        /** The listeners reach the fragment's binding through this. */
        @JvmStatic
        fun bindingOf(fragment: SearchFragment) = fragment.binding
    }
}
