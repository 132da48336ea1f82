package disposables;

public interface DisposableContainer {

	/**
	 * In CompositeDisposable, delete removes and then disposes; remove only detaches.
	 */
	boolean delete(us.c_2 d);

	boolean add(us.c_2 d);

	boolean remove(us.c_2 d);
}
