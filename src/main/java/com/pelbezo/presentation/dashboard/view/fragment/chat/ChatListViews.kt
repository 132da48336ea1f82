package com.pelbezo.presentation.dashboard.view.fragment.chat

import android.widget.TextView
import app.databinding.DashboardBinding
import com.pelbezo.R

// The names ChatFragment reads on fragment_chat's binding, over the fields DashboardBinding holds
// them under (ChatListBinding's slots: 5 actionButton, 1 avatarImage, 4 filterIcon, 17 card_new_match,
// 18 matchesGroupView, 13 cl_empty_chat, 9 edt_text); the new-matches count has no field.

/** The "keep sending" button of the empty view. */
val DashboardBinding.keepSendButton get() = this.actionButton

/** The own profile photo in the header. */
val DashboardBinding.ivProfilePic get() = this.avatarImage

/** The new-matches card, which expands and collapses the strip. */
val DashboardBinding.newMatchView get() = this.actionsLayout

/** The views of the new-matches strip (matchesGroupView). */
val DashboardBinding.expandableContent get() = this.contentGroup

/** The arrow that loads more new matches. */
val DashboardBinding.arrowIcon get() = this.filterIcon

/** The empty-chats placeholder (cl_empty_chat). */
val DashboardBinding.emptyChatsView get() = this.searchLayout

/** The search field (edt_text). */
val DashboardBinding.searchInput get() = this.searchEdit

/** The new-matches total (tv_new_match_count), beside the strip's title. */
val DashboardBinding.newMatchCount: TextView get() = this.root.findViewById<TextView>(R.id.tv_new_match_count)!!
