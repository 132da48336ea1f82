package app.entry;

import com.pelbezo.presentation.entrymodule.view.fragment.FirstNameFrag;

/**
 * Implemented by the generated fragment component to inject the sign-up name step.
 */
public interface FirstNameFragComponent {
    void inject(FirstNameFrag firstNameFrag);
}
