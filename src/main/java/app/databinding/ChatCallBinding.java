/*
 * Binds a chat room view model and a click listener to the views of a call screen. Each setter,
 * and each registered observable field, sets its own bit in mDirtyFlags and calls q(). d() then
 * takes the bits and updates only the views whose mask they touch. Observables 0 to 4 are the
 * typing, keyboard-visible, send-enabled, message-text and draft-text fields. They set bits 0x1,
 * 0x2, 0x4, 0x8 and 0x10. The view model sets 0x20, the listener sets 0x80 and a full rebind sets
 * 0x100. One shared ClickDelegate forwards clicks on five image views to the current listener.
 */
package app.databinding;

import android.view.View;


import com.pelbezo.R;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;

import app.util2.ChatUiBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

public final class ChatCallBinding extends ChatRoomBinding  {
    // The base's views under the names this binding reads.
    private final androidx.appcompat.widget.AppCompatImageView appCompatImageView3;
    private final androidx.appcompat.widget.AppCompatImageView appCompatImageView4;
    private final androidx.appcompat.widget.AppCompatImageView appCompatImageView5;
    private final android.widget.RelativeLayout clReceiveContainer;
    private final androidx.appcompat.widget.AppCompatImageView cancelCall;
    private final androidx.appcompat.widget.AppCompatImageView appCompatImageView6;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Maps layout ids to slots 9 to 19 of the 20-slot bindings array. The constructor reads slots
     * 18 and 19 from these for the base.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_receive_container, 9);
        sViewsWithIds.put(R.id.frameLayout3, 10);
        sViewsWithIds.put(R.id.iv_circle_three, 11);
        sViewsWithIds.put(R.id.iv_circle_two, 12);
        sViewsWithIds.put(R.id.lottie_caller, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.appCompatImageView, 15);
        sViewsWithIds.put(R.id.timer_indecator, 16);
        sViewsWithIds.put(R.id.tv_call_timer, 17);
        sViewsWithIds.put(R.id.outgoing_call_container, 18);
        sViewsWithIds.put(R.id.incoming_call_container, 19);
    }
    /**
     * Created on the first pass that has a non-null listener, then reused. Later passes only swap
     * its value.
     */
    public ClickDelegate mClickDelegate;
    /**
     * All bits set until the constructor's k() replaces them with 0x100. Because of that bit, the
     * first pass refreshes every view.
     */
    public long mDirtyFlags = -1L;

    public ChatCallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ChatCallBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // These fields alias the base's views under the names d() reads. They are assigned after
        // super returns, so they see the values the base stored.
        this.appCompatImageView3 = avatarImage;
        this.appCompatImageView4 = statusImage;
        this.appCompatImageView5 = attachmentImage;
        this.clReceiveContainer = contentLayout;
        this.cancelCall = closeImage;
        this.appCompatImageView6 = iconImage;
        this.mboundView1 = subtitleText;
        this.mboundView2 = timeText;
        this.appCompatImageView3.setTag(null);
        this.appCompatImageView4.setTag(null);
        this.appCompatImageView5.setTag(null);
        this.clReceiveContainer.setTag(null);
        this.cancelCall.setTag(null);
        this.appCompatImageView6.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass is queued only after every view is cached and its tag
        // cleared.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the typing field registered by C(0, ...) in d(). Only a change
                // reported with field id 0 marks bit 0x1 and returns true. Any other field id is
                // ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onSpeakerChanged(fieldId);
            case 2 :
                return onSubtitleChanged(fieldId);
            case 3 :
                return onTitleChanged(fieldId);
            case 4 :
                return onSubtitleToDisplayChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles local id 1, the keyboard-visible field registered by C(1, ...). It sets bit 0x2,
     * which d() uses to choose the speaker drawable.
     */
    public final boolean onSpeakerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2, the send-enabled field. It sets bit 0x4, which picks the mute or unmute
     * drawable.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3, the message-text field. It sets bit 0x8, which rebinds the text of
     * mboundView2.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 4, the draft-text field. It sets bit 0x10, which rebinds the text of
     * mboundView1.
     */
    public final boolean onSubtitleToDisplayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRoomVm chatRoom = this.chatRoom;
        android.view.View.OnClickListener clickListener = this.clickListener;

        ObservableField chatRoomTyping = null;
        ObservableField chatRoomIsKeyboardVisible = null;
        ObservableField chatRoomIsSendEnabled = null;
        ObservableField chatRoomMessageText = null;
        ObservableField chatRoomDraftText = null;
        boolean chatRoomTypingGet = false;
        boolean isKeyboardOpen = false;
        boolean chatRoomIsSendEnabledGet = false;
        int visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE2 = 0;
        android.graphics.drawable.Drawable chatRoom1 = null;
        android.graphics.drawable.Drawable chatRoom3 = null;
        java.lang.String messageText = null;
        java.lang.String chatRoomDraftTextGet = null;
        ClickDelegate clickDelegate = null;

        // 0x13f is any observable bit 0x1 to 0x10, the view-model bit 0x20 or the rebind bit
        // 0x100. When only the listener bit 0x80 is set, no view-model field is read.
        if ((dirtyFlags & 0x13fL) != 0) {

            // 0x121 is typing, view model or rebind. A new view model forces every field to be
            // read again, because the observables come from it.
            if ((dirtyFlags & 0x121L) != 0) {
                if ((chatRoom) != (null)) {
                    chatRoomTyping = chatRoom.isTyping();
                }
                // Runs even when chatRoom is null. C(0, null) is then called with local id 0, the
                // same id n() maps to bit 0x1.
                C(0, chatRoomTyping);

                // A null field or null value unboxes to false. Example: with no view model, typing
                // is false, so the container is VISIBLE and mboundView2 is GONE.
                chatRoomTypingGet = ViewDataBinding.safeUnbox(chatRoomTyping != null ? (java.lang.Boolean) chatRoomTyping.get() : null);

                if(chatRoomTypingGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }

                // The two results are opposites. Typing true hides clReceiveContainer and shows
                // mboundView2, and typing false does the reverse.
                visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE = chatRoomTypingGet ? android.view.View.GONE : android.view.View.VISIBLE;
                visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE2 = chatRoomTypingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x122L) != 0) {
                if ((chatRoom) != (null)) {
                    chatRoomIsKeyboardVisible = chatRoom.isKeyboardVisible();
                }
                C(1, chatRoomIsKeyboardVisible);

                // Null unboxes to false. Example: keyboard open gives speaker_off, and anything
                // else gives speaker on appCompatImageView5.
                isKeyboardOpen = ViewDataBinding.safeUnbox(chatRoomIsKeyboardVisible != null ? (java.lang.Boolean) chatRoomIsKeyboardVisible.get() : null);

                if(isKeyboardOpen) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                chatRoom1 = DrawableLoader.getDrawable(this.appCompatImageView5.getContext(), (isKeyboardOpen)
 ? R.drawable.speaker_off
 : R.drawable.speaker);
            }

            if ((dirtyFlags & 0x124L) != 0) {
                if ((chatRoom) != (null)) {
                    chatRoomIsSendEnabled = chatRoom.isSendEnabled();
                }
                C(2, chatRoomIsSendEnabled);

                // Example: send enabled gives unmute on appCompatImageView3. False or a missing
                // field gives mute.
                chatRoomIsSendEnabledGet = ViewDataBinding.safeUnbox(chatRoomIsSendEnabled != null ? (java.lang.Boolean) chatRoomIsSendEnabled.get() : null);

                if(chatRoomIsSendEnabledGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                chatRoom3 = DrawableLoader.getDrawable(this.appCompatImageView3.getContext(), (chatRoomIsSendEnabledGet)
 ? R.drawable.unmute
 : R.drawable.mute);
            }

            if ((dirtyFlags & 0x128L) != 0) {
                if ((chatRoom) != (null)) {
                    chatRoomMessageText = chatRoom.getMessageText();
                }
                C(3, chatRoomMessageText);
                // If the field is missing, messageText stays null, and mboundView2 is then set
                // with null text.
                if (chatRoomMessageText != null) {
                    messageText = (java.lang.String) chatRoomMessageText.get();
                }
            }

            if ((dirtyFlags & 0x130L) != 0) {
                if ((chatRoom) != (null)) {
                    chatRoomDraftText = chatRoom.getDraftText();
                }
                C(4, chatRoomDraftText);
                if (chatRoomDraftText != null) {
                    chatRoomDraftTextGet = (java.lang.String) chatRoomDraftText.get();
                }
            }
        }
        // 0x180 is the listener bit 0x80 or the rebind bit 0x100.
        if ((dirtyFlags & 0x180L) != 0) {
            if (clickListener != null) {
                if (mClickDelegate == null) {
                    mClickDelegate = new ClickDelegate();
                }
                clickDelegate = mClickDelegate;
                // Reached only when the listener is non-null. With a null listener, clickDelegate
                // stays null and the five views below get a null click listener.
                clickDelegate.value = clickListener;
            }
        }
        // Every view shares one delegate, so replacing the listener updates all five at once
        // without new objects.
        if ((dirtyFlags & 0x180L) != 0) {
            this.appCompatImageView3.setOnClickListener(clickDelegate);
            this.appCompatImageView4.setOnClickListener(clickDelegate);
            this.appCompatImageView5.setOnClickListener(clickDelegate);
            this.cancelCall.setOnClickListener(clickDelegate);
            this.appCompatImageView6.setOnClickListener(clickDelegate);
        }
        // Each view update below is guarded by the same mask that computed its value. A value that
        // was not computed in this pass is never applied.
        if ((dirtyFlags & 0x124L) != 0) {
            ChatUiBindings.setImage(this.appCompatImageView3, chatRoom3);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            ChatUiBindings.setImage(this.appCompatImageView5, chatRoom1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.clReceiveContainer.setVisibility(visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView2.setVisibility(visibilityChangeAndroidViewViewVISIBLEAndroidViewViewGONE2);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, chatRoomDraftTextGet);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextBindingAdapter.setText(this.mboundView2, messageText);
        }
    }

    /**
     * Forwards each click to value. value is set before the delegate is attached to any view, so
     * it is non-null while attached.
     */
    public static final class ClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener value;
        @Override
        public final void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids: 83 = chat room view model, 11 = item, 13 = click listener
        if (83 == variableId) {
            // Assigning a new view model sets bit 0x20. That bit is in all five field masks, so
            // the next pass registers and reads that model's observables again.
            this.chatRoom = (ChatRoomVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            c(83);
            q();
        }
        else if (11 == variableId) {
            // Id 11 is accepted and cast, but nothing is stored or marked. A value of the wrong
            // type still fails the cast.
            GetChatRoom.Data item = (GetChatRoom.Data) variable;
        }
        else if (13 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x80, so the next pass rebuilds only the click wiring.
     */
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        c(13);
        super.q();
    }
}
