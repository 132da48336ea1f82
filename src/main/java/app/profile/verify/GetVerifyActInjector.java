/*
 * Injects GetVerifyAct's members; GetVerifyActListener casts the generated component to this type.
 */
package app.profile.verify;

import com.pelbezo.presentation.profile.view.verify.GetVerifyAct;

public interface GetVerifyActInjector
{
    void inject(GetVerifyAct getVerifyAct);
}
