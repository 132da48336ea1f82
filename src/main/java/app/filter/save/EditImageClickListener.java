/*
 * Handles a tap on an editor adjustment item by recording the tapped position as the activity's
 * selected index, then moving the seek bar to that adjustment's stored value. It is a
 * three-argument Kotlin function that receives the view, the item and its position, and returns
 * Unit.
 */
package app.filter.save;

import android.view.View;

import androidx.databinding.ObservableInt;

import app.databinding.ImageEditorBinding;

import com.pelbezo.presentation.filter.EditImageAct;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditImageClickListener extends Lambda implements kotlin.jvm.functions.Function3 {
    public final EditImageAct activity;

    public EditImageClickListener(EditImageAct editImageAct) {
        super(3);
        this.activity = editImageAct;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        Integer valueOf;
        View view = (View) p1;
        EditImageItem editImageItem = (EditImageItem) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(editImageItem, "item");
        EditImageAct editImageAct = this.activity;
        ObservableInt selectedIndex = editImageAct.getSelectedIndex();
        // Store the new index and notify registered callbacks only when it changed
        selectedIndex.set(intValue);
        ImageEditorBinding binding = editImageAct.getBinding();
        // The adjustment is read back from the activity's list at the index just stored rather
        // than taken from the item argument, so a tap at position 2 shows the value of entry 2.
        EditImageItem adjustment = editImageAct.getAdjustments().get(editImageAct.getSelectedIndex().get());
        if (adjustment != null) {
            valueOf = Integer.valueOf(adjustment.value);
        } else {
            valueOf = null;
        }
        // Throws NullPointerException if that entry is null, so the seek bar is never set from a
        // missing adjustment.
        Intrinsics.checkNotNull(valueOf);
        binding.seekBar.setProgress(valueOf.intValue());
        return Unit.INSTANCE;
    }
}
