/*
 * Handles the home feed's profile popup menu. Report opens a bottom sheet listing report reasons,
 * and block opens a confirmation sheet. createBottomSheetDialog builds both sheets and returns
 * each dialog paired with its binding, which callers cast to the layout's binding class. The
 * confirm buttons pass the dialog and the fragment's profileToken to their listeners. Reporting
 * also writes into the fragment's pendingProfiles list and helper field, so the fragment holds the
 * state of the reason list.
 */
package app.dashboard.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.ReportProfileMenuModel
import com.pelbezo.presentation.dashboard.view.fragment.home.HomeFeedFrag
import app.databinding.ButtonListBinding
import app.databinding.DialogButtonsBinding3
import app.list.BindingListAdapter
import pagination.DecorationFactory
import pagination.EndlessScrollController

class ReportMenuListener(private val fragment: HomeFeedFrag) : PopupMenu.OnMenuItemClickListener {
    /**
     * Report and block count as handled even when profileToken is null and nothing opens. Any
     * other id returns false, which leaves the click unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var status = false
        when (item.itemId) {
            R.id.menu_reportProfile -> {
                val profileToken = fragment.profileToken
                if (profileToken != null) {
                    startDialogShow(profileToken)
                }
                status = true
            }
            R.id.menu_block -> {
                val profileToken = fragment.profileToken
                if (profileToken != null) {
                    showBlockDialog(profileToken)
                }
                status = true
            }
        }
        return status
    }

    // Inflates the layout into a bottom sheet dialog with a transparent background
    private fun createBottomSheetDialog(layoutId: Int): Pair<BottomSheetDialog, ViewDataBinding> {
        val context = fragment.requireContext()
        val bottomSheetDialog = BottomSheetDialog(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false, null)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return Pair(bottomSheetDialog, binding)
    }

    private fun showBlockDialog(profileToken: String) {
        val dialog = createBottomSheetDialog(R.layout.block_user_confirmation)
        // The block_user_confirmation layout must produce DialogButtonsBinding3, or this cast
        // throws ClassCastException.
        val positiveButton = (dialog.second as DialogButtonsBinding3).positiveButton
        // The listener gets the whole pair, dialog and binding, not just the button.
        positiveButton.setOnClickListener(BlockProfileClickListener(fragment, profileToken, dialog))
        (dialog.second as DialogButtonsBinding3).negativeButton.setOnClickListener { dialog.first.dismiss() }
        dialog.first.show()
    }

    private fun startDialogShow(profileToken: String) {
        val dialog = createBottomSheetDialog(R.layout.bsd_report_profile)
        val listBinding = dialog.second as ButtonListBinding
        val btnReportProfileSubmit = listBinding.button
        val rcvMenu = listBinding.recyclerView
        // Submit starts disabled. The same button goes to ReportMenuSelectHandler and to
        // ReportConfirmListener.
        btnReportProfileSubmit.isEnabled = false
        // Reuses the fragment's list and clears it first, so each opening rebuilds the reasons
        // from scratch. For example, five strings give five entries, all unselected. The adapter
        // then shares this same list instance with the fragment.
        val cList = fragment.pendingProfiles;cList.clear()
        val stringArray = fragment.resources.getStringArray(R.array.array_report_profile)
        stringArray.forEachIndexed { index, _ -> cList.add(ReportProfileMenuModel(stringArray[index], false)) }
        val rcvAdapter = BindingListAdapter(
            layoutId = R.layout.row_report_profile,
            variableId = 33,
            items = cList,
            clickHandler = ReportMenuSelectHandler(btnReportProfileSubmit, fragment)
        )

        // The divider uses a 1dp size, the grey2 colour and the dotted drawable.
        val dividerItemDecoration = DecorationFactory.create(fragment.requireContext(), R.dimen._1dp, R.color.grey2,fragment.resources.getDrawable(R.drawable.divider_dotted))
        // This replaces any controller the fragment held from an earlier opening.
        fragment.helper = EndlessScrollController(recyclerView = rcvMenu, adapter = rcvAdapter, spacingDecoration = dividerItemDecoration)
        // The confirm listener receives the token captured when the sheet opened, not a later
        // value.
        btnReportProfileSubmit.setOnClickListener(ReportConfirmListener(fragment, profileToken, dialog))
        dialog.first.show()

    }
}
