/*
 * Shared click listener whose type decides how first and second are cast and what runs. Type 0
 * closes a dialog and opens the activate or deactivate dialog for a SettingAct. Type 1 hands a
 * chosen UPI app to its adapter's callback. Any other value selects a bobble head in a
 * HeadsAdapter and deletes it in the background. Objects that don't match the type fail with
 * ClassCastException.
 */
package app.profile;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.R;
import com.pelbezo.presentation.profile.view.SettingAct;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsAdapter;
import com.quadarix.bobblesdk.torvirel.adapter.HeadsObserver;
import headtasks.DeleteHeadTask;
import app.ui3.UpiChooserModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public ProfileActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                {
                    // First is a Pair whose first value is the dialog showing this option, and
                    // second is the SettingAct; that dialog is closed before the next one is
                    // built.
                    kotlin.Pair holder = (kotlin.Pair) first;
                    SettingAct act = (SettingAct) second;
                    ((Dialog) holder.getFirst()).dismiss();
                    boolean active = act.isAccountActive;
                    ModalDialog behavior = ModalDialog.INSTANCE;
                    // isAccountActive picks the branch. True builds the deactivate dialog with the
                    // pause icon and DeactivateClickListener; false builds the activate dialog
                    // with the play icon and ActivateClickListener. Both use activate_layout and
                    // differ only in icon, three strings and listener.
                    if (active) {
                        MaterialDialog dialog = new MaterialDialog(act, behavior);
                        dialog.cornerRadius(null, R.dimen._16dp);
                        // Taps outside the dialog don't cancel it.
                        dialog.setCanceledOnTouchOutside(false);
                        DialogCustomViewExtKt.customView(dialog, R.layout.activate_layout, null, false, false, false, false);
                        View content = DialogCustomViewExtKt.getCustomView(dialog);
                        // findViewById returns null when activate_layout lacks one of these ids,
                        // and the setters below would then throw NullPointerException.
                        ImageView icon = (ImageView) content.findViewById(R.id.dialog_icon);
                        TextView title = (MaterialTextView) content.findViewById(R.id.tv_dialog_title);
                        TextView subtitle = (MaterialTextView) content.findViewById(R.id.tv_dialog_subtitle);
                        MaterialButton button = (MaterialButton) content.findViewById(R.id.btn_action);
                        icon.setImageResource(R.drawable.pause_icon);
                        title.setText(act.getResources().getString(R.string.deactivate_account));
                        subtitle.setText(act.getResources().getString(R.string.deactivate_desc));
                        button.setText(act.getResources().getString(R.string.deactivate_my_account));
                        // The dialog itself goes to the listener, which dismisses it after
                        // launching the status change.
                        button.setOnClickListener(new DeactivateClickListener(act, dialog));
                        dialog.show();
                    } else {
                        MaterialDialog dialog = new MaterialDialog(act, behavior);
                        dialog.cornerRadius(null, R.dimen._16dp);
                        dialog.setCanceledOnTouchOutside(false);
                        DialogCustomViewExtKt.customView(dialog, R.layout.activate_layout, null, false, false, false, false);
                        View content = DialogCustomViewExtKt.getCustomView(dialog);
                        ImageView icon = (ImageView) content.findViewById(R.id.dialog_icon);
                        TextView title = (MaterialTextView) content.findViewById(R.id.tv_dialog_title);
                        TextView subtitle = (MaterialTextView) content.findViewById(R.id.tv_dialog_subtitle);
                        MaterialButton button = (MaterialButton) content.findViewById(R.id.btn_action);
                        icon.setImageResource(R.drawable.play_icon);
                        title.setText(act.getResources().getString(R.string.activate_account));
                        subtitle.setText(act.getResources().getString(R.string.activate_desc));
                        button.setText(act.getResources().getString(R.string.activate_my_account));
                        button.setOnClickListener(new ActivateClickListener(act, dialog));
                        dialog.show();
                    }
                    return;
                }
            case 1:
                {
                    // First is the UPI adapter and second is the tapped app; the app is passed
                    // unchanged to the adapter's onItemClick function.
                    UpiChooserModel.UpiAppAdapter adapter = (UpiChooserModel.UpiAppAdapter) first;
                    UpiChooserModel.UpiApp item = (UpiChooserModel.UpiApp) second;
                    adapter.onItemClick.invoke(item);
                    return;
                }
            default:
                {
                    HeadsAdapter adapter = (HeadsAdapter) first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                    // Adapter positions are offset by one against the head list.
                    int index = holder.getAdapterPosition() - 1;
                    // Example: adapter position 3 gives index 2, which is valid when heads holds
                    // at least 3 items. Position 0 gives -1 and RecyclerView.NO_POSITION (-1)
                    // gives -2, and both are skipped.
                    if (index >= 0 && adapter.heads.size() > index) {
                        BobbleHead head = adapter.heads.get(index);
                        // The choose-head view is told of the selection before the delete task is
                        // built.
                        adapter.chooseHeadView.onHeadSelected(head);
                    }
                    // Position and list size are read again instead of reusing index, so this
                    // check sees the list as it stands after onHeadSelected returns.
                    if (holder.getAdapterPosition() - 1 >= 0 && adapter.heads.size() > holder.getAdapterPosition() - 1) {
                        BobbleHead head = adapter.heads.get(holder.getAdapterPosition() - 1);
                        holder.getAdapterPosition();
                        DeleteHeadTask task = new DeleteHeadTask(2, adapter, head);
                        // fromAction runs the task on the io scheduler, and observeOn moves the
                        // completion or error signal to the Android main thread, where
                        // HeadsObserver receives it.
                        Completable single = Completable.fromAction(task).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        single.observeOn(scheduler).subscribe(new HeadsObserver(adapter));
                    }
                    return;
                }
        }
    }
}
