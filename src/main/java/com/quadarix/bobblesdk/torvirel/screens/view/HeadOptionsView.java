/*
 * Shows a grid of options in a RecyclerView from the screen_head_options layout and keeps the
 * grid's span in step with the option count and the available width. setupAdapter creates the
 * RelationsAdapter, and setData and setOptionSelectedListener reach it only after that call. span,
 * data and adapter are shared state. resizeForWidth and setData both pass the option count to
 * updateSpan, and each rebuilds a GridLayoutManager from span.
 */
package com.quadarix.bobblesdk.torvirel.screens.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbezo.R;
import com.quadarix.bobblesdk.torvirel.adapter.RelationsAdapter;
import com.quadarix.bobblesdk.torvirel.databinding.TorviRelEmptyBinding;
import com.quadarix.bobblesdk.torvirel.pojo.OptionTable;

import androidx.core.math.MathUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

public final class HeadOptionsView extends ConstraintLayout {
    /**
     * Null until setupAdapter runs, and setData and setOptionSelectedListener skip it while it is
     * null.
     */
    public RelationsAdapter adapter;
    public TorviRelEmptyBinding binding;
    /**
     * Holds the last OptionTable given to setData, so that resizeForWidth can recompute the span
     * from its ids count.
     */
    public OptionTable data;
    /**
     * The stored selection callback takes two strings and reaches the adapter only through
     * setOptionSelectedListener.
     */
    public Function2<? super String, ? super String, ? extends Object> listener;
    public RecyclerView recyclerView;
    /**
     * Grid span count, null until resizeForWidth or setSpan sets it. While it is null,
     * setOrientation and setData leave the grid alone.
     */
    public Integer span;

    public HeadOptionsView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public HeadOptionsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        LayoutInflater.from(context).inflate(R.layout.screen_head_options, this);
        int viewId = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(this, viewId);
        if (recyclerView != null) {
            // The binding holds only the root. The RecyclerView is looked up again and kept in its
            // own field, which the layout-manager and adapter methods use.
            this.binding = new TorviRelEmptyBinding(this);
            View findViewById = findViewById(viewId);
            this.recyclerView = (RecyclerView) findViewById;
            return;
        }

        String resourceName=getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TorviRelEmptyBinding getBinding() {
        return this.binding;
    }

    public final OptionTable getData() {
        return this.data;
    }

    public final Function2<String, String, Object> getListener() {
        return (Function2<String, String, Object>) this.listener;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final Integer getSpan() {
        return this.span;
    }

    public final void setBinding(TorviRelEmptyBinding torviRelEmptyBinding) {
        this.binding = torviRelEmptyBinding;
    }

    public final void setData(OptionTable optionTable) {
        this.data = optionTable;
        if (optionTable != null) {
            RelationsAdapter relationsAdapter = this.adapter;
            if (relationsAdapter != null) {
                // The adapter receives the new data before the span is recomputed.
                relationsAdapter.setRelationsData$bobble_head_release(optionTable);
            }
            Number number = this.span;
            if (number != null) {
                number.intValue();
                // The span is only revisited when one already exists. Data set before the first
                // resizeForWidth therefore waits for that call to apply the square-count cap.
                updateSpan(optionTable.ids.length);
            }
        }
    }

    public final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public final void setListener(Function2<? super String, ? super String, ? extends Object> function2) {
        this.listener = function2;
    }

    public final void setOptionSelectedListener(Function2<? super String, ? super String, ? extends Object> relationListener) {
        this.listener = relationListener;
        RelationsAdapter relationsAdapter = this.adapter;
        if (relationsAdapter != null) {
            // setupAdapter creates the adapter without this callback, so the callback is forwarded
            // here only if the adapter already exists. Call this method after setupAdapter.
            relationsAdapter.setListener(relationListener);
        }
    }

    public final void setOrientation(int orientation) {
        Number number = this.span;
        if (number != null) {
            int intValue = number.intValue();
            // This is the only place the orientation argument is used. A later updateSpan or
            // resizeForWidth builds a horizontal grid (orientation 0) and replaces this one.
            setLayoutManager(new GridLayoutManager(getContext(), intValue, orientation, false));
        }
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setSpan(Integer span) {
        this.span = span;
    }

    public final void setupAdapter(boolean isDarkTheme) {
        Context context = getContext();
        // Replacing the adapter leaves behind the listener and data given to the previous one, so
        // call setOptionSelectedListener and setData again afterwards.
        this.adapter = new RelationsAdapter(context, isDarkTheme, false);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
    }

    // A positive perfect-square option count caps the span at its square root (and at most 2).
    public final void updateSpan(int size) {
        boolean isPerfectSquare;
        // Size 4 gives floor 2, a perfect square, which caps the span at 2. Size 1 caps it at 1,
        // and size 9 gives floor 3 but the cap stays 2. Size 0 and non-squares such as 6 leave
        // both span and layout untouched.
        double count = size;
        double floor = Math.floor(Math.sqrt(count));
        if (count > 0 && floor * floor == count) {
            isPerfectSquare = true;
        } else {
            isPerfectSquare = false;
        }
        if (isPerfectSquare) {
            Integer currentSpan = this.span;
            Integer newSpan = null;
            if (currentSpan != null) {
                int intValue = currentSpan.intValue();
                // The cap is the square root but never more than 2, and it can only lower the
                // span, never raise it.
                int min = Math.min((int) floor, 2);
                if (intValue > min) {
                    intValue = min;
                }
                newSpan = Integer.valueOf(intValue);
            }
            this.span = newSpan;

            Context context = getContext();
            Integer updatedSpan = this.span;
            setLayoutManager(new GridLayoutManager(context, updatedSpan.intValue(), 0, false));
        }
    }

    // Span is the number of option cells (height plus both margins) fitting in the width, kept between 1 and 2.
    public final void resizeForWidth(int width) {
        float dimension = getContext().getResources().getDimension(R.dimen.bobble_head_options_height);
        // getDimension returns pixels. Example: width 1000 with height 100 and margin 10 gives
        // 1000/120 = 8.33; minus 0.5 that is 7.83, truncated to 7 and clamped to 2. Width 150
        // gives 1.25 - 0.5 = 0.75, truncated to 0 and clamped to 1.
        this.span = Integer.valueOf(MathUtils.clamp((int) ((width / ((getContext().getResources().getDimension(R.dimen.bobble_head_options_margin) * 2.0f) + dimension)) - 0.5), 1, 2));
        OptionTable optionTable = this.data;
        if (optionTable != null) {
            // The square-count cap from updateSpan is applied on top of the width-based span.
            updateSpan(optionTable.ids.length);
        }

        Context context = getContext();
        Integer currentSpan = this.span;
        // A new horizontal GridLayoutManager is always set here, even when updateSpan has just set
        // one.
        setLayoutManager(new GridLayoutManager(context, currentSpan.intValue(), 0, false));
    }
}
