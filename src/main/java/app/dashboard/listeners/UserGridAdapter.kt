/*
 * Binds user profiles from a shared mutable list to animated grid cards, and shows a heart
 * animation for liked profiles. Each bind fills in the photo, the name, an age, gender and
 * location line, a status tint and a relative last-seen label. Each bind also attaches separate
 * click listener objects that receive the item, the holder and this adapter. addItems appends
 * pages to the list and tells RecyclerView which range changed. GridViewHolder.playLikeAnimation
 * guards itself with iconBottom's selected state, so a card plays the animation at most once until
 * that state is cleared.
 */
package app.dashboard.listeners

import android.animation.Animator
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AnimatedCardBinding
import com.bumptech.glide.Glide
import com.pelbezo.R
import com.pelbezo.core.model.ProfileModel.UserDataItem
import com.pelbezo.presentation.dashboard.view.DashboardAct
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class UserGridAdapter(
    @JvmField val items: ArrayList<UserDataItem>,
    @JvmField val onLike: (UserDataItem) -> Unit,
    @JvmField val onDislike: (UserDataItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Appends after the current end and announces only the inserted range, so existing cards are
     * not rebound.
     */
    fun addItems(data: List<UserDataItem>) {
        val startPos = items.size
        items.addAll(data)
        notifyItemRangeInserted(startPos, data.size)
        // Refreshes the card that was last before the append.
        notifyItemChanged(startPos - 1)

    }

    override fun getItemCount() = items.size
    /**
     * The id is the adapter position itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Every position gets its own view type, so RecyclerView never reuses a holder created for one
     * position at another.
     */
    override fun getItemViewType(position: Int) = position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<AnimatedCardBinding>(LayoutInflater.from(parent.context), R.layout.grid_item, parent, false)
        return GridViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GridViewHolder

        // A position outside the list leaves the holder unbound.
        val item = items.getOrNull(position) ?: return

        holder.binding.apply {

            Glide.with(iconRight)
                .load(item.profilePhoto)
                .into(iconRight)

            labelThree.text = item.firstName?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            // Only "female", in any letter case, gives "F". Any other value, including null, gives
            // "M".
            val gender = if (item.gender?.lowercase(Locale.ROOT)=="female"){
                "F"
            }else
                "M"
            labelOne.text = "${item.age} • $gender • ${item.location?.name}"



            // findActivity unwraps Hilt's fragment context wrapper. The cast on the next line
            // assumes the host is DashboardAct.
            val context = FragmentComponentManager.findActivity(holder.itemView.context)
            val alwaysOnline = (context as DashboardAct).remoteConfigProvider.isOnline()
            // This visibility follows a remote config flag, not the item's own status.
            iconMiddle.visibility = if (alwaysOnline) View.VISIBLE else View.GONE
            titleText.visibility = if (item.flags?.isNewAccount==true) View.VISIBLE else View.GONE
            // The status tint is green for "online", dark yellow for "recent" and gray for
            // anything else, including null.
            val online = item.flags?.onlineStatus?.lowercase(Locale.ROOT) == "online"
            if (online) {
                dividerView.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.green)
                frameContainer.visibility = View.VISIBLE
            }else{
                if (item.flags?.onlineStatus?.lowercase(Locale.ROOT)=="recent"){
                    dividerView.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.yellow_dark)
                }else{
                    dividerView.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.gray_100)
                }
            }

            labelTwo.text = item.flags?.lastSeen?.let {
                val context = holder.itemView.context

                val map: HashMap<String, Int> = hashMapOf(
                    "sec" to 1,
                    "min" to 60,
                    "hour" to 3600,
                    "day" to 86400,
                    "week" to 604800,
                    "month" to 2629743,
                    "year" to 31556926
                )

                // The age in whole seconds, from the current time and the lastSeen epoch millis.
                // For example, 7200 gives 7200 / 3600 = 2, which becomes "2 hours ago", and 200000
                // gives 200000 / 86400 = 2, which becomes "2 days ago".
                val diff =
                    TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis) - TimeUnit.MILLISECONDS.toSeconds(it)

                when {
                    diff < 60 -> {
                        "Just now"
                    }
                    diff < 3600 -> {
                        // Integer division rounds down, so 119 seconds shows "1 min ago".
                        val years: Long = diff / map["min"]!!
                        "$years min${if (years > 1) "s " else " "}ago"
                    }
                    diff < 86400 -> {
                        val years: Long = diff /map["hour"]!!
                        "$years hour${if (years > 1) "s " else " "}ago"
                    }
                    // Anything from one to two days old shows "yesterday" instead of a day count.
                    diff < 172800 -> {
                        "yesterday"
                    }
                    diff < 604800 -> {
                        val years: Long = diff /map["day"]!!
                        "$years day${if (years > 1) "s " else " "}ago"
                    }
                    // The week and month divisors are the average lengths in the map, so the
                    // thresholds here match its values.
                    diff < 2629743 -> {
                        val years: Long = diff /map["week"]!!
                        "$years week${if (years > 1) "s " else " "}ago"
                    }
                    diff < 31556926 -> {
                        val years: Long = diff /map["month"]!!
                        "$years month${if (years > 1) "s " else " "}ago"
                    }
                    else -> {
                        // Ages of a year or more, and any lastSeen that yields a larger diff, fall
                        // back to a localized string.
                        context.getString(R.string.txt_a_while_ago)
                    }
                }
            }




            holder.itemView.setOnClickListener(ProfileItemClickListener(item, holder, this@UserGridAdapter))

            // A liked profile replays the like state on every bind. The selected guard in
            // playLikeAnimation stops a second run on a holder that is already marked.
            if (items.getOrNull(holder.bindingAdapterPosition)?.isProfileLiked != null && items.getOrNull(holder.bindingAdapterPosition)?.isProfileLiked == true)
            {
                    holder.playLikeAnimation()
            }



            iconBottom.setOnClickListener(
                LikeClickListener(
                    item,
                    holder,
                    this@UserGridAdapter
                )
            )

            iconLeft.setOnClickListener(
                UnlikeClickListener(
                    item,
                    holder,
                    this@UserGridAdapter
                )
            )
        }
    }

    inner class GridViewHolder(@JvmField val binding: AnimatedCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The like listener's name for playLikeAnimation. */
        fun showLiked() = playLikeAnimation()

        /**
         * Marking iconBottom as selected first makes repeated calls return early. Disabling
         * iconLeft blocks a dislike while the card is shown as liked.
         */
        fun playLikeAnimation() {
            if (binding.iconBottom.isSelected) {
                return
            }
            binding.iconBottom.isSelected = true
            binding.iconLeft.isEnabled = false
            binding.animationView.apply {
                visibility = View.VISIBLE
                playAnimation()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // When the animation ends, the overlay hides and the filled heart is set. The
                    // listener also removes itself, so later calls do not stack listeners.
                    override fun onAnimationEnd(p0: Animator) {
                        binding.animationView.visibility = View.GONE
                        binding.iconBottom.setImageResource(R.drawable.ic_heart)
                        binding.animationView.removeAnimatorListener(this)
                    }
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
            }
            // Clears any color filter from the profile photo as part of the liked look.
            binding.iconRight.clearColorFilter()
            val mNav = binding.rootLayout
            // The helper call runs only on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ViewApi23Helper.apply(mNav)
            }
        }
    }

}
