/*
 * Gives the chat room activity typed references to the 29 views of its layout and to three layout
 * variables. A concrete subclass passes every view into the constructor, which stores each once,
 * and implements setChatRoom, the one abstract member here. The count passed to the superclass
 * sets how many observable slots it tracks for rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.core.model.GetChatRoom;
import com.pelbezo.presentation.dashboard.vm.ChatRoomVm;
import com.pelbezo.presentation.helper.custom.view.CircularImageView;
import com.quadarix.bobble.content.BobbleContentView;

/**
 * Abstract binding of the chat room screen (activity_chat). The views are fixed at construction;
 * the view model, the room and the click listener are the layout's variables.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned only in the constructor, so a reference taken
   * from the binding stays valid across rebinds.
   */
  @NonNull
  public final AppCompatImageView bobbleStickerClose;

  @NonNull
  public final BobbleContentView bobbleView;

  @NonNull
  public final MaterialButton btnTranslateSave;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final TextInputLayout etTranslateText;

  @NonNull
  public final View imageLine;

  @NonNull
  public final LinearProgressIndicator uploadProgress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVanishMode;

  @NonNull
  public final AppCompatImageView ivScrollToBottom;

  @NonNull
  public final CircularImageView ivProfilePhoto;

  @NonNull
  public final ImageView ivChatOption;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivChatCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llVanishMode;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * A Compose host inside the view-based layout; what it draws is whatever content is set on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Nothing in this class gives it an adapter or layout manager; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rcvChats;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final ConstraintLayout translationLayout;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserChatStatus;

  @NonNull
  public final MaterialTextView tvVanishModeInfo;

  /**
   * Null until the owner assigns it; code reading it, the room or the listener below must allow
   * null.
   */
  @Nullable
  public ChatRoomVm mViewModel;

  /**
   * Nothing in this class writes it; the subclass's setChatRoom decides how a room reaches it.
   */
  @Nullable
  public GetChatRoom.Data mChatRoom;

  /**
   * A public field with no setter here, so assigning it directly schedules no rebind by itself.
   */
  @Nullable
  public View.OnClickListener mClickListener;

  /**
   * Several arguments share a type (seven ConstraintLayout or AppCompatImageView, TextView three
   * times), so swapped arguments still compile; only the argument order keeps each field on its
   * own view.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, AppCompatImageView bobbleStickerClose,
      BobbleContentView bobbleView, MaterialButton btnTranslateSave, ConstraintLayout rootLayout,
      ConstraintLayout clBottomView, ConstraintLayout headerLayout, View dividerView, AppCompatEditText edText,
      TextInputLayout etTranslateText, View imageLine, LinearProgressIndicator uploadProgress,
      AppCompatImageView ivBack, AppCompatImageView ivVanishMode, AppCompatImageView ivScrollToBottom,
      CircularImageView ivProfilePhoto, ImageView ivChatOption, AppCompatImageView ivSend,
      AppCompatImageView ivChatCall, LinearLayout llChat, LinearLayout llVanishMode,
      CircularProgressIndicator progressBar, ComposeView composeView, RecyclerView rcvChats,
      ConstraintLayout replyLayout, ConstraintLayout translationLayout, TextView tvBlocked,
      TextView tvUserName, TextView tvUserChatStatus, MaterialTextView tvVanishModeInfo) {
    // One observed field: the view model's isBlocked.
    super(_bindingComponent, _root, 1);
    // @NonNull is an annotation only; these stores do no check, so a null argument surfaces when
    // the field is first used.
    this.bobbleStickerClose = bobbleStickerClose;
    this.bobbleView = bobbleView;
    this.btnTranslateSave = btnTranslateSave;
    this.rootLayout = rootLayout;
    this.clBottomView = clBottomView;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.edText = edText;
    this.etTranslateText = etTranslateText;
    this.imageLine = imageLine;
    this.uploadProgress = uploadProgress;
    this.ivBack = ivBack;
    this.ivVanishMode = ivVanishMode;
    this.ivScrollToBottom = ivScrollToBottom;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivChatOption = ivChatOption;
    this.ivSend = ivSend;
    this.ivChatCall = ivChatCall;
    this.llChat = llChat;
    this.llVanishMode = llVanishMode;
    this.progressBar = progressBar;
    this.composeView = composeView;
    this.rcvChats = rcvChats;
    this.replyLayout = replyLayout;
    this.translationLayout = translationLayout;
    this.tvBlocked = tvBlocked;
    this.tvUserName = tvUserName;
    this.tvUserChatStatus = tvUserChatStatus;
    this.tvVanishModeInfo = tvVanishModeInfo;
  }

  /**
   * Each concrete binding decides how a new room, or null, reaches mChatRoom and the views that
   * show it.
   */
  public abstract void setChatRoom(@Nullable GetChatRoom.Data chatRoom);
}
