/*
 * Lets the user type a favourite-movie text and hands it back to the previous screen as a one-item
 * interest list on EventBus. setupViews reads the fragment arguments and wires the input field,
 * and onClick then routes on fromSearch. From search, the text is posted straight away. Otherwise
 * it goes to ProfileVM.updateProfile, and handleState posts it only after a Success result, first
 * copying the server's profilePercentage into the cached login response.
 */
package com.pelbezo.presentation.profile.view.longprofilefrags

import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProfileEditBinding
import support.TextFilters
import app.util2.InterestListHolder
import util.hideKeyboard
import state.UiState
import com.pelbezo.R
import com.pelbezo.core.model.ProfileInterstesModel
import com.pelbezo.core.model.SetFullProfileModel
import com.pelbezo.core.model.SetInterestModel
import com.pelbezo.presentation.profile.vm.ProfileVM
import dagger.hilt.android.AndroidEntryPoint
import zalvetro.FavMovieTextWatcher
import org.greenrobot.eventbus.EventBus
import app.databinding.edtFavMovieDesc

@AndroidEntryPoint
class FavMovieFrag : Hilt_FavMovieFrag<ProfileEditBinding, ProfileVM>(){
/**
 * Both fields are filled from the arguments in setupViews, so they hold their defaults until that
 * runs.
 */
var interestItemName: String? = null
var fromSearch = false

private val profileVM by viewModels<ProfileVM>()
override val viewModel: ProfileVM get() = profileVM
@get:JvmName("appComponentPrefs") private val appComponent get() = getAppComponent()
override fun hasLoadingState(): Boolean
    = false

    override fun setupViews() {


    // Comparing with true turns missing arguments or a missing key into false.
    fromSearch = arguments?.getBoolean("FROM_SEARCH")==true
    // Null when the key is absent, which leaves the toolbar title empty.
    interestItemName = arguments?.getString("interest_item_name")



    binding.actionButton.button.visibility = View.VISIBLE

    binding.toolbar.title.text =interestItemName

    // Replaces every input filter the field already had with this single filter.
    binding.edtFavMovieDesc.filters=arrayOf(TextFilters.filter)
    binding.edtFavMovieDesc.addTextChangedListener(FavMovieTextWatcher(this))
    }

    override fun onClick(view: View) {
        when (view) {
            binding.toolbar.backButton -> {
                // Hides the keyboard before leaving so it does not stay open over the previous
                // screen.
                hideKeyboard(binding.edtFavMovieDesc)
                activity?.onBackPressed()
            }
            binding.actionButton.button -> {
                hideKeyboard(binding.edtFavMovieDesc)
                if (fromSearch){
                    // Coming from search: only post the typed interest to the list, then go back
                    val interest = binding.edtFavMovieDesc.text.toString()
                    // Subscribers get a list with exactly one item, coloured with the first entry
                    // of the chip colour array.
                    EventBus.getDefault().post(
                            InterestListHolder(
                                    listOf(
                                            ProfileInterstesModel.DataItem(
                                                    title = interest,
                                                    color=resources.getIntArray(R.array.chip)[0]
                                            )
                                    )
                            )
                    )
                    activity?.onBackPressed()

                }else{
                    //CALL VIEW MODEL TO UPDATE PROFILE VALUE
                    profileVM.updateProfile(favMovie = binding.edtFavMovieDesc.text.toString())
                }

            }

        }
    }

    /**
     * Only Success is handled; every other state is ignored.
     */
    override fun handleState(uiState: UiState) {

        when (uiState) {
            is UiState.Success -> {

                // Data of any other type is ignored, so the screen stays open.
                when (val s = uiState.data) {
                    is SetInterestModel -> {
                        // The text is read when the response arrives, not when the button was
                        // pressed, so later edits end up in the posted item.
                        val interest = binding.edtFavMovieDesc.text.toString()
                        //UPDATE APPCOMPONENT

                        val response = appComponent?.loginResponse?.copy()
                        response?.data?.flags?.profilePercentage=s.data?.flags?.profilePercentage
                        appComponent?.loginResponse = response


                        EventBus.getDefault().post(
                                InterestListHolder(
                                        listOf(
                                                ProfileInterstesModel.DataItem(
                                                        title = interest,
                                                        color=resources.getIntArray(R.array.chip)[0]

                                                )
                                        )
                                )
                        )
                        // Leaves the screen only after the event has been posted.
                        activity?.onBackPressed()
                    }
                    is SetFullProfileModel -> {
                        // Same handling as for SetInterestModel: update the cached percentage,
                        // post the text, then go back.
                        val interest = binding.edtFavMovieDesc.text.toString()
                        //UPDATE APPCOMPONENT

                        val response = appComponent?.loginResponse?.copy()
                        response?.data?.flags?.profilePercentage=s.data?.flags?.profilePercentage
                        appComponent?.loginResponse = response
                        EventBus.getDefault().post(
                                InterestListHolder(
                                        listOf(
                                                ProfileInterstesModel.DataItem(
                                                        title = interest,
                                                        color=resources.getIntArray(R.array.chip)[0]
                                                )
                                        )
                                )
                        )
                        activity?.onBackPressed()
                    }
                }
            }
            else -> {}
        }
    }

}
