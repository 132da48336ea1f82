/*
 * Ignores its argument and returns null. PickerListBuilder passes the shared instance into
 * IndexedItemMapper.
 */
package app.attach;

public final class NoOpMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final NoOpMapper instance = new NoOpMapper();

	public NoOpMapper() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		return null;
	}
}
