/*
 * View holder for a header row with an error message, a retry button, a loader and an optional
 * error icon. The constructor tints the retry button background and the message text from the
 * display config. updateLoader switches between idle and loading looks, saving the button's text
 * colors while the loader shows and restoring them when it hides. Clicks reach the callback
 * through HeaderClickListener.
 */
package com.quadarix.bobblesdk.cre_ui.presentation.ui.viewholder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelbezo.R;
import com.quadarix.bobblesdk.core.adapters.BindingViewHolder;
import com.quadarix.bobblesdk.cre_ui.databinding.HeaderItemBinding;
import com.quadarix.bobblesdk.cre_ui.sdk.ContentRecommendationView;

import enums.EnumValues;

import kotlin.Unit;

public final class HeaderViewHolder extends BindingViewHolder<HeaderItemBinding> {
    public final HeaderClickCallback callback;
    public final ContentRecommendationView.DisplayConfig displayConfig;
    /**
     * Retry button text colors captured when the loader is shown; while null, hiding the loader
     * restores nothing.
     */
    public ColorStateList savedTextColors;

    // Maps the loading state ordinal to its switch case
    public static final class WhenMappings {
        /**
         * Indexed by state minus one: entry 0 selects case 1, which hides the loader, and entry 1
         * selects case 2, which shows it.
         */
        public static final int[] SWITCH_MAPPING;

        static {
            int[] mapping = new int[EnumValues.values(2).length];
            mapping[0] = 1;
            mapping[1] = 2;
            SWITCH_MAPPING = mapping;
        }
    }

    public HeaderViewHolder(HeaderItemBinding binding, ContentRecommendationView.DisplayConfig displayConfig, HeaderClickCallback callback) {
        super(binding);
        this.displayConfig = displayConfig;
        this.callback = callback;
        int primaryColor = displayConfig.getPrimaryColor();
        LayerDrawable layerDrawable = null;
        // The retry background is tinted only if it is a LayerDrawable whose rectangle layer is a
        // GradientDrawable; any other background keeps its own color.
        Drawable background = getBinding().retryBtn.getBackground();
        if (background instanceof LayerDrawable) {
            layerDrawable = (LayerDrawable) background;
        }
        if (layerDrawable != null) {
            GradientDrawable gradientDrawable = null;
            Drawable rectangle = layerDrawable.findDrawableByLayerId(R.id.rectangle);
            if (rectangle instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) rectangle;
            }
            if (gradientDrawable != null) {
                gradientDrawable.setColor(primaryColor);
            }
        }
        // The message always takes the error text color, whatever the background lookup found.
        binding.messageView.setTextColor(displayConfig.getErrorTextColor());
    }

    public final void updateLoader(HeaderItemBinding binding, int state) {
        int[] mapping = WhenMappings.SWITCH_MAPPING;
        // States start at 1 because the lookup uses state - 1, and 0 is rejected by throwing.
        // Example: state 1 reads entry 0, giving case 1, which hides the loader; state 2 reads
        // entry 1, giving case 2, which shows it.
        if (state == 0) {
            throw null;
        }
        int mapped = mapping[state - 1];
        if (mapped == 1) {
            View loader = binding.loader;
            loader.setVisibility(View.GONE);
            // Restores the colors saved when loading began; if none were saved the button keeps
            // its current colors.
            ColorStateList colorStateList = this.savedTextColors;
            if (colorStateList != null) {
                binding.retryBtn.setTextColor(colorStateList);
            }
        } else if (mapped == 2) {
            View loader = binding.loader;
            loader.setVisibility(View.VISIBLE);
            TextView actionButton = binding.retryBtn;
            // Colors are saved before the text is made transparent, so the label disappears behind
            // the loader and can come back later. Show and hide calls must alternate for the saved
            // colors to be the original ones.
            this.savedTextColors = actionButton.getTextColors();
            actionButton.setTextColor(ContextCompat.getColor(binding.root.getContext(), android.R.color.transparent));
        }
    }

    public final void showErrorIcon(Integer iconRes) {
        HeaderItemBinding binding = getBinding();
        Unit unit = null;
        // A non-null resource id sets and shows the icon, and null hides it; the Unit value only
        // records whether the first branch ran.
        if (iconRes != null) {
            int intValue = iconRes.intValue();
            binding.errorIcon.setImageResource(intValue);
            View errorIcon = binding.errorIcon;
            errorIcon.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            View errorIcon = binding.errorIcon;
            errorIcon.setVisibility(View.GONE);
        }
    }
}
