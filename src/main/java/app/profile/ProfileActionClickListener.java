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
import com.quadarix.bobblesdk.torvirel.singletons.FlowCollectHelper;
import headtasks.DeleteHeadTask;
import upi.UpiChooser;

/**
 * One listener serves three click kinds, chosen by type. Type 0 is the account status prompt in
 * settings, type 1 is a UPI chooser item, and any other value is a head item. What first and
 * second hold depends on type.
 */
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
                    // Case 0: first is a holder whose a field is the open dialog, and second is
                    // the SettingAct.
                    kotlin.Pair holder = (kotlin.Pair) first;
                    SettingAct act = (SettingAct) second;
                    ((Dialog) holder.a).dismiss();
                    // An active account gets a deactivate prompt and an inactive one gets an
                    // activate prompt. Both use activate_layout.
                    boolean active = act.getAccountInfo().active;
                    b8.d_2 behavior = b8.d_2.a;
                    if (active) {
                        b8.c_2 dialog = new b8.c_2(act, behavior);
                        b8.c_2.a(dialog, R.dimen._16dp);
                        // Touching outside does not close the prompt, so it stays open until its
                        // button or another dismissal closes it.
                        dialog.setCanceledOnTouchOutside(false);
                        // The custom view must be set before getCustomView, so the findViewById
                        // lookups below find this layout's views.
                        FlowCollectHelper.setCustomView(dialog, R.layout.activate_layout);
                        View content = FlowCollectHelper.getCustomView(dialog);
                        ImageView icon = (ImageView) content.findViewById(R.id.dialog_icon);
                        TextView title = (MaterialTextView) content.findViewById(R.id.tv_dialog_title);
                        TextView subtitle = (MaterialTextView) content.findViewById(R.id.tv_dialog_subtitle);
                        MaterialButton button = (MaterialButton) content.findViewById(R.id.btn_action);
                        icon.setImageResource(R.drawable.pause_icon);
                        title.setText(act.getResources().getString(R.string.deactivate_account));
                        subtitle.setText(act.getResources().getString(R.string.deactivate_desc));
                        button.setText(act.getResources().getString(R.string.deactivate_my_account));
                        button.setOnClickListener(new DeactivateClickListener(act, dialog));
                        dialog.show();
                    } else {
                        b8.c_2 dialog = new b8.c_2(act, behavior);
                        b8.c_2.a(dialog, R.dimen._16dp);
                        dialog.setCanceledOnTouchOutside(false);
                        FlowCollectHelper.setCustomView(dialog, R.layout.activate_layout);
                        View content = FlowCollectHelper.getCustomView(dialog);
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
                    // Case 1: first is the adapter and second is the clicked item, which goes
                    // straight to the adapter's callback.
                    UpiChooser.Adapter adapter = (UpiChooser.Adapter) first;
                    UpiChooser.UpiChooserModel item = (UpiChooser.UpiChooserModel) second;
                    adapter.onItemClick.invoke(item);
                    return;
                }
            default:
                {
                    // Default case: first is the HeadsAdapter and second is the clicked view
                    // holder.
                    HeadsAdapter adapter = (HeadsAdapter) first;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                    // Adapter positions are offset by one against the head list.
                    int index = holder.getAdapterPosition() - 1;
                    // Position 0 and NO_POSITION (-1) give negative indices and select nothing.
                    // For example, adapter position 3 selects heads.get(2).
                    if (index >= 0 && adapter.heads.size() > index) {
                        BobbleHead head = adapter.heads.get(index);
                        adapter.chooseHeadView.onHeadSelected(head);
                    }
                    if (holder.getAdapterPosition() >= 0 && adapter.heads.size() > holder.getAdapterPosition() - 1) {
                        BobbleHead head = adapter.heads.get(holder.getAdapterPosition() - 1);
                        holder.getAdapterPosition();
                        // The delete task's result is delivered to a HeadsObserver bound to the
                        // same adapter.
                        DeleteHeadTask task = new DeleteHeadTask(2, adapter, head);
                        bt.i_2 single = new bt.f_2(task).d(lt.a_2.b);
                        ts.c_2 scheduler = ts.a_2.a();
                        new bt.g_2(single, scheduler).b(new HeadsObserver(adapter));
                    }
                    return;
                }
        }
    }
}
