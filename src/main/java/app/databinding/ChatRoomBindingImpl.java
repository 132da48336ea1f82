/*
 * Binds a chat room layout. Its views are mapped into the ActivityChatBinding base, and three
 * variables, a ChatRoomVm, a GetChatRoom.Data and a click listener, are pushed into those views in
 * executeBindings. Each setter sets one bit in mDirtyFlags and requests a rebind. A change to the
 * view model's blocked field, reported through n(), does the same. executeBindings takes and
 * clears those bits under the lock, then updates only the view groups whose mask matches. The
 * blocked flag switches the input row against the blocked notice, the chat room drives the avatar
 * and name, and nine views share one ClickForwarder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ChatUiBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.quadarix.bobble.content.BobbleContentView;
import androidx.databinding.ObservableField;

public final class ChatRoomBindingImpl extends ActivityChatBinding {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView attachmentIcon;
    private final com.google.android.material.button.MaterialButton actionButton;
    private final androidx.appcompat.widget.AppCompatImageView backIcon;
    private final androidx.appcompat.widget.AppCompatImageView headerIconStart;
    private final androidx.appcompat.widget.AppCompatImageView headerIconEnd;
    private final com.pelbezo.presentation.helper.custom.view.CircularImageView avatarImage;
    private final android.widget.ImageView headerMenuImage;
    private final androidx.appcompat.widget.AppCompatImageView inputActionIcon;
    private final androidx.appcompat.widget.AppCompatImageView headerIconMiddle;
    private final android.widget.LinearLayout inputLayout;
    private final android.widget.TextView blockedText;
    private final android.widget.TextView userNameText;

    /**
     * Maps layout view ids to binding slots 14 through 40. Slots 0 to 13 have no entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.like_profile_tool_bar, 14);
        VIEW_ID_MAP.put(R.id.cl_chat_header, 15);
        VIEW_ID_MAP.put(R.id.iv_user_chat_status, 16);
        VIEW_ID_MAP.put(R.id.tv_user_chat_status, 17);
        VIEW_ID_MAP.put(R.id.ll_vanish_mode, 18);
        VIEW_ID_MAP.put(R.id.vanish_mode_text, 19);
        VIEW_ID_MAP.put(R.id.rcv_chats, 20);
        VIEW_ID_MAP.put(R.id.cl_bottom_view, 21);
        VIEW_ID_MAP.put(R.id.divider_view, 22);
        VIEW_ID_MAP.put(R.id.imageUploadLoader, 23);
        VIEW_ID_MAP.put(R.id.reply_layout, 24);
        VIEW_ID_MAP.put(R.id.image_line, 25);
        VIEW_ID_MAP.put(R.id.txt_author, 26);
        VIEW_ID_MAP.put(R.id.textQuotedMessage, 27);
        VIEW_ID_MAP.put(R.id.reply_message_media, 28);
        VIEW_ID_MAP.put(R.id.cancelButton, 29);
        VIEW_ID_MAP.put(R.id.ed_text, 30);
        VIEW_ID_MAP.put(R.id.more_option_compose, 31);
        VIEW_ID_MAP.put(R.id.translation_layout, 32);
        VIEW_ID_MAP.put(R.id.close_translate, 33);
        VIEW_ID_MAP.put(R.id.tv_language_txt_change_info, 34);
        VIEW_ID_MAP.put(R.id.btn_source_language, 35);
        VIEW_ID_MAP.put(R.id.iv_swap_language, 36);
        VIEW_ID_MAP.put(R.id.btn_target_language, 37);
        VIEW_ID_MAP.put(R.id.et_translate_text, 38);
        VIEW_ID_MAP.put(R.id.bobble_view, 39);
        VIEW_ID_MAP.put(R.id.loading_indicator, 40);
    }

    /**
     * Created at most once, in executeBindings, and reused on later passes. Only its target
     * listener is replaced.
     */
    public ClickForwarder mClickListenerAndroidViewViewOnClickListener;
    /**
     * Bit meanings: 0x1 means the view model's blocked field changed, 0x2 the view model was set,
     * 0x4 the chat room was set, 0x8 the click listener was set, and 0x10 a full refresh was
     * requested. The field starts at -1 (all bits set), but the constructor's invalidateAll
     * replaces that with 0x10 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ChatRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 41 slots, indexes 0 through 40, which matches the highest slot in VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, VIEW_ID_MAP));
    }

    /**
     * Views are cast by fixed slot index, so each slot must hold the type cast here. The argument
     * order must match the base constructor's parameters.
     */
    private ChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatImageView) bindings[13]
                , (BobbleContentView) bindings[39] /*bobble_view*/
                , (MaterialButton) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[21] /*cl_bottom_view*/
                , (ConstraintLayout) bindings[8]
                , (View) bindings[22] /*divider_view*/
                , (AppCompatEditText) bindings[30] /*ed_text*/
                , (TextInputLayout) bindings[38] /*et_translate_text*/
                , (View) bindings[25] /*image_line*/
                , (LinearProgressIndicator) bindings[23] /*imageUploadLoader*/
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (CircularImageView) bindings[2]
                , (ImageView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[18] /*ll_vanish_mode*/
                , (CircularProgressIndicator) bindings[40] /*loading_indicator*/
                , (ComposeView) bindings[31] /*more_option_compose*/
                , (RecyclerView) bindings[20] /*rcv_chats*/
                , (ConstraintLayout) bindings[24] /*reply_layout*/
                , (ConstraintLayout) bindings[32] /*translation_layout*/
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[17] /*tv_user_chat_status*/
                , (MaterialTextView) bindings[19] /*vanish_mode_text*/
        );
        this.attachmentIcon = bobbleStickerClose;
        this.actionButton = btnTranslateSave;
        this.backIcon = ivBack;
        this.headerIconStart = ivVanishMode;
        this.headerIconEnd = ivScrollToBottom;
        this.avatarImage = ivProfilePhoto;
        this.headerMenuImage = ivChatOption;
        this.inputActionIcon = ivSend;
        this.headerIconMiddle = ivChatCall;
        this.inputLayout = llChat;
        this.blockedText = tvBlocked;
        this.userNameText = tvUserName;
        // views mapped by id that this binding does not keep
        MaterialCardView likeProfileToolBar = (MaterialCardView) bindings[14];
        ConstraintLayout chatHeaderLayout = (ConstraintLayout) bindings[15];
        ShapeableImageView userChatStatusImage = (ShapeableImageView) bindings[16];
        TextView authorText = (TextView) bindings[26];
        TextView quotedMessageText = (TextView) bindings[27];
        ShapeableImageView replyMessageMedia = (ShapeableImageView) bindings[28];
        ImageButton cancelButton = (ImageButton) bindings[29];
        ImageView closeTranslateImage = (ImageView) bindings[33];
        MaterialTextView languageChangeInfoText = (MaterialTextView) bindings[34];
        Button sourceLanguageButton = (Button) bindings[35];
        ImageView swapLanguageImage = (ImageView) bindings[36];
        Button targetLanguageButton = (Button) bindings[37];
        // Clears the tag on each of the fourteen kept views. Then it stores the binding on the
        // root under R.id.dataBinding, so the binding can be looked up from the root view.
        this.attachmentIcon.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.backIcon.setTag(null);
        this.headerIconStart.setTag(null);
        this.headerIconEnd.setTag(null);
        this.avatarImage.setTag(null);
        this.headerMenuImage.setTag(null);
        this.inputActionIcon.setTag(null);
        this.headerIconMiddle.setTag(null);
        this.inputLayout.setTag(null);
        this.blockedText.setTag(null);
        this.userNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x10, so the first executeBindings pass fills every view group.
        invalidateAll();
    }

    /**
     * Only local field 0, the blocked ObservableField registered in executeBindings, together with
     * field id 0 marks bit 0x1 and returns true. Any other pair returns false and changes no
     * flags.
     */
    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ObservableField viewModelIsBlocked = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Routes by variable id. Id 83 stores the view model directly and marks 0x2. Ids 11 and 13 go
     * through their setters. Any other id returns false and changes no state. Example:
     * setVariable(13, listener) marks 0x8, requests a rebind and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            mViewModel = (ChatRoomVm) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (11 == variableId) {
            setChatRoom((GetChatRoom.Data) variable);
        } else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x4, so the next pass reloads only the avatar and the user name, through mask 0x14.
     */
    @Override
    public final void setChatRoom(GetChatRoom.Data ChatRoom) {
        this.mChatRoom = ChatRoom;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Marks 0x8, which the next pass reads through mask 0x18 to reattach the listener on all nine
     * clickable views.
     */
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit that survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once into a local, so the whole pass works from the same
        // values.
        ChatRoomVm viewModel = mViewModel;
        GetChatRoom.Data chatRoom = mChatRoom;
        View.OnClickListener clickListener = mClickListener;
        boolean viewModelGetIsBlockedGet = false;
        int viewModelIsBlockedViewGONEViewVISIBLE = 0;
        ClickForwarder androidViewViewOnClickListener = null;
        int viewModelIsBlockedViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.Boolean> viewModelIsBlocked = null;
        java.lang.Boolean viewModelGetIsBlockedGetBoolean = null;

        // Runs when the blocked field changed (0x1), the view model was replaced (0x2) or a full
        // refresh was requested (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBlocked
                viewModelIsBlocked = viewModel.isBlocked();
            }
            // Registers the current field, or null when there is no view model, under local id 0.
            // That is the id n() turns into bit 0x1.
            updateRegistration(0, viewModelIsBlocked);

            if (viewModelIsBlocked != null) {
                // read the value held by viewModel.isBlocked
                viewModelGetIsBlockedGetBoolean = viewModelIsBlocked.get();
            }
            // The boxed value stays null when the view model or its field is null. safeUnbox turns
            // it into the primitive that both visibility values below are chosen from.
            viewModelGetIsBlockedGet = ViewDataBinding.safeUnbox(viewModelGetIsBlockedGetBoolean);
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModelGetIsBlockedGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.isBlocked ? View.GONE : View.VISIBLE
            viewModelIsBlockedViewGONEViewVISIBLE = ((viewModelGetIsBlockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isBlocked ? View.VISIBLE : View.GONE
            viewModelIsBlockedViewVISIBLEViewGONE = ((viewModelGetIsBlockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // With a listener, the single ClickForwarder is reused and pointed at it. With null, the
        // local stays null, so the views below have their listeners cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                androidViewViewOnClickListener = (mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickForwarder()) : mClickListenerAndroidViewViewOnClickListener;
                androidViewViewOnClickListener.value = clickListener;
            }
        }
        // The same forwarder goes to nine views. inputLayout, blockedText and userNameText get no
        // listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.attachmentIcon.setOnClickListener(androidViewViewOnClickListener);
            this.actionButton.setOnClickListener(androidViewViewOnClickListener);
            this.backIcon.setOnClickListener(androidViewViewOnClickListener);
            this.headerIconStart.setOnClickListener(androidViewViewOnClickListener);
            this.headerIconEnd.setOnClickListener(androidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(androidViewViewOnClickListener);
            this.headerMenuImage.setOnClickListener(androidViewViewOnClickListener);
            this.inputActionIcon.setOnClickListener(androidViewViewOnClickListener);
            this.headerIconMiddle.setOnClickListener(androidViewViewOnClickListener);
        }
        // Passes the chat room, which may be null, to ChatUiBindings for the avatar and the name.
        // This runs only when bit 0x4 or 0x10 is set.
        if ((dirtyFlags & 0x14L) != 0) {
            ChatUiBindings.loadChatRoomAvatar(this.avatarImage, chatRoom);
            ChatUiBindings.setChatRoomName(this.userNameText, chatRoom);
        }
        // Example: when blocked is true, inputActionIcon and inputLayout get GONE and blockedText
        // gets VISIBLE. When blocked is false, or the value is null and unboxes to false, the
        // reverse applies.
        if ((dirtyFlags & 0x13L) != 0) {
            this.inputActionIcon.setVisibility(viewModelIsBlockedViewGONEViewVISIBLE);
            this.inputLayout.setVisibility(viewModelIsBlockedViewGONEViewVISIBLE);
            this.blockedText.setVisibility(viewModelIsBlockedViewVISIBLEViewGONE);
        }
    }

    /**
     * Returns true while any dirty bit is set. The flags are read under the same lock the writers
     * use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. Every mask in executeBindings
     * includes that bit, so the next pass refreshes visibility, listeners and chat room views
     * together.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // hands clicks on to the currently bound click listener
    public static final class ClickForwarder implements android.view.View.OnClickListener {
        /**
         * Assigned in executeBindings before the forwarder is attached to any view, because only
         * the non-null listener branch hands it out. Once attached, the forwarder therefore always
         * has a target.
         */
        public android.view.View.OnClickListener value;

        @Override
        public final void onClick(View arg0) {
            // Each click goes to the listener bound by the latest pass that had a non-null
            // listener.
            this.value.onClick(arg0);
        }
    }
}
