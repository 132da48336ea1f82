/*
 * Fills a user profile screen from a DashboardVM and from lists and helpers passed in as binding
 * variables, on top of views held by the DashboardFragmentBinding2 base. Each setter or
 * field-change callback ORs a bit into dirtyFlags under the object lock, and setters then request
 * a rebind. executeBindings snapshots and clears the flags and updates only the views whose mask
 * bits are set. Five values read from the view model drive the like icon, the follow-related
 * visibilities, the video container, the name and location texts, and the audio icon. The three
 * lists feed RecyclerUtils.setupRecycler with one shared pager adapter, and one ClickDelegate
 * routes clicks from eleven views to the current handler.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelbezo.R;
import com.pelbezo.core.model.LoginModel;
import com.pelbezo.presentation.dashboard.vm.DashboardVM;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.interests.RecyclerUtils;
import app.ui3.ItemBinder;
import app.util2.ChatUiBindings;
import text.StringConcat;

import java.util.ArrayList;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

/**
 * Adds three text views and the likeContainer alias to the base's views, and implements the
 * dirty-bit binding logic for all of them.
 */
public final class UserProfileBinding extends DashboardFragmentBinding2 {
    // The base's views under the names this binding reads.
    private final androidx.constraintlayout.widget.ConstraintLayout likeContainer;

    /**
     * Ids of the views found by id, placed at slots 23–49 of the 50-entry array mapBindings fills;
     * lower slots are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public UserProfileBinding.ClickDelegate clickDelegate;
    /**
     * Bits: 0x1 liked, 0x2 followed, 0x4 hasVideo, 0x8 loginData, 0x10 and 0x20 audio, 0x40 cards,
     * 0x80 view model, 0x100 tabs, 0x200 decoration, 0x400 banners, 0x800 click handler, 0x1000
     * pager adapter, 0x2000 full rebind; it starts at -1 until the constructor's invalidateAll
     * sets it to 0x2000.
     */
    public long dirtyFlags = -1L;
    /**
     * These text views belong to this binding rather than the base; they come from slots 3, 6 and
     * 8.
     */
    public final TextView firstNameText;
    public final TextView fullNameAgeText;
    public final TextView locationText;

