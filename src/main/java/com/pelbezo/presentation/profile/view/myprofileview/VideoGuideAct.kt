/*
 * Shows two illustrated lists, one of do's and one of don'ts, and returns a result to the caller
 * when closed. init turns each string array into GenderSelection rows, pairs them with fixed
 * drawables and binds each list to its own recycler with the same row layout and the same click
 * handler. onUiState ignores every state, and the close button finishes with RESULT_OK and a
 * from_video_guide extra.
 */
package com.pelbezo.presentation.profile.view.myprofileview

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.list.BindingListAdapter
import app.databinding.DualListBinding
import app.profile.community.GenderSelectionHandler as DoGenderHandler
import app.profile.community.GenderSelectionHandler
import app.profile.community.VideoGuideBaseActivity
import state.UiState
import com.pelbezo.R
import com.pelbezo.core.model.GenderSelection
import com.pelbezo.presentation.base.BaseVM
import com.pelbezo.presentation.profile.vm.ProfileVM
import pagination.EndlessScrollController

class VideoGuideAct : VideoGuideBaseActivity<DualListBinding, BaseVM>() {
    /**
     * Declared as BaseVM but created as ProfileVM; nothing in this class calls it.
     */
    override val viewModel: BaseVM by viewModels<ProfileVM>()

    private val doItems: ArrayList<GenderSelection> = ArrayList()
    private val dontItems: ArrayList<GenderSelection> = ArrayList()
    override fun needsLoadingState(): Boolean
        = false

    override fun onUiState(uiState: UiState) {
    }

    override fun init() {
        val doViewsArray = resources.getStringArray(R.array.video_guide_array_do_s)
        // Only the first two entries have an illustration
        doViewsArray.forEachIndexed { id, _ ->
            when (id) {
                0 -> {
                    doItems.add(
                        GenderSelection(
                            text = doViewsArray[id],
                            icon = R.drawable.ic_do_s_video_one
                        )
                    )
                }
                1 -> {
                    doItems.add(
                        GenderSelection(
                            text = doViewsArray[id],
                            icon = R.drawable.ic_do_s_video_two
                        )
                    )
                }
            }
        }
        val data: ArrayList<GenderSelection> = doItems
        val adapter: BindingListAdapter<GenderSelection> =
           BindingListAdapter(
                layoutId = R.layout.row_photo_guide,
                items = data,
                clickHandler = DoGenderHandler.INSTANCE as (View, GenderSelection, Int) -> Unit,
                variableId = 33
            )
        val recyclerView: RecyclerView = binding.rvDoS
        EndlessScrollController(
            recyclerView = recyclerView,
            adapter = adapter
        )

        val dontViewsArray = resources.getStringArray(R.array.video_guide_array_do_t)
        // Only the first entry has an illustration
        dontViewsArray.forEachIndexed { id, _ ->
            if (id == 0) {
                dontItems.add(
                    GenderSelection(
                        text = dontViewsArray[id],
                        icon = R.drawable.ic_don_t_video_one
                    )
                )
            }
        }
        val data2: ArrayList<GenderSelection> = dontItems
        val adapter2: BindingListAdapter<GenderSelection> =
            BindingListAdapter(
                layoutId = R.layout.row_photo_guide,
                items = data2,
                clickHandler = GenderSelectionHandler.INSTANCE as (View, GenderSelection, Int) -> Unit,
                variableId = 33
            )
        val recyclerView2: RecyclerView = binding.rvDonT
        EndlessScrollController(
            recyclerView = recyclerView2,
            adapter = adapter2
        )
    }

    override fun onClick(v: View) {
        // super.onClick runs for every view first, and only closeButton gets extra handling here.
        super.onClick(v)
        when (v) {
            binding.closeButton -> {
                val intent = Intent().apply {
                    putExtra("from_video_guide", true)
                }

                // The result is set before finishing, so it reaches the caller together with the
                // extra.
                setResult(RESULT_OK, intent)
                hideKeyboardAndFinish()
            }
        }
    }
}
