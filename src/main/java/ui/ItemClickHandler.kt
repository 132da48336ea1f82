package ui

import android.view.View
import com.pelbezo.core.model.ReportProfileMenuModel
import com.pelbezo.presentation.dashboard.ReportProfileAct

/**
 * A tap on a reason of the report screen's list: that reason becomes the selected one.
 */
class ItemClickHandler(private val activity: ReportProfileAct) : (View, Any?, Int) -> Unit {

    override fun invoke(view: View, item: Any?, position: Int) {
        val reason = item as? ReportProfileMenuModel ?: return
        activity.viewModel.selectedItem.value = reason.title
    }
}
