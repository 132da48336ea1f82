package disposables;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DISPOSED marks a reference as permanently disposed; its own dispose does nothing.
 */
public enum DisposableHelper implements us.c_2 {
    DISPOSED;

    public static boolean isDisposed(us.c_2 d) {
        return d == DISPOSED;
    }

    /**
     * Accepts next only when current is null; otherwise next is disposed and an error reported, so
     * a slot is filled once.
     */
    public static boolean validate(us.c_2 current, us.c_2 next) {
        if (next == null) {
            kt.a_2.b(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            kt.a_2.b(new vs.c_2());
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<us.c_2> atomicReference, us.c_2 noodle) {
        if (noodle == null) throw new NullPointerException("d is null");
        // Retry only while the reference still reads as empty after a failed swap
        while (!atomicReference.compareAndSet(null, noodle)) {
            if (atomicReference.get() != null) {
                noodle.dispose();
                if (atomicReference.get() != DISPOSED) kt.a_2.b(new vs.c_2());
                return false;
            }
        }
        return true;
    }

    public static void set(AtomicReference atomicReference, us.c_2 noodle) {
        us.c_2 current;
        // set disposes the value it replaces, unlike replace; once DISPOSED, the incoming value is
        // disposed instead.
        while ((current = (us.c_2) atomicReference.get()) != DISPOSED) {
            if (atomicReference.compareAndSet(current, noodle)) {
                if (current != null) current.dispose();
                return;
            }
        }
        noodle.dispose();
    }

    public static boolean replace(AtomicReference<us.c_2> atomicReference, us.c_2 noodle) {
        us.c_2 current;
        while ((current = atomicReference.get()) != DISPOSED) {
            if (atomicReference.compareAndSet(current, noodle)) return true;
        }
        if (noodle != null) noodle.dispose();
        return false;
    }

    public static void disposeCurrent(AtomicReference atomicReference) {
        us.c_2 current = (us.c_2) atomicReference.get();
        if (current != DISPOSED) {
            // getAndSet lets only the caller that swaps in DISPOSED dispose the previous value.
            current = (us.c_2) atomicReference.getAndSet(DISPOSED);
            if (current != DISPOSED && current != null) current.dispose();
        }
    }

    @Override // us.c_2
    public final void dispose() {
    }
}
