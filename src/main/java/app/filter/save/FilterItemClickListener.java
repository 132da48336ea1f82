/*
 * Handles a tap on a filter preset. It stores the tapped position as the activity's filter index,
 * publishes the preset's bitmap through the activity's static shared bitmap, and shows that bitmap
 * in the bound image view.
 */
package app.filter.save;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableInt;

import app.databinding.ChatActionsBinding;

import com.pelbezo.presentation.filter.FilterActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemClickListener extends Lambda implements kotlin.jvm.functions.Function3 {
    public final FilterActivity activity;

    public FilterItemClickListener(FilterActivity filterActivity) {
        super(3);
        this.activity = filterActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        ImageFilter imageFilter = (ImageFilter) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageFilter, "item");
        FilterActivity filterActivity = this.activity;
        ObservableInt filterIndex = filterActivity.getFilterIndex();
        // Store the new index and notify registered callbacks only when it changed
        filterIndex.set(intValue);
        // The preset is looked up by position in the activity's list rather than taken from the
        // item argument.
        ImageFilter selected = filterActivity.getFilterItems().get(intValue);
        // The static field is shared by every FilterActivity. When the entry is null, both this
        // field and the image view are cleared to null.
        FilterActivity.sharedBitmap = selected != null ? selected.bitmap : null;
        ChatActionsBinding binding = filterActivity.getBinding();
        Bitmap bitmap = selected != null ? selected.bitmap : null;
        binding.iconFour.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
