/*
 * Static helpers that manage a Disposable held in an AtomicReference, using the DISPOSED constant
 * as a terminal marker. Once a reference holds DISPOSED, later values are disposed instead of
 * stored. Compare-and-set loops make concurrent setters and disposers agree on a single outcome.
 */
package disposables;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Returns true only when next is non-null and nothing is set yet. A second value is disposed
     * and reported as a protocol violation.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<Disposable> atomicReference, Disposable noodle) {
        if (noodle == null) throw new NullPointerException("d is null");
        // Retry only while the reference still reads as empty after a failed swap
        while (!atomicReference.compareAndSet(null, noodle)) {
            if (atomicReference.get() != null) {
                noodle.dispose();
                // A reference that is already DISPOSED rejects the new value silently. Any other
                // occupant means the reference was set twice, which is reported.
                if (atomicReference.get() != DISPOSED) RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the new value and disposes the previous one: holding A, set(B) disposes A and leaves
     * B. If the reference is DISPOSED, B is disposed instead.
     */
    public static void set(AtomicReference atomicReference, Disposable noodle) {
        Disposable current;
        while ((current = (Disposable) atomicReference.get()) != DISPOSED) {
            if (atomicReference.compareAndSet(current, noodle)) {
                if (current != null) current.dispose();
                return;
            }
        }
        noodle.dispose();
    }

    /**
     * Works like set, but the previous value is not disposed. When the reference is already
     * DISPOSED, it disposes the new value and returns false.
     */
    public static boolean replace(AtomicReference<Disposable> atomicReference, Disposable noodle) {
        Disposable current;
        while ((current = atomicReference.get()) != DISPOSED) {
            if (atomicReference.compareAndSet(current, noodle)) return true;
        }
        if (noodle != null) noodle.dispose();
        return false;
    }

    public static void disposeCurrent(AtomicReference atomicReference) {
        Disposable current = (Disposable) atomicReference.get();
        if (current != DISPOSED) {
            // getAndSet lets only one caller obtain the old value, so that value is disposed once
            // even when several callers race.
            current = (Disposable) atomicReference.getAndSet(DISPOSED);
            if (current != DISPOSED && current != null) current.dispose();
        }
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}
