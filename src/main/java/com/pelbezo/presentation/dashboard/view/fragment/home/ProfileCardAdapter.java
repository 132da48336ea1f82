/*
 * Binds profile cards for a swipeable stack. Each full bind fills the card's new-account badge,
 * online-status tint, trust score and verification icons. It then rebuilds the holder's media
 * list: videos first, then photos, then an optional voice entry. That list backs a new
 * HomeFeedMediaAdapter on the card's ViewPager2. A bind that carries a Boolean payload skips all
 * of this and may start auto-scroll for the top card, while like and dislike taps in a holder go
 * to CardActionListener.cardSelection.
 */
package com.pelbezo.presentation.dashboard.view.fragment.home;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbezo.R;
import com.pelbezo.core.model.Flags;
import com.pelbezo.core.model.ProfileModel;
import com.pelbezo.core.model.ProfileVoice;
import com.pelbezo.util.CircularProgressView;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dashboard.SwitchClickListener;

import app.dashboard.listeners.BaseListAdapter;
import app.dashboard.listeners.ItemActionClickListener;
import app.dashboard.listeners.LoggingViewHolder;
import app.dashboard.listeners.OnlineStatusClickListener;
import app.dashboard.listeners.ProfileActionClickListener;

import app.feed.HomeFeedMediaAdapter;
import app.feed.MediaState;

import swipeevents.SwipeDirection;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.AutoScrollKt;

import app.databinding.ProfileBinding7;

/**
 * Adapter for the swipeable profile card stack in the home feed.
 *
 * <p>Each card shows a media carousel (videos, photos and an optional voice entry),
 * the online status, the trust score and the verification badges.</p>
 */
public final class ProfileCardAdapter extends BaseListAdapter {

    /**
     * List of profile items displayed in the stack.
     */
    public final List<ProfileModel.UserDataItem> items;

    /**
     * Indicates whether the game challenge icon is shown.
     */
    public final boolean gameChallengeEnabled;

    /**
     * Callback interface for card interactions.
     */
    public final CardActionListener cardListener;

    /**
     * Creates a new instance of ProfileCardAdapter.
     *
     * @param items list of profile items displayed in the card stack
     * @param gameChallengeEnabled whether the game challenge icon is shown
     * @param listener listener used to handle card interactions
     */
    public ProfileCardAdapter(
            @NonNull ArrayList items,
            boolean gameChallengeEnabled,
            @NonNull CardActionListener listener
    ) {
        // The caller's list reference is stored as is, so changes made by the caller, by addItems
        // or by swipe handling all act on the same list that drives getItemCount.
        this.items = items;
        this.gameChallengeEnabled = gameChallengeEnabled;
        this.cardListener = listener;
    }

