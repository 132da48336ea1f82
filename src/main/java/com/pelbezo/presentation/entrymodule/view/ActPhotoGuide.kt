/*
 * Shows a screen with two horizontal-style lists of captioned icons, each filled from a string
 * array resource whose entries are paired by position with fixed drawables. init fills each item
 * list first and only then hands it to a BindingListAdapter inside an EndlessScrollController, so
 * each adapter starts with its full contents. The first list gets GenderSelectHandler and the
 * second GenderTapHandler as click handlers. Tapping the thumbnail view hides the keyboard and
 * closes the screen.
 */
package com.pelbezo.presentation.entrymodule.view

import android.view.View
import app.databinding.ImageListBinding
import app.entrymodule.wiring.BasePhotoGuideActivity
import app.entrymodule.wiring.GenderSelectHandler
import app.entrymodule.wiring.GenderTapHandler
import app.list.BindingListAdapter
import com.pelbezo.R
import com.pelbezo.core.model.GenderSelection
import com.pelbezo.presentation.entrymodule.vm.SignUpVM
import pagination.EndlessScrollController

class ActPhotoGuide : BasePhotoGuideActivity<ImageListBinding, SignUpVM>() {

    /**
     * Items for the gallery list; filled once in init before being passed to its adapter.
     */
    private val doItems: ArrayList<GenderSelection> = ArrayList()
    private val dontItems: ArrayList<GenderSelection> = ArrayList()

    /**
     * No loading view is needed because every item comes from local resources, not a request.
     */
    override fun needsLoadingState(): Boolean = false

    override fun init() {

        val doS = resources.getStringArray(R.array.photo_guide_array_do_s)
        // Strings are matched to drawables by position and only positions 0 and 1 have a case, so
        // a three-string array yields two items and an empty array yields none.
        for ((index, item) in doS.withIndex()) {
            when (index) {
                0 -> doItems.add(
                    GenderSelection(
                        text = doS[index],
                        icon = R.drawable.ic_do_1
                    )
                )

                1 -> doItems.add(
                    GenderSelection(
                        text = doS[index],
                        icon = R.drawable.ic_do_2
                    )
                )
            }
        }

        // Created after the loop so the adapter receives the filled list; the handler is cast to
        // the three-argument function type the adapter expects.
        EndlessScrollController(
            binding.gallery, BindingListAdapter(
                R.layout.row_photo_guide,
                doItems,
                variableId = 33,
                clickHandler = GenderSelectHandler.INSTANCE as (View, GenderSelection, Int) -> Unit
            )
        )

        val donT = resources.getStringArray(R.array.photo_guide_array_do_t)
        // The same pairing with five drawables: positions 0 to 4 become items and any later
        // strings are skipped.
        for ((index, item) in donT.withIndex()) {
            when (index) {
                0 -> dontItems.add(
                    GenderSelection(
                        text = donT[index],
                        icon = R.drawable.ic_dont_1
                    )
                )

                1 -> dontItems.add(
                    GenderSelection(
                        text = donT[index],
                        icon = R.drawable.ic_dont_2
                    )
                )

                2 -> dontItems.add(
                    GenderSelection(
                        text = donT[index],
                        icon = R.drawable.ic_dont_3
                    )
                )

                3 -> dontItems.add(
                    GenderSelection(
                        text = donT[index],
                        icon = R.drawable.ic_dont_4
                    )
                )

                4 -> dontItems.add(
                    GenderSelection(
                        text = donT[index],
                        icon = R.drawable.ic_dont_5
                    )
                )
            }
        }

        EndlessScrollController(
            binding.reactions, BindingListAdapter(
                R.layout.row_photo_guide,
                dontItems,
                variableId = 33,
                clickHandler = GenderTapHandler.INSTANCE as (View, GenderSelection, Int) -> Unit
            )
        )
    }

    /**
     * The base class handles the click first; only the thumbnail is acted on here and other views
     * pass through the when unchanged.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.thumbnail -> hideKeyboardAndFinish()
        }
    }
}
