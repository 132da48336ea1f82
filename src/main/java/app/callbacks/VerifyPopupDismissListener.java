/*
 * When the verification popup is dismissed, records today's date and clears the shown flag. Each
 * change goes both into a SecurePrefs field and into its preference editor, the date under key
 * "16" and the flag under "verify_popup_shown". The date is stored in the field named accessToken.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.storage.SecurePrefs;
import app.util2.DateUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.pelbezo.presentation.base.BaseAct;

public final class VerifyPopupDismissListener implements DialogInterface.OnDismissListener {
    public final BaseAct owner;

    public VerifyPopupDismissListener(BaseAct activity) {
        this.owner = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BaseAct baseAct = this.owner;
        Intrinsics.checkNotNullParameter(baseAct, "this$0");
        SecurePrefs prefs = baseAct.getPrefs();
        // The chained assignment puts the same date string in the field and in currentDate, so the
        // in-memory value and the saved one match.
        String currentDate = prefs.accessToken = DateUtils2.getCurrentDate();
        SharedPreferences.Editor editor = prefs.editor;
        editor.putString("16", currentDate);
        editor.apply();
        SecurePrefs popupPrefs = baseAct.getPrefs();
        popupPrefs.verifyPopupShown = false;
        SharedPreferences.Editor popupEditor = popupPrefs.editor;
        popupEditor.putBoolean("verify_popup_shown", false);
        popupEditor.apply();
    }
}