    /**
     * Appends items to the stack and refreshes the card that was last before them.
     *
     * @param items items to append
     */
    public final void addItems(@NonNull List<ProfileModel.UserDataItem> items) {
        // startPosition is the old size. For example, with 3 cards, appending 2 reports an
        // insertion at positions 3 and 4.
        int startPosition = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());
        // Refreshes the old last card with a Boolean payload, which routes to the payload bind
        // below. With one card present, appending 4 changes position 0, so auto-scroll starts
        // there. Only whether the payload is a Boolean matters; its value is never read.
        notifyItemChanged(startPosition - 1, Boolean.FALSE);
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so code that removes items must also send the
        // matching adapter notification.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ProfileModel.UserDataItem userDataItem = items.get(position);
        cardViewHolder.item = userDataItem;
        // entityId keeps the bind position; it is later set as the tag of iconOne.
        cardViewHolder.entityId = position;
        ProfileBinding7 binding = cardViewHolder.binding;
        binding.setUserData(userDataItem);
        binding.setEnabledState(Boolean.FALSE);
        // The holder serves as the click listener given to the layout binding; its onClick maps
        // the like and dislike button ids to swipe directions.
        binding.setClickListener(cardViewHolder);
        View newBadgeView = binding.isAccountNew;
        Flags flags;
        // The badge shows only when isNewAccount is exactly TRUE. A null item, null flags or a
        // null or false flag all hide it (0 is View.VISIBLE and 8 is View.GONE).
        boolean isNewAccount = userDataItem != null && (flags = userDataItem.getFlags()) != null
                ? Intrinsics.areEqual(flags.isNewAccount(), Boolean.TRUE)
                : false;
        newBadgeView.setVisibility(isNewAccount ? 0 : 8);
        View gameChallengeIcon = binding.ivGameChallenge;
        if (gameChallengeEnabled) {
            gameChallengeIcon.setVisibility(View.VISIBLE);
        } else {
            gameChallengeIcon.setVisibility(View.GONE);
        }
        Flags statusFlags;
        String onlineStatus;
        // Lowercasing with Locale.ROOT makes "ONLINE" match "online" whatever the device locale
        // is. A null item, flags or status gives null, which matches neither case below.
        String lowerStatus = userDataItem != null && (statusFlags = userDataItem.getFlags()) != null
                && (onlineStatus = statusFlags.getOnlineStatus()) != null
                ? onlineStatus.toLowerCase(Locale.ROOT)
                : null;
        boolean isOnline = Intrinsics.areEqual(lowerStatus, "online");
        View view = binding.divider;
        View onlineStatusView = binding.onlineStatus;
        // There are three outcomes: "online" gives a green divider and shows the status view;
        // "recent" gives yellow_dark and hides it; anything else, including null, gives gray_100
        // and hides it.
        if (isOnline) {
            ColorStateList colorStateList = ContextCompat.getColorStateList(cardViewHolder.itemView.getContext(), R.color.green);
            view.setBackgroundTintList(colorStateList);
            onlineStatusView.setVisibility(View.VISIBLE);
        } else {
            Flags recentFlags;
            String recentStatus;
            String lowerRecentStatus = userDataItem != null && (recentFlags = userDataItem.getFlags()) != null
                    && (recentStatus = recentFlags.getOnlineStatus()) != null
                    ? recentStatus.toLowerCase(Locale.ROOT)
                    : null;
            if (Intrinsics.areEqual(lowerRecentStatus, "recent")) {
                ColorStateList colorStateList3 = ContextCompat.getColorStateList(cardViewHolder.itemView.getContext(), R.color.yellow_dark);
                view.setBackgroundTintList(colorStateList3);
                onlineStatusView.setVisibility(View.GONE);
            } else {
                ColorStateList colorStateList2 = ContextCompat.getColorStateList(cardViewHolder.itemView.getContext(), R.color.gray_100);
                view.setBackgroundTintList(colorStateList2);
                onlineStatusView.setVisibility(View.GONE);
            }
        }
        // These listeners are created again on every bind, so each one captures the item bound to
        // this holder at that moment.
        onlineStatusView.setOnClickListener(new OnlineStatusClickListener(cardViewHolder.item, cardViewHolder));
        ProfileActionClickListener profileActionClickListener = new ProfileActionClickListener(cardViewHolder.item, this);
        binding.cardOne.setOnClickListener(profileActionClickListener);
        binding.iconOne.setTag(Integer.valueOf(cardViewHolder.entityId));
        binding.iconOne.setOnClickListener(new SwitchClickListener(cardViewHolder, 1));
        gameChallengeIcon.setOnClickListener(new ItemActionClickListener(cardViewHolder.item, this));
        if (userDataItem != null) {
            // "%.0f" rounds to a whole number in the default locale, so 87.6 is shown as "88".
            // When the score is null the text keeps whatever it held before this bind.
            Number trusted_score = userDataItem.getTrusted_score();
            if (trusted_score != null) {
                double doubleValue = trusted_score.doubleValue();
                TextView trustScoreText = binding.tvTrustScore;
                trustScoreText.setText(String.format(Locale.getDefault(), "%.0f", doubleValue));
            }
        }
        if (userDataItem != null) {
            // The email-verification flag picks the avatarOne icon. When the flag is null, the
            // image is left unchanged.
            Boolean photoVerified = userDataItem.is_email_verify();

            if (photoVerified != null) {
                int draw = photoVerified.booleanValue() ? R.drawable.email_verified : R.drawable.email_verified_not;
                binding.avatarOne.setImageResource(draw);

            }
        }

