/*
 * Handles a picked attachment. invoke casts its arguments to an AttachmentType and a Uri and
 * throws if either is null. It forwards both to onTypeSelected and then sets typeState to NONE,
 * closing whichever picker mode was open. The reset comes after the callback, so typeState still
 * holds the earlier mode while onTypeSelected runs.
 */
package app.attach;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeSelectAction
    extends Lambda
    implements Function2 {

    public final Function2<AttachmentType, Uri, Unit> onTypeSelected;
    public final androidx.compose.runtime.MutableState<PickerMode> typeState;

    public TypeSelectAction(androidx.compose.runtime.MutableState typeState, Function2 onTypeSelected) {
        super(2);
        this.onTypeSelected = onTypeSelected;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        AttachmentType selectedType = (AttachmentType) p0;
        Uri selectedUri = (Uri) p1;
        Intrinsics.checkNotNullParameter(selectedType, "type");
        Intrinsics.checkNotNullParameter(selectedUri, "uri");
        this.onTypeSelected.invoke(selectedType, selectedUri);
        this.typeState.setValue(PickerMode.NONE);
        return Unit.INSTANCE;

    }
}
