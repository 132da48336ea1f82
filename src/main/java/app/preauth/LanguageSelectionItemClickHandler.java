/*
 * Handles a tap on a language list item. Taps on disabled items are ignored. For an enabled item
 * it saves the language code in preferences, applies it as the app locale, and starts a new
 * screen. That screen is the dashboard when the language extra is the string "true" and the login
 * screen otherwise. In both cases the task's other activities are closed.
 */
package app.preauth;

import android.view.View;

import logging.Logger2;
import app.util2.LocaleUtil;

import com.pelbezo.core.model.LanguageSelectionClass;
import com.pelbezo.presentation.dashboard.view.DashboardAct;
import com.pelbezo.presentation.main.pre_auth.view.LanguageSelectionAct;
import com.pelbezo.presentation.main.pre_auth.view.LoginAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectionItemClickHandler extends Lambda implements Function3 {
    public final LanguageSelectionAct activity;

    public LanguageSelectionItemClickHandler(LanguageSelectionAct act) {
        super(3);
        this.activity = act;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((View) obj, (LanguageSelectionClass) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, LanguageSelectionClass languageSelectionClass, int i) {
        String str = "v";
        Intrinsics.checkNotNullParameter(view, str);
        String str2 = "item";
        Intrinsics.checkNotNullParameter(languageSelectionClass, str2);
        // Matches LanguageItemAlphaUpdater: a faded, disabled item does nothing when tapped.
        if (languageSelectionClass.isEnable()) {
            String languageCode = languageSelectionClass.getLanguageCode();
            Logger2.log("Language: fun " + languageCode);
            this.activity.getPrefs().setLanguage(languageCode);
            // Logs the value read back from preferences, so it can be compared with the code
            // logged above.
            Logger2.log("Language: pref " + this.activity.getPrefs().language);
            LocaleUtil.applyLocale(this.activity, languageCode);
            // Only the exact string "true" opens the dashboard. Null or any other value, such as
            // "TRUE", leads to login; areEqual handles null without throwing.
            if (Intrinsics.areEqual(this.activity.getLanguageExtra(), "true")) {
                this.activity.startActivityOfTxt(DashboardAct.class, null, null, true);
                // finishAffinity closes this screen and those below it in the task, so Back does
                // not return to language selection.
                this.activity.finishAffinity();
            } else {
                this.activity.startActivityOfTxt(LoginAct.class, null, null, true);
                this.activity.finishAffinity();
            }
        }
    }
}