        if (userDataItem != null) {
            // The contact-verification flag picks the badgeOne icon; null leaves the image
            // unchanged.
            Boolean photoVerified = userDataItem.is_contact_verify();

            if (photoVerified != null) {
                int draw = photoVerified.booleanValue() ? R.drawable.phone_verified : R.drawable.phone_verified_not;
                binding.badgeOne.setImageResource(draw);

            }
        }

        if (userDataItem != null) {
            // The photo-verification flag picks the badgeTwo icon; null leaves the image
            // unchanged.
            Boolean photoVerified = userDataItem.is_photo_verify();

            if (photoVerified != null) {
                int draw = photoVerified.booleanValue() ? R.drawable.photo_verified : R.drawable.photo_verified_not;
                binding.badgeTwo.setImageResource(draw);

            }
        }


        ProfileModel.UserDataItem profile = cardViewHolder.item;
        ArrayList arrayList = cardViewHolder.mediaItems;
        // The holder reuses this list on every bind, so clearing it keeps the previous profile's
        // media from piling up.
        arrayList.clear();
        if (profile != null) {
            ProfileModel.Media media = profile.getMedia();
            if (media != null) {
                // Videos always come first, one VideoState for each entry. A null entry still adds
                // a VideoState, with a null URL.
                List<ProfileModel.ProfileMediaItem> profileVideos = media.getProfileVideos();
                if (profileVideos != null) {
                    Iterable<ProfileModel.ProfileMediaItem> iterable = profileVideos;
                    ArrayList arrayList2 = new ArrayList(iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10);
                    for (ProfileModel.ProfileMediaItem profileMediaItem : iterable) {
                        arrayList.add(new MediaState.VideoState(profileMediaItem != null ? profileMediaItem.getUrl() : null));
                        arrayList2.add(Unit.INSTANCE);
                    }
                }
            }
        }

        ProfileModel.Media imageMedia;
        List<ProfileModel.ProfileMediaItem> emptyCheckImages;
        // This is true only when the image list exists and is empty. In that case the profile
        // photo is added even if it is null or empty, so the carousel has a page.
        boolean hasNoImages = profile != null && (imageMedia = profile.getMedia()) != null
                && (emptyCheckImages = imageMedia.getProfileImages()) != null && emptyCheckImages.isEmpty();
        if (hasNoImages) {
            arrayList.add(new MediaState.ImageState(profile != null ? profile.getProfilePhoto() : null));
        } else {
            // Otherwise the photo is added only when it is non-empty, followed by each gallery
            // image. For example, photo p with images [a, b] gives p, a, b, while no media object
            // at all adds nothing here.
            String profilePhoto = profile != null ? profile.getProfilePhoto() : null;
            if (profilePhoto != null && profilePhoto.length() != 0) {
                arrayList.add(new MediaState.ImageState(profile != null ? profile.getProfilePhoto() : null));
            }

            ProfileModel.Media galleryMedia;
            List<ProfileModel.ProfileMediaItem> profileImages;
            if (profile != null && (galleryMedia = profile.getMedia()) != null && (profileImages = galleryMedia.getProfileImages()) != null) {
                Iterable<ProfileModel.ProfileMediaItem> iterable = profileImages;
                ArrayList arrayList3 = new ArrayList(iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10);
                for (ProfileModel.ProfileMediaItem profileMediaItem : iterable) {
                    arrayList3.add(Boolean.valueOf(arrayList.add(new MediaState.ImageState(profileMediaItem != null ? profileMediaItem.getUrl() : null))));
                }
            }
        }

