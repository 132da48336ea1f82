/*
 * Turns a list position into a value: it reads items at that index and passes the element through
 * mapper. With NoOpMapper every index yields null.
 */
package app.attach;

import java.util.List;

public final class IndexedItemMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final kotlin.jvm.functions.Function1 mapper;
	public final List items;

	public IndexedItemMapper(List items, NoOpMapper mapper) {
		super(1);
		this.mapper = mapper;
		this.items = items;
	}

	@Override
	public final Object invoke(Object boxedIndex) {
		int index = ((Number) boxedIndex).intValue();
		Object item = items.get(index);
		return mapper.invoke(item);
	}
}
