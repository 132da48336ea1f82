/*
 * Handles what a user does to profile cards in the home feed's swipe stack, acting entirely
 * through the HomeFeedFrag it is given: the layout manager, binding, app component, analytics and
 * navigation all come from that fragment. A swipe request sets a fresh swipe animation and then
 * swipes the top card. A long press shows either a premium upsell sheet or a game challenge
 * confirmation, depending on whether the user is subscribed. A tap opens the profile screen for a
 * result and logs two analytics events, and dialog button clicks are passed on to separate
 * listener classes.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home

import app.databinding.*
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cardstack.SwipeAnimation
import swipeevents.SwipeDirection
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelbezo.R
import com.pelbezo.core.model.ProfileModel
import com.pelbezo.presentation.dashboard.view.ProfileActivity
import app.databinding.ChatRoomItemBinding2
import app.util2.ImageLoaderUtils
import app.dashboard.listeners.ConfirmDeleteClickListener
import app.dashboard.listeners.NoOpDialogClickListener
import app.dashboard.listeners.OpenProfileClickListener

class HomeFeedCardListener2(val fragment: HomeFeedFrag) : ProfileCardAdapter.CardActionListener {
    
    override fun cardSelection(direction: SwipeDirection) {
        // A new animation is built for every call, so the requested direction, with the fixed 350
        // and an accelerating interpolator, is in the layout manager's settings before swipe()
        // reads them.
        val setting = SwipeAnimation(direction, 350, AccelerateInterpolator())
        fragment.cardStackLayoutManager.settings.swipeAnimation = setting
        fragment.binding.cardStackView.swipe()
    }

    override fun itemLongPressSelection(item: ProfileModel.UserDataItem) {
        // Users without a subscription get the premium sheet instead of the challenge dialog
        if (fragment.getAppComponent()?.loginResponse?.meta?.is_subscribed != true) {
            val sheetDialog = BottomSheetDialog(fragment.requireContext())
            val inflater = fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent and no attaching, because the bottom sheet becomes the
            // parent through setContentView.
            val binding = DataBindingUtil.inflate<ChatRoomItemBinding2>(
                inflater,
                R.layout.bsd_call_subscription,
                null,
                false,
                null
            )
            sheetDialog.setContentView(binding.root)
            sheetDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            // The sheet and its binding are passed together to OpenProfileClickListener, so the
            // click handler can reach both.
            val dialogPair = Pair(sheetDialog, binding)
            ImageLoaderUtils.loadImageWithDefaults(
                binding.avatarImage,
                fragment.getAppComponent()?.loginResponse?.data?.profilePhoto,
                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_placeholder),
                true,
                false,
                100
            )
            binding.nameText.text = fragment.getString(R.string.subscribe_to_hi_hello_to_play_the_game)
            binding.actionButton.setText(fragment.getString(R.string.tv_go_premium))
            binding.actionButton.setOnClickListener(OpenProfileClickListener(fragment, dialogPair))
            sheetDialog.show()
            sheetDialog.setCancelable(true)
            // Returning here means an unsubscribed user never reaches the challenge dialog.
            return
        }
        
        val builder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.rounded_corner_shape)
            .setTitle(fragment.getString(R.string.txt_game_challenge))
            .setMessage(fragment.getString(R.string.do_you_want_to_challenge_in_hi_hello_games, item.firstName))
            .setIcon(R.drawable.baseline_play_game_filled_24)
            .setPositiveButton(fragment.getString(R.string.txt_yes), ConfirmDeleteClickListener(item, fragment))
            .setNegativeButton(fragment.getString(R.string.txt_no), NoOpDialogClickListener())
        builder.show()
    }

    override fun itemSelection(item: ProfileModel.UserDataItem) {
        val intent = Intent(fragment.requireContext(), ProfileActivity::class.java)
        // The profile screen receives the card's id, first name and verification flag as extras,
        // and the verification extra is null when flags is null.
        intent.putExtra("com.yudiz.profile_from_swipe", item.id)
        intent.putExtra("user_name", item.firstName)
        intent.putExtra("user_verifaction", item.flags?.verifiedStaus)
        // The result comes back to the fragment under request code 1009.
        fragment.startActivityForResult(intent, 1009)
        fragment.analytics.logEvent("user_profile_card_click")
        // Any value in this map may be null where the item, its location or its flags lack it, and
        // the event is tracked anyway.
        fragment.analytics.tracker.track(
            AnalyticsEvent(
                "user_profile_card_tap",
                mapOf(
                    "user_id" to item.id,
                    "fullName" to item.fullName,
                    "user_age" to item.age,
                    "gender" to item.gender,
                    "location" to item.location?.name,
                    "distance" to item.flags?.distance
                )
            )
        )
    }
}