        ProfileModel.Media voiceMedia;
        ProfileVoice profileVoice;
        String voice;
        // The voice entry needs a non-blank URL, and whitespace alone counts as blank. It is
        // always added last and carries the profile photo with it.
        boolean hasVoice = profile != null && (voiceMedia = profile.getMedia()) != null
                && (profileVoice = voiceMedia.getProfileVoice()) != null
                && (voice = profileVoice.getVoice()) != null && !StringsKt.isBlank(voice);
        if (hasVoice) {
            ProfileModel.Media media2 = profile.getMedia();
            ProfileVoice profileVoice2 = media2 != null ? media2.getProfileVoice() : null;
            String voiceUrl = profileVoice2 != null ? profileVoice2.getVoice() : null;
            if (profileVoice2 != null) {
                profileVoice2.getVoiceAnswer();
            }
            arrayList.add(new MediaState.SourceUpdate(voiceUrl, profile.getProfilePhoto()));
        }


        CircularProgressView circularProgressView = cardViewHolder.previewStateView;
        // The progress view gets one segment for each media entry at 3000 ms per segment, and is
        // reset to the first segment.
        circularProgressView.initialize(arrayList.size(), 3_000L);
        circularProgressView.update(0, false);

        AppCompatTextView appCompatTextView = cardViewHolder.positionText;
        // The counter starts at "1/N". Two videos, a photo, one gallery image and a voice entry
        // give "1/5".
        appCompatTextView.setText("1/" + arrayList.size());

        // Video clicks in the media adapter can stop and restart this holder's auto-scroll through
        // these two handlers.
        final StopAutoScrollLambda stopAutoScrollListener = new StopAutoScrollLambda(cardViewHolder);
        final StartAutoScrollLambda startAutoScrollListener = new StartAutoScrollLambda(cardViewHolder);
        HomeFeedMediaAdapter.ClickHandlers onVideoClick = new HomeFeedMediaAdapter.ClickHandlers(
                stopAutoScrollListener,
                startAutoScrollListener
        );

        UserDataSubmitLambda userDataTypeListener = new UserDataSubmitLambda(cardViewHolder, this);

        // A new media adapter is built on every bind over the holder's reused list, replacing the
        // previous one on the pager.
        cardViewHolder.mediaAdapter = new HomeFeedMediaAdapter(
                arrayList,
                onVideoClick,
                userDataTypeListener
        );