    static {
        viewIdMap.put(R.id.top_app_bar, 23);
        viewIdMap.put(R.id.linearLayout4, 24);
        viewIdMap.put(R.id.scrollView, 25);
        viewIdMap.put(R.id.constraintLayout_root, 26);
        viewIdMap.put(R.id.iv_placeholder_profile_image, 27);
        viewIdMap.put(R.id.iv_profile_image, 28);
        viewIdMap.put(R.id.fl_slider, 29);
        viewIdMap.put(R.id.dots_indicator, 30);
        viewIdMap.put(R.id.card_text_count, 31);
        viewIdMap.put(R.id.tv_img_position, 32);
        viewIdMap.put(R.id.online_status_value, 33);
        viewIdMap.put(R.id.ll_name, 34);
        viewIdMap.put(R.id.iv_verify, 35);
        viewIdMap.put(R.id.iv_location, 36);
        viewIdMap.put(R.id.tv_about_title, 37);
        viewIdMap.put(R.id.tv_about_desc, 38);
        viewIdMap.put(R.id.iv_profile_image_two, 39);
        viewIdMap.put(R.id.card_audio, 40);
        viewIdMap.put(R.id.iv_audio_wave, 41);
        viewIdMap.put(R.id.exo_video, 42);
        viewIdMap.put(R.id.exo_video_player, 43);
        viewIdMap.put(R.id.tv_my_things_header, 44);
        viewIdMap.put(R.id.tv_my_basics_header, 45);
        viewIdMap.put(R.id.card_rv_my_basic, 46);
        viewIdMap.put(R.id.top_snackbar_text, 47);
        viewIdMap.put(R.id.cl_bottom_btns, 48);
        viewIdMap.put(R.id.error_info_text, 49);
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 50, null, viewIdMap));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes the mapped views in the base constructor's parameter order; each cast must match
        // the layout's view type, or construction fails with ClassCastException.
        super(bindingComponent, view,
                (MaterialButton) bindings[16],
                (MaterialCardView) bindings[40],
                (MaterialCardView) bindings[18],
                (LinearLayout) bindings[46],
                (ConstraintLayout) bindings[26],
                (ConstraintLayout) bindings[1],
                (DotsIndicator) bindings[30],
                (TextView) bindings[49],
                (MaterialCardView) bindings[42],
                (PlayerView) bindings[43],
                (FrameLayout) bindings[9],
                (FrameLayout) bindings[29],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[20],
                (ImageView) bindings[17],
                (AppCompatImageView) bindings[4],
                (ShapeableImageView) bindings[27],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[19],
                (ViewPager2) bindings[28],
                (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[12],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[34],
                (FrameLayout) bindings[5],
                (View) bindings[33],
                (ProgressBar) bindings[22],
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[14],
                (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[38],
                (TextView) bindings[37],
                (TextView) bindings[45],
                (TextView) bindings[44]);
        // likeContainer is a second reference to containerSecondary, the view executeBindings
        // shows or hides by follow state.
        this.likeContainer = containerSecondary;
        // Clears the layout tags mapBindings used to locate these views.
        actionButton.setTag(null);
        cardSecond.setTag(null);
        likeContainer.setTag(null);
        frameLeft.setTag(null);
        imageFirst.setTag(null);
        imageSecond.setTag(null);
        imageThird.setTag(null);
        iconFirst.setTag(null);
        iconSecond.setTag(null);
        iconThird.setTag(null);
        iconFourth.setTag(null);
        iconSixth.setTag(null);
        layoutStart.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        firstNameText = (TextView) bindings[3];
        firstNameText.setTag(null);
        fullNameAgeText = (TextView) bindings[6];
        fullNameAgeText.setTag(null);
        locationText = (TextView) bindings[8];
        locationText.setTag(null);
        frameBottom.setTag(null);
        progressBar.setTag(null);
        recyclerFirst.setTag(null);
        recyclerSecond.setTag(null);
        recyclerThird.setTag(null);
        containerThird.setTag(null);
        // Stores this binding on its root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setBannerItems(ArrayList bannerItems) {
        this.mBannerItems = bannerItems;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public final void setCardItems(ArrayList cardItems) {
        mCardItems = cardItems;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setTabItems(ArrayList tabItems) {
        mTabItems = tabItems;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setPagerAdapter(ItemBinder pagerAdapter) {
        this.mPagerAdapter = pagerAdapter;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    /**
     * Each onChange method reacts only to fieldId 0, setting its own bit under the lock and
     * returning true; any other field id leaves the flags as they are and returns false.
     */
    public final boolean onChangeViewModelAudio(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is read through mask 0x2082 to switch likeContainer and the progress bar.
     */
    public final boolean onChangeViewModelFollow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is the one mask 0x2090 reads to reload the audio icon.
     */
    public final boolean onChangeViewModelPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is read through mask 0x2084 for the video container's visibility.
     */
    public final boolean onChangeViewModelHasVideo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 reloads the name, age and location texts through mask 0x2088.
     */
    public final boolean onChangeViewModelLoginData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass reattach the shared ClickDelegate, or a null listener when the
     * handler is null.
     */
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so bits set during this pass stay for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read once into locals so the whole pass works from one set of inputs.
        ArrayList cardItems = mCardItems;
        DashboardVM viewModel = this.mViewModel;
        ArrayList tabItems = mTabItems;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        ArrayList bannerItems = this.mBannerItems;
        View.OnClickListener clickHandler = this.mClickListener;
        ItemBinder pagerAdapter = this.mPagerAdapter;
        int videoVisibility;
        Drawable playDrawable;
        String firstName;
        int progressVisibility;
        int followVisibility;
        int locationVisibility;
        String nameAndAge;
        String locationName;
        Drawable likeDrawable;
        // Mask 0x209f holds the full-rebind bit, the view-model bit 0x80 and the five value bits;
        // each inner mask includes 0x2080, so a new view model re-reads every value.
        if ((0x209fL & dirtyFlags) != 0L) {
            long likedFlags = dirtyFlags & 0x2081L;
            if (likedFlags != 0L) {
                ObservableField liked;
                if (viewModel != null) {
                    liked = viewModel.liked;
                } else {
                    liked = null;
                }
                // Slot 0 here matches localFieldId 0 in n, which sets bit 0x1.
                updateRegistration(0, liked);
                // safeUnbox turns a missing view model, field or value into false, so the icon
                // falls back to ic_disliked.
                boolean isLiked = ViewDataBinding.safeUnbox(liked != null ? (Boolean) liked.get() : null);
                if (likedFlags != 0L) {
                    // These branch bits go only into the local copy and do not outlive this pass.
                    dirtyFlags |= isLiked ? 0x200000L : 0x100000L;
                }
                Context context;
                int drawableId;
                if (isLiked) {
                    context = imageThird.getContext();
                    drawableId = R.drawable.ic_liked;
                } else {
                    context = imageThird.getContext();
                    drawableId = R.drawable.ic_disliked;
                }
                likeDrawable = DrawableLoader.getDrawable(context, drawableId);
            } else {
                likeDrawable = null;
            }
            long followFlags = dirtyFlags & 0x2082L;
            if (followFlags != 0L) {
                ObservableField followed;
                if (viewModel != null) {
                    followed = viewModel.followed;
                } else {
                    followed = null;
                }
                updateRegistration(1, followed);
                boolean isFollowed = ViewDataBinding.safeUnbox(followed != null ? (Boolean) followed.get() : null);
                if (followFlags != 0L) {
                    if (isFollowed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: when followed, likeContainer shows and the
                // progress bar hides, and the reverse otherwise.
                followVisibility = isFollowed ? 0 : 8;
                progressVisibility = isFollowed ? 8 : 0;
            } else {
                // Defaults from else branches never reach a view, because each write below is
                // gated by the same mask that computes its value.
                progressVisibility = 0;
                followVisibility = 0;
            }
            long videoFlags = dirtyFlags & 0x2084L;
            if (videoFlags != 0L) {
                ObservableField hasVideo;
                if (viewModel != null) {
                    hasVideo = viewModel.hasVideo;
                } else {
                    hasVideo = null;
                }
                updateRegistration(2, hasVideo);
                boolean videoPresent = ViewDataBinding.safeUnbox(hasVideo != null ? (Boolean) hasVideo.get() : null);
                if (videoFlags != 0L) {
                    dirtyFlags |= videoPresent ? 0x2000000L : 0x1000000L;
                }
                videoVisibility = !videoPresent ? 8 : 0;
            } else {
                videoVisibility = 0;
            }
            long loginFlags = dirtyFlags & 0x2088L;
            if (loginFlags != 0L) {
                androidx.lifecycle.MutableLiveData<LoginModel> loginData;
                if (viewModel != null) {
                    loginData = viewModel.loginData;
                } else {
                    loginData = null;
                }
                // loginData is LiveData, so it uses updateLiveDataRegistration; slot 3 matches bit
                // 0x8 in n.
                updateLiveDataRegistration(3, loginData);
                // Each step of the chain tolerates null, so missing login data leaves the name,
                // age and location values null.
                LoginModel model = loginData != null ? loginData.getValue() : null;
                LoginModel.LoginResModel loginResponse = model != null ? model.getLoginData() : null;
                LoginModel.Data data = loginResponse != null ? loginResponse.getData() : null;
                Integer age;
                LoginModel.Location location;
                String fullName;
                if (data != null) {
                    age = data.getAge();
                    fullName = data.getFullName();
                    location = data.getLocation();
                    firstName = data.getFirstName();
                } else {
                    fullName = null;
                    age = null;
                    firstName = null;
                    location = null;
                }
                String fullNamePrefix = StringUtils.concat(fullName, ", ");
                locationName = location != null ? location.getName() : null;
                // Java string concatenation appends the age as text, for example 31 adds 31 after
                // the concat result, and a null age adds the text null.
                nameAndAge = fullNamePrefix + age;
                // Visibility depends on the location's name, so a location whose name is null is
                // hidden the same as no location.
                boolean hasLocation = locationName != null;
                if (loginFlags != 0L) {
                    dirtyFlags |= hasLocation ? 0x20000L : 0x10000L;
                }
                locationVisibility = hasLocation ? 0 : 8;
            } else {
                firstName = null;
                nameAndAge = null;
                locationVisibility = 0;
                locationName = null;
            }
            long audioFlags = dirtyFlags & 0x2090L;
            if (audioFlags != 0L) {
                ObservableField audioPlaying;
                if (viewModel != null) {
                    audioPlaying = viewModel.audioPlaying;
                } else {
                    audioPlaying = null;
                }
                // Slot 4 matches bit 0x10 in n, the bit mask 0x2090 reads.
                updateRegistration(4, audioPlaying);
                boolean isPlaying = ViewDataBinding.safeUnbox(audioPlaying != null ? (Boolean) audioPlaying.get() : null);
                if (audioFlags != 0L) {
                    dirtyFlags |= isPlaying ? 0x80000L : 0x40000L;
                }
                Context context;
                int drawableId;
                if (isPlaying) {
                    context = imageFirst.getContext();
                    drawableId = R.drawable.ic_audio;
                } else {
                    context = imageFirst.getContext();
                    drawableId = R.drawable.ic_pause_for_profile_view;
                }
                playDrawable = DrawableLoader.getDrawable(context, drawableId);
            } else {
                playDrawable = null;
            }
        } else {
            playDrawable = null;
            firstName = null;
            locationName = null;
            nameAndAge = null;
            likeDrawable = null;
            followVisibility = 0;
            locationVisibility = 0;
            progressVisibility = 0;
            videoVisibility = 0;
        }
        int chipsVisibility;
        long chipsFlags;
        // Chip visibility is recomputed only for a banner change or a full rebind; a null list
        // counts as not empty, so the chip frame stays visible.
        if ((dirtyFlags & 0x3400L) != 0L && (chipsFlags = dirtyFlags & 0x2400L) != 0L) {
            boolean empty;
            if (bannerItems != null) {
                empty = bannerItems.isEmpty();
            } else {
                empty = false;
            }
            if (chipsFlags != 0L) {
                dirtyFlags |= empty ? 0x800000L : 0x400000L;
            }
            chipsVisibility = empty ? 8 : 0;
        } else {
            chipsVisibility = 0;
        }
        // Mask 0x2800 means a handler change or a full rebind.
        long clickFlags = dirtyFlags & 0x2800L;
        UserProfileBinding.ClickDelegate clickDelegate;
        // One ClickDelegate is reused, so swapping the handler redirects all eleven views without
        // reattaching listeners.
        if (clickFlags != 0L && clickHandler != null) {
            clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new UserProfileBinding.ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickHandler;
        } else {
            // A null handler gives a null listener, which removes click handling from all eleven
            // views.
            clickDelegate = null;
        }
        if (clickFlags != 0L) {
            actionButton.setOnClickListener(clickDelegate);
            cardSecond.setOnClickListener(clickDelegate);
            imageFirst.setOnClickListener(clickDelegate);
            imageSecond.setOnClickListener(clickDelegate);
            iconFirst.setOnClickListener(clickDelegate);
            iconSecond.setOnClickListener(clickDelegate);
            iconThird.setOnClickListener(clickDelegate);
            iconFourth.setOnClickListener(clickDelegate);
            iconSixth.setOnClickListener(clickDelegate);
            frameBottom.setOnClickListener(clickDelegate);
            layoutStart.setOnClickListener(clickDelegate);
        }
        // Each group of writes runs only when its own mask is dirty, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x2082L) != 0L) {
            likeContainer.setVisibility(followVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            frameLeft.setVisibility(chipsVisibility);
        }
        if ((dirtyFlags & 0x2090L) != 0L) {
            ChatUiBindings.setImage(imageFirst, playDrawable);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            ChatUiBindings.setImage(imageThird, likeDrawable);
        }
        if ((dirtyFlags & 0x2088L) != 0L) {
            layoutStart.setVisibility(locationVisibility);
            TextBindingAdapter.setText(firstNameText, firstName);
            TextBindingAdapter.setText(fullNameAgeText, nameAndAge);
            TextBindingAdapter.setText(locationText, locationName);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            // Each list gets its own row layout and the shared pager adapter; only the basics list
            // receives the item decoration.
            RecyclerUtils.setupRecycler(recyclerFirst, R.layout.raw_view_profile_chip, bannerItems, pagerAdapter, null, false);
        }
        if ((0x3240L & dirtyFlags) != 0L) {
            RecyclerUtils.setupRecycler(recyclerSecond, R.layout.row_my_basics, cardItems, pagerAdapter, itemDecoration, false);
        }
        if ((0x3100L & dirtyFlags) != 0L) {
            RecyclerUtils.setupRecycler(recyclerThird, R.layout.row_user_profile_my_things, tabItems, pagerAdapter, null, false);
        }
        if ((dirtyFlags & 0x2084L) != 0L) {
            containerThird.setVisibility(videoVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the one bit shared by every mask in executeBindings, so it forces every
            // view to rebind.
            dirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Dispatches by registration slot: 1 followed, 2 hasVideo, 3 loginData and 4 audioPlaying
        // each go to the method setting the bit its mask reads, 5 goes to onChangeViewModelAudio,
        // and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeViewModelAudio(fieldId);
                        }
                        return onChangeViewModelPlaying(fieldId);
                    }
                    return onChangeViewModelLoginData(fieldId);
                }
                return onChangeViewModelHasVideo(fieldId);
            }
            return onChangeViewModelFollow(fieldId);
        }
        // Slot 0 is handled inline and sets bit 0x1 for the like icon.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 49, 52, 62, 38, 13 and 61 go through the public setters; id 83 stores the view model
        // directly and sets bit 0x80.
        if (49 == variableId) {
            setCardItems((ArrayList) variable);
        } else if (83 == variableId) {
            mViewModel = (DashboardVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (52 == variableId) {
            setTabItems((ArrayList) variable);
        } else if (62 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (38 == variableId) {
            setBannerItems((ArrayList) variable);
        } else if (13 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (65 == variableId) {
            // accepted but not bound to any view
            ObservableField ignored = (ObservableField) variable;
        } else {
            // Only unrecognised ids return false; every handled id, 65 included, returns true.
            if (61 != variableId) {
                return false;
            }
            setPagerAdapter((ItemBinder) variable);
        }
        return true;
    }

    /**
     * Passes the clicked view straight to the handler, so one handler can tell the eleven sources
     * apart by view.
     */
    public static final class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public final void onClick(View view) {
            delegate.onClick(view);
        }
    }
}
