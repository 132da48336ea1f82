/*
 * Collects disposables so they can be released together. Once disposed, the container drops its
 * list and immediately disposes anything added afterwards. Mutations take the object's monitor,
 * while the volatile disposed flag lets calls skip locking after disposal.
 */
package disposables;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.exceptions.Exceptions;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
	public LinkedList resources;
	public volatile boolean disposed;

	public final boolean delete(Disposable d2) {
		// Unlike remove, this also disposes the item, but only when it was actually present.
		if (this.remove(d2)) {
			d2.dispose();
			return true;
		} else {
			return false;
		}
	}

	public final boolean add(Disposable d2) {
		if (!this.disposed) {
			synchronized(this) {
				if (!this.disposed) {
					LinkedList lst = this.resources;
					if (lst == null) {
						lst = new LinkedList<>();
						this.resources = lst;
					}

					lst.add(d2);
					return true;
				}
			}
		}

		// Reached when the container is already disposed: the item is disposed at once so it does
		// not stay live, and false tells the caller it was not kept.
		d2.dispose();
		return false;
	}

	public final boolean remove(Disposable d2) {
		if (d2 == null) {
			throw new NullPointerException("Disposable item is null");
		} else if (this.disposed) {
			return false;
		} else {
			synchronized(this) {
				if (this.disposed) {
					return false;
				} else {
					LinkedList resourcesField = this.resources;
					// A null list means nothing was ever added. LinkedList.remove drops only the
					// first occurrence of a duplicate.
					if (resourcesField != null && resourcesField.remove(d2)) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
	}

	public final void dispose() {
		if (!this.disposed) {
			LinkedList resourcesField;
			synchronized(this) {
				if (this.disposed) {
					return;
				}
				this.disposed = true;
				resourcesField = this.resources;
				this.resources = null;
			}

			// Items are disposed outside the lock; failures are collected and rethrown afterwards
			if (resourcesField != null) {
				Iterator iterator = resourcesField.iterator();
				List list = null;

				while(iterator.hasNext()) {
					Disposable d = (Disposable)iterator.next();

					try {
						d.dispose();
					} catch (Throwable e) {
						Exceptions.throwIfFatal(e);
						if (list == null) {
							list = new ArrayList();
						}

						list.add(e);
					}
				}

				if (list != null) {
					// Every item has been tried before anything is thrown. A single failure is
					// rethrown directly or wrapped, and two or more become one CompositeException.
					if (list.size() == 1) {
						throw ExceptionHelper.wrapOrThrow((Throwable)list.get(0));
					}

					throw new CompositeException(list);
				}
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		return this.disposed;
	}
}
