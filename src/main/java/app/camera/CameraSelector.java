/*
 * Picks cameras by running their info objects through an ordered chain of filters. Each filter
 * sees the previous filter's output, and the pool of allowed cameras shrinks after every step. The
 * filter method maps a set of handles to their info objects, runs that chain, and then keeps the
 * handles whose info survived, in their original order. getLensFacing reads the lens-facing
 * requirement from the same chain. The two presets each hold a single LensFacingFilter, with the
 * values 0 and 1.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import cameraimpl.CameraHandle;
import cameraimpl.LensFacingFilter;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK;

    public static final CameraSelector DEFAULT_FRONT;

    /**
     * The set is stored as given, and its insertion order is the order in which filterCameras
     * applies the filters.
     */
    public final LinkedHashSet<CameraFilter> cameraFilters;

    static {
        LinkedHashSet<CameraFilter> linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(new LensFacingFilter(0));
        DEFAULT_BACK = new CameraSelector(linkedHashSet);
        LinkedHashSet<CameraFilter> linkedHashSet2 = new LinkedHashSet<>();
        linkedHashSet2.add(new LensFacingFilter(1));
        DEFAULT_FRONT = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet<CameraFilter> linkedHashSet) {
        this.cameraFilters = linkedHashSet;
    }

    /**
     * With no filters, this returns a copy of the input, even an empty one, without throwing.
     */
    public final List filterCameras(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList);
        List arrayList3 = new ArrayList(arrayList);
        Iterator<CameraFilter> it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            CameraFilter next = it.next();
            // The filter gets a read-only view of the previous output, so it must return a new
            // list rather than edit its input.
            arrayList3 = next.filter(Collections.unmodifiableList(arrayList3));
            if (arrayList3.isEmpty()) {
                throw new IllegalArgumentException("No available camera can be found.");
            }
            // The output must be a subset of what earlier filters kept. For input [A,B,C], if the
            // first filter returns [A,B] and the second returns [C], this throws.
            if (!arrayList2.containsAll(arrayList3)) {
                throw new IllegalArgumentException("The output isn't contained in the input.");
            }
            // This shrinks the pool to the latest output so the next subset check compares against
            // it.
            arrayList2.retainAll(arrayList3);
        }
        return arrayList3;
    }

    public final LinkedHashSet<CameraHandle> filter(LinkedHashSet<CameraHandle> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<CameraHandle> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getInfo());
        }
        List filterCameras = filterCameras(arrayList);
        LinkedHashSet<CameraHandle> linkedHashSet2 = new LinkedHashSet<>();
        for (CameraHandle cameraHandle : linkedHashSet) {
            // The match uses the equals method of the info objects, so every handle whose info
            // equals a kept entry survives.
            if (filterCameras.contains(cameraHandle.getInfo())) {
                linkedHashSet2.add(cameraHandle);
            }
        }
        return linkedHashSet2;
    }

    /**
     * This returns null when no LensFacingFilter is present. Filters with 0 and 0 yield 0, while
     * filters with 0 and 1 throw.
     */
    public final Integer getLensFacing() {
        Iterator<CameraFilter> it = this.cameraFilters.iterator();
        Integer num = null;
        while (it.hasNext()) {
            CameraFilter next = it.next();
            if (next instanceof LensFacingFilter) {
                Integer num2 = ((LensFacingFilter) next).lensFacing;
                if (num == null || num.equals(num2)) {
                    num = num2;
                } else {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }
}
