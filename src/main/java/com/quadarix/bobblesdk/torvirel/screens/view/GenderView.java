/*
 * Builds a two-choice screen from the screen_gender layout by checking seven child views and
 * keeping six of them in a TorviRelPanelBinding. setGenderClickListener turns a tap on either of
 * two image views into a single Boolean callback. setTheme swaps drawables, backgrounds and text
 * colors between a dark set and a light set. The constructor must succeed before either method is
 * called, since both read the binding without a null check.
 */
package com.quadarix.bobblesdk.torvirel.screens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.databinding.TorviRelPanelBinding;
import com.quadarix.bobblesdk.torvirel.utils.DebouncedClickListener;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GenderView extends ConstraintLayout {
    /**
     * The constructor either fills this or throws. The Guideline it checks is not passed into this
     * binding.
     */
    public TorviRelPanelBinding binding;

    public GenderView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public GenderView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater.from(context).inflate(R.layout.screen_gender, this);
        // Each nested lookup first stores its id in viewId, so the exception after the nest
        // reports the first required view that is missing. The lookup order is female_subheading,
        // guide_line, male_subheading, s2_female, s2_female_icon, s2_male, s2_male_icon.
        int viewId = R.id.female_subheading;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(this, viewId);
        if (appCompatTextView != null) {
            viewId = R.id.guide_line;
            // The guideline only has to exist, and its reference is dropped after this check.
            if (((Guideline) ViewBindings.findChildViewById(this, viewId)) != null) {
                viewId = R.id.male_subheading;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(this, viewId);
                if (appCompatTextView2 != null) {
                    viewId = R.id.s2_female;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(this, viewId);
                    if (appCompatImageView != null) {
                        viewId = R.id.s2_female_icon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(this, viewId);
                        if (appCompatImageView2 != null) {
                            viewId = R.id.s2_male;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(this, viewId);
                            if (appCompatImageView3 != null) {
                                viewId = R.id.s2_male_icon;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(this, viewId);
                                if (appCompatImageView4 != null) {
                                    this.binding = new TorviRelPanelBinding(this, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full package, type and entry name for the message.
        String resourceName=getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TorviRelPanelBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(TorviRelPanelBinding torviRelPanelBinding) {
        this.binding = torviRelPanelBinding;
    }

    public final void setGenderClickListener(final Function1<? super Boolean, Unit> genderClickListener) {
        // One listener serves both images and compares the tapped view with the current binding,
        // so a view that matches neither image invokes nothing.
        DebouncedClickListener heckDebounceListener = new DebouncedClickListener() {
            @Override
            public void handleClick(View view) {
                if (Objects.equals(view, GenderView.this.getBinding().imageThird)) {
                    // A tap on imageThird reports true and a tap on imageFirst reports false.
                    genderClickListener.invoke(true);
                } else if (Objects.equals(view, GenderView.this.getBinding().imageFirst)) {
                    genderClickListener.invoke(false);
                }
            }
        };
        // Both views get the same instance, and the callback is captured in it, so calling this
        // method again replaces the listener on both views.
        this.binding.imageThird.setOnClickListener(heckDebounceListener);
        this.binding.imageFirst.setOnClickListener(heckDebounceListener);
    }

    public final void setTheme(boolean isDarkTheme) {
        // The dark and light branches set the same six properties: the ic_s2_male drawable on
        // imageFourth, the ic_s2_female drawable on imageSecond, a rectangle_8_dp background
        // variant on imageThird and imageFirst, and a color on both text views. The early return
        // keeps the light values from overwriting the dark ones.
        if (isDarkTheme) {
            this.binding.imageFourth.setImageResource(R.drawable.ic_s2_male_dark);
            this.binding.imageSecond.setImageResource(R.drawable.ic_s2_female_dark);
            this.binding.imageThird.setBackgroundResource(R.drawable.rectangle_8_dp_dark);
            this.binding.imageFirst.setBackgroundResource(R.drawable.rectangle_8_dp_dark);
            // Both text views use EightyPercentWhite in dark mode, while light mode uses black.
            this.binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.EightyPercentWhite));
            this.binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.EightyPercentWhite));
            return;
        }
        this.binding.imageFourth.setImageResource(R.drawable.ic_s2_male_light);
        this.binding.imageSecond.setImageResource(R.drawable.ic_s2_female_light);
        this.binding.imageThird.setBackgroundResource(R.drawable.rectangle_8_dp);
        this.binding.imageFirst.setBackgroundResource(R.drawable.rectangle_8_dp);
        this.binding.titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        this.binding.subtitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }
}
