package app.attach;

import android.content.Context;
import app.chat.ui.ChatLineResources;
import java.util.List;

public final class PickerListBuilder extends qu.q_2 implements pu.l_2 {
	public final pu.l_2<String, cu.r_2> onSelected;
	public final Context context;

	public PickerListBuilder(Context context, pu.l_2 onSelected) {
		super(1);
		this.onSelected = (pu.l_2<String, cu.r_2>) onSelected;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scopeObj) {
		w0.g0_2 scope = (w0.g0_2) scopeObj;
		qu.o_2.f(scope, "$this$LazyColumn");
		scope.a(null, null, PickerComposables2.selectLineText);
		// The same list feeds the row count, the mapper and the row content, so index i means the
		// same resource id in all three.
		List<Integer> resIds = ChatLineResources.lineResIds;
		int size = resIds.size();
		IndexedItemMapper mapper = new IndexedItemMapper(resIds, NoOpMapper.instance);
		PickerItemContent itemContent = new PickerItemContent(context, resIds, onSelected);
		scope.b(size, mapper, new t1.a_2(-632812321, itemContent, true));
		return cu.r_2.a;
	}
}
