/*
 * Gives a data-binding subclass direct references to sixteen views of a profile layout, plus three
 * mutable variables: a loading flag, a click listener and a view model. The views are final and
 * fixed by the constructor. The variables start null, and no setters are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;
import com.pelbezo.presentation.helper.custom.view.CustomMaterialButton;
import com.pelbezo.presentation.profile.vm.ProfileVM;
import androidx.databinding.ObservableField;

public abstract class ProfileBinding5 extends ViewDataBinding {

    // region ====== Properties

    public final CustomMaterialButton primaryButton;

    public final CustomMaterialButton secondaryButton;

    public final android.widget.TextView nameText;

    public final android.widget.TextView emailText;

    public final android.widget.TextView phoneText;

    public final android.widget.TextView addressText;

    public final android.widget.TextView cityText;

    public final android.widget.TextView zipText;

    public final android.widget.EditText bioEdit;

    /**
     * Typed only as View, so any view subclass is accepted.
     */
    public final View divider;

    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public final android.widget.ScrollView contentScroll;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public final com.google.android.material.textview.MaterialTextView footerText;

    public final com.google.android.material.textview.MaterialTextView hintText;

    /**
     * Holds an ObservableField reference, not a value. The reference itself can be null, and a
     * non-null field can still hold null, so a reader must handle both cases before unboxing.
     */
    public ObservableField<Boolean> mIsLoading;

    public View.OnClickListener mClickListener;

    public ProfileVM mViewModel;
    // endregion

    // region ====== Constructor

    public ProfileBinding5(
            Object component,
            View root,
            CustomMaterialButton primaryButton,
            CustomMaterialButton secondaryButton,
            android.widget.TextView nameText,
            android.widget.TextView emailText,
            android.widget.TextView phoneText,
            android.widget.TextView addressText,
            android.widget.TextView cityText,
            android.widget.TextView zipText,
            android.widget.EditText bioEdit,
            View divider,
            androidx.appcompat.widget.AppCompatImageView avatarImage,
            android.widget.ScrollView contentScroll,
            com.google.android.material.textview.MaterialTextView titleText,
            com.google.android.material.textview.MaterialTextView subtitleText,
            com.google.android.material.textview.MaterialTextView footerText,
            com.google.android.material.textview.MaterialTextView hintText
    ) {
        // Order matters here because many views share types: six TextViews, four MaterialTextViews
        // and two CustomMaterialButtons. Swapped arguments, such as cityText and zipText, compile
        // and bind the wrong views. Each reference is stored exactly as passed, with no null
        // checks.
        super(2, root, component);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.bioEdit = bioEdit;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.hintText = hintText;
    }
    // endregion
}
