/*
 * Toggles the stored "safety" preference from a settings dialog. Turning it off always flips the
 * flag. Turning it on first asks BiometricManager whether authentication with the combined
 * authenticator mask is available, and flips the flag only when the answer is 0. Otherwise it
 * shows a snackbar matched to the result code and, for one code, opens a system settings screen.
 * On every path that does not throw, the dialog held as the Pair's first element is dismissed at
 * the end.
 */
package app.profile;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.biometric.BiometricManager;

import app.storage.SecurePrefs;

import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.presentation.base.BaseAct;
import com.pelbezo.presentation.profile.view.SettingAct;

public final class SafetySwitchClickListener implements View.OnClickListener {
    public final SecurePrefs prefs;
    public final SettingAct activity;
    public final kotlin.Pair dialog;

    public SafetySwitchClickListener(
            final SecurePrefs prefs,
            final SettingAct activity,
            final kotlin.Pair dialog) {
        super();
        this.prefs = prefs;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final SecurePrefs prefsData = this.prefs;
        Intrinsics.checkNotNullParameter(prefsData, "$prefsData");
        final SettingAct this_ = this.activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        final kotlin.Pair this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");


        Intent intent;
        // isSafety being false means the switch is being turned on, which is the only direction
        // that needs an authentication check.
        if (!prefsData.isSafety()) {
            final BiometricManager biometricManager = this_.biometricManager;
            // The biometricManager field must be assigned before the dialog is clicked; otherwise
            // this throws UninitializedPropertyAccessException.
            if (biometricManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
                throw null;
            }
            // 32783 = BIOMETRIC_STRONG | DEVICE_CREDENTIAL; a result of 0 means authentication is available
            if (!((biometricManager.canAuthenticate(32783) == 0) ? true : false)) {
                final BiometricManager biometricManager1 = this_.biometricManager;
                if (biometricManager1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("biometricManager");
                    throw null;
                }
                // Queries again to branch on the exact result code. Codes -2 and -1 both show the
                // not-supported message, 1 shows the unavailable message, and 15 shows the
                // not-registered message only. Code 11 shows that message and also opens settings,
                // 12 shows the no-hardware message, and any other code shows nothing.
                final int canAuthenticate = biometricManager1.canAuthenticate(32783);
                if (canAuthenticate != -2) {
                    if (canAuthenticate != -1) {
                        if (canAuthenticate != 1) {
                            if (canAuthenticate != 15) {
                                if (canAuthenticate != 11) {
                                    if (canAuthenticate == 12) {
                                        BaseAct.showErrorSnackbar(this_, "Sorry. It seems your device has no biometric hardware");
                                    }
                                } else {
                                    BaseAct.showErrorSnackbar(this_, "You have not registered any biometric credentials");
                                    // From API 30, the enrollment screen opens with the same
                                    // authenticator mask. Older versions lack that action and open
                                    // the security settings instead.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        intent = new Intent(
                                                Settings.ACTION_BIOMETRIC_ENROLL)
                                                .putExtra(
                                                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                        32783);
                                        Intrinsics.checkNotNullExpressionValue(intent, "{\n                Intent\u2026          )\n            }");
                                    } else {
                                        intent = new Intent("android.settings.SECURITY_SETTINGS");
                                    }
                                    // If no activity can handle the chosen screen, the top-level
                                    // settings screen opens instead.
                                    try {
                                        this_.startActivity(intent);
                                    } catch (ActivityNotFoundException activityNotFoundException) {
                                        this_.startActivity(new Intent("android.settings.SETTINGS"));
                                    }
                                }
                            } else {
                                BaseAct.showErrorSnackbar(this_, "You have not registered any biometric credentials");
                            }
                        } else {
                            BaseAct.showErrorSnackbar(this_, "Biometric features are currently unavailable.");
                        }
                    } else {
                        BaseAct.showErrorSnackbar(this_, "Sorry. It seems your device not support biometric");
                    }
                } else {
                    BaseAct.showErrorSnackbar(this_, "Sorry. It seems your device not support biometric");
                }
            } else {
                // Authentication is available, so the flag is flipped from false to true.
                final SharedPreferences.Editor editor = prefsData.editor;
                editor.putBoolean("safety", !prefsData.isSafety());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so this returns without waiting for storage.
                editor.apply();
                // The toast is given whatever isSafety returns after the write.
                this_.showPasscodeToast(prefsData.isSafety());
            }
        } else {
            // Turning the switch off needs no check, and the flag goes from true to false.
            final SharedPreferences.Editor editor = prefsData.editor;
            editor.putBoolean("safety", !prefsData.isSafety());
            editor.apply();
            this_.showPasscodeToast(prefsData.isSafety());
        }
        ((Dialog) this_apply.getFirst()).dismiss();
    }
}
