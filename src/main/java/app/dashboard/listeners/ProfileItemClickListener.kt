/*
 * Opens the profile screen for a tapped grid user. onClick puts the item's id, first name, liked
 * flag and verification flag into an intent and starts it for result from the hosting activity.
 */
package app.dashboard.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

class ProfileItemClickListener(private val item: ProfileModel.UserDataItem, private val holder: UserGridAdapter.GridViewHolder,private val adapter: UserGridAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(holder.itemView.context, ProfileActivity::class.java)
        intent.putExtra("com.yudiz.profile_from_swipe", item.id)
        intent.putExtra("user_name", item.firstName)
        // The liked flag is read from the adapter's current list at the holder's position, not
        // from the captured item. An out-of-range position, such as -1, puts a null extra.
        intent.putExtra("is_profile_liked", adapter.items.getOrNull(holder.bindingAdapterPosition)?.isProfileLiked)
        intent.putExtra("user_verifaction", item.flags?.verifiedStaus)
        // The item view context may be a Hilt fragment wrapper, so unwrap it to the hosting activity
        val activity = FragmentComponentManager.findActivity(holder.itemView.context) as Activity
        // The result comes back to that activity under request code 1009.
        ActivityCompat.startActivityForResult(activity, intent, 1009, null)
    }
}
