/*
 * Single-method callback that receives an account status dialog instance.
 */
package app.dashboard.listeners;

import com.pelbezo.presentation.dashboard.view.fragment.home.AccountStatusDialog;

public interface AccountStatusCallback {
    void onAccountStatusResult(AccountStatusDialog accountStatusDialog);
}