        // Set up ViewPager2
        ViewPager2 viewPager = cardViewHolder.mediaViewPager;
        viewPager.setUserInputEnabled(true);
        // A limit of 1 keeps one neighbouring page on each side created beyond the visible one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(cardViewHolder.mediaAdapter);
        // The indicator and counter hide only when there is exactly one entry; with zero or
        // several entries they stay visible.
        if (arrayList.size() == 1) {
            circularProgressView.setVisibility(View.GONE);
            appCompatTextView.setVisibility(View.GONE);
        } else {
            circularProgressView.setVisibility(View.VISIBLE);
            appCompatTextView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing false for attachToRoot lets the RecyclerView attach the inflated card itself.
        ProfileBinding7 binding = DataBindingUtil.inflate(from, R.layout.row_card_swipe_new, viewGroup, false);
        return new CardViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Attach and detach events are passed on to the holder's own LoggingViewHolder hooks.
        LoggingViewHolder holder = (CardViewHolder) viewHolder;
        holder.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder viewHolder) {
        LoggingViewHolder holder = (CardViewHolder) viewHolder;
        holder.onDetached();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        // Recycling adds nothing beyond the base adapter's handling.
        super.onViewRecycled((CardViewHolder) viewHolder);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position,
            List payloads
    ) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // A payload bind skips the full rebind, so the card's media, badges and listeners stay as
        // they are.
        if (!payloads.isEmpty()) {
            Object obj = payloads.get(0);
            // A first payload that is not a Boolean leads to no work at all: no auto-scroll and no
            // rebind.
            Boolean autoPlay = (Boolean) (obj instanceof Boolean
                    ? obj
                    : null);
            if (autoPlay != null) {
                boolean autoPlayBoolean = autoPlay.booleanValue();
                // Auto-start only for the first card (position 0)
                int currentPosition = cardViewHolder.getBindingAdapterPosition();
                // The holder's current adapter position is used, not the position argument. A
                // holder with no position (-1) never auto-starts.
                boolean shouldAutoStart = currentPosition == 0;

                if (shouldAutoStart) {
                    // Start auto-scroll for this first card
                    Handler handler = cardViewHolder.handler;
                    PageIndicatorLambda pageIndicatorListener = new PageIndicatorLambda(cardViewHolder);
                    // Scrolling runs on the holder's main-looper handler with a 2500 ms delay, and
                    // the listener updates the page indicator as pages change.
                    AutoScrollKt.startAutoScroll(
                            cardViewHolder.mediaViewPager,
                            handler,
                            cardViewHolder.autoScrollDelayMs,
                            pageIndicatorListener
                    );
                }
            }
        } else {
            // An empty payload list passes to the base adapter's payload-aware bind.
            super.onBindViewHolder(cardViewHolder, position, payloads);
        }
    }

    /**
     * Holds one profile card with its media carousel.
     */
    public final class CardViewHolder extends LoggingViewHolder<ProfileModel.UserDataItem> implements View.OnClickListener {
        public static final int INITIAL_INDEX = 0;
        public HomeFeedMediaAdapter mediaAdapter;
        public final ProfileBinding7 binding;
        public final ArrayList mediaItems;
        public final ViewPager2 mediaViewPager;
        public final CircularProgressView previewStateView;
        public final AppCompatTextView positionText;
        public final Handler handler;
        public final long autoScrollDelayMs;

        public CardViewHolder(ProfileBinding7 binding) {
            // Each view reference is taken once here from the binding and reused on every bind.
            super(binding.getRoot());
            this.binding = binding;
            // This holder owns one media list for its whole life; onBindViewHolder clears it and
            // fills it again.
            mediaItems = new ArrayList<>();
            mediaViewPager = binding.feedMediaViewPager;
            previewStateView = binding.imagePreviewStateView;
            positionText = binding.imagePositionText;
            // Binding the handler to the main looper makes the posted auto-scroll steps run on the
            // UI thread, where ViewPager2 must be touched.
            handler = new Handler(Looper.getMainLooper());
            autoScrollDelayMs = 2500L;
        }

        /**
         * Like and dislike buttons swipe the card right or left.
         */
        @Override
        public final void onClick(View view) {
            // A null view leaves viewId null, which matches neither button id below.
            Integer viewId;
            if (view != null) {
                viewId = view.getId();
            } else {
                viewId = null;
            }
            // iv_liked_user sends Right and iv_disliked_user sends Left; any other view id, or a
            // null view, does nothing.
            if (viewId == null || viewId.intValue() != R.id.iv_liked_user) {
                if (viewId != null && viewId.intValue() == R.id.iv_disliked_user) {
                    cardListener.cardSelection(SwipeDirection.Left);
                }
            } else {
                cardListener.cardSelection(SwipeDirection.Right);
            }
        }
    }

    /**
     * Handles card interactions in the dashboard swipe feed.
     */
    public interface CardActionListener {

        /**
         * @param item the user item
         */
        void itemSelection(ProfileModel.UserDataItem item);

        /**
         * Called when a card is liked or disliked through its buttons.
         *
         * @param direction the swipe direction
         */
        void cardSelection(SwipeDirection direction);

        /**
         * @param item the user item
         */
        void itemLongPressSelection(ProfileModel.UserDataItem item);
    }
}
