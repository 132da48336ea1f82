/*
 * Fills the picker's LazyColumn: first a header from PickerComposables2.selectLineText, then one
 * row per entry of ChatLineResources.lineResIds. A single PickerItemContent composes every row.
 * IndexedItemMapper over NoOpMapper gives each row a null content type. The context and onSelected
 * are only passed on to the rows.
 */
package app.attach;

import android.content.Context;
import app.chat.ui.ChatLineResources;
import java.util.List;

public final class PickerListBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onSelected;
	public final Context context;

	public PickerListBuilder(Context context, kotlin.jvm.functions.Function1 onSelected) {
		super(1);
		this.onSelected = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onSelected;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scopeObj) {
		androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) scopeObj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
		// The header has no key and no content type, and it is added before the rows, so it sits
		// at position 0.
		scope.item(null, null, (kotlin.jvm.functions.Function3) PickerComposables2.selectLineText);
		List<Integer> resIds = ChatLineResources.lineResIds;
		// The size is read once, when the list is built. An empty lineResIds leaves only the
		// header.
		int size = resIds.size();
		IndexedItemMapper mapper = new IndexedItemMapper(resIds, NoOpMapper.instance);
		PickerItemContent itemContent = new PickerItemContent(context, resIds, onSelected);
		// The arguments follow LazyListScope.items(count, key, contentType, itemContent). A null
		// key leaves rows keyed by position.
		scope.items(size, null, mapper, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent));
		return kotlin.Unit.INSTANCE;
	}
}
