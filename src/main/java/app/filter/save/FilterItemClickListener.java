package app.filter.save;

import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.k_2;

import app.databinding.ChatActionsBinding;

import com.pelbezo.presentation.filter.FilterActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemClickListener extends Lambda implements pu.Lambda {
    public final FilterActivity activity;

    public FilterItemClickListener(FilterActivity filterActivity) {
        super(3);
        this.activity = filterActivity;
    }

    @Override // pu.Lambda
    public final Object invoke(Object p1, Object p2, Object p3) {
        View view = (View) p1;
        ImageFilter imageFilter = (ImageFilter) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageFilter, "item");
        FilterActivity filterActivity = this.activity;
        // The index is written only when it changed, then callbacks are notified outside the lock,
        // as in the image editor listener.
        k_2 filterIndex = filterActivity.filterIndex;
        // Store the new index and notify registered callbacks only when it changed
        update: {
            if (intValue != filterIndex.b) {
                filterIndex.b = intValue;
                androidx.databinding.c_2 callbacks;
                synchronized (filterIndex) {
                    callbacks = filterIndex.a;
                    if (callbacks == null) {
                        break update;
                    }
                }
                callbacks.c(0, filterIndex);
            }
        }
        // The clicked position indexes the filter list directly; a null entry clears both the
        // shared bitmap and the preview.
        ImageFilter selected = (ImageFilter) filterActivity.filterItems.get(intValue);
        // The static shared bitmap and the preview are set from the same entry so they always
        // match.
        FilterActivity.sharedBitmap = selected != null ? selected.bitmap : null;
        ChatActionsBinding binding = filterActivity.binding();
        Bitmap bitmap = selected != null ? selected.bitmap : null;
        binding.iconFour.setImageBitmap(bitmap);
        return Unit.INSTANCE;
    }
}
