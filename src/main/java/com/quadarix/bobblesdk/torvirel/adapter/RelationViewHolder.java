/*
 * Holds the icon and label of one relation option and applies a dark or light look once, when the
 * holder is built.
 */
package com.quadarix.bobblesdk.torvirel.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import com.pelbezo.R;

public final class RelationViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    public RelationViewHolder(View view, boolean isDark) {
        super(view);
        View findViewById = view.findViewById(R.id.icon);
        // Each lookup throws if the inflated layout lacks the view, naming the failed lookup in
        // the message.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.icon)");
        iconView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.text)");
        textView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.base);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.base)");
        // The base view is cast to ConstraintLayout, so a layout with a different root type fails
        // here.
        View view2 = (ConstraintLayout) findViewById3;
        // Dark mode uses the light text color and the dark rounded background; otherwise it uses
        // black text on the light background. The colors are set only here, so rebinding never
        // changes them.
        if (isDark) {
            textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.EightyPercentWhite));
            view2.setBackgroundResource(R.drawable.rectangle_8_dp_dark);
            return;
        }
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.black));
        view2.setBackgroundResource(R.drawable.rectangle_8_dp);
    }
}
