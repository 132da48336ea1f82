/*
 * Holds five lists of components: interceptors, mappers, keyers, fetchers and decoders, where each
 * mapper, keyer and fetcher entry pairs a component with a Class. Builder collects entries in
 * ArrayLists, starting either empty or seeded from an existing registry, and build() runs each
 * list through z7.b_2.a before making a new registry from them. Callers add entries to a Builder
 * and then call build(); the registry exposes its lists as public final fields.
 */
package image.loader;

import du.b0_2;
import du.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ComponentRegistry{

    public final List<p7.h_2> interceptors;
    public final List<cu.j_2<r7.d_2<?, ?>, Class<?>>> mappers;
    public final List<cu.j_2<q7.b_2<?>, Class<?>>> keyers;
    public final List<cu.j_2<o7.h_2.a_2<?>, Class<?>>> fetchers;
    public final List<l7.h_2.a_2> decoders;

    /**
     * The wildcard lists are stored through unchecked casts rather than copied, so the registry
     * keeps whatever list objects the caller passed in.
     */
    public ComponentRegistry(List<? extends p7.h_2> list, List<? extends cu.j_2<? extends r7.d_2<?, ?>, ? extends Class<?>>> list2, List<? extends cu.j_2<? extends q7.b_2<?>, ? extends Class<?>>> list3, List<? extends cu.j_2<? extends o7.h_2.a_2<?>, ? extends Class<?>>> list4, List<? extends l7.h_2.a_2> list5) {
        this.interceptors = (List<p7.h_2>) list;
        this.mappers = (List) list2;
        this.keyers = (List) list3;
        this.fetchers = (List) list4;
        this.decoders = (List<l7.h_2.a_2>) list5;
    }

    public ComponentRegistry() {
        // Uses b0_2.a for all five lists; this no-argument form is what ImageLoader.Builder.build
        // falls back to when no registry was set.
        this(b0_2.a, b0_2.a, b0_2.a, b0_2.a, b0_2.a);
    }

    public static final class Builder {
        public final ArrayList interceptors;
        public final ArrayList mappers;
        public final ArrayList keyers;
        public final ArrayList fetchers;
        public final ArrayList decoders;

        /**
         * Stores the factory together with the class it is registered for, appended after earlier
         * entries so registration order is kept.
         */
        public final void addFetcher(o7.h_2.a_2 factory, Class cls) {
            fetchers.add(new cu.j_2<>(factory, cls));
        }

        public final void addMapper(r7.d_2 mapper, Class cls) {
            mappers.add(new cu.j_2<>(mapper, cls));
        }

        /**
         * The Builder keeps its own lists after build(), so more entries can be added and build()
         * called again.
         */
        public final ComponentRegistry build() {
            return new ComponentRegistry(z7.b_2.a(interceptors), z7.b_2.a(mappers), z7.b_2.a(keyers), z7.b_2.a(fetchers), z7.b_2.a(decoders));
        }

        /**
         * Seeds every list from an existing registry so new components can be added on top of the
         * ones it already has.
         */
        public Builder(ComponentRegistry componentRegistry) {
            this.interceptors = z_2.u0((Collection) componentRegistry.interceptors);
            this.mappers = z_2.u0((Collection) componentRegistry.mappers);
            this.keyers = z_2.u0((Collection) componentRegistry.keyers);
            this.fetchers = z_2.u0((Collection) componentRegistry.fetchers);
            this.decoders = z_2.u0((Collection) componentRegistry.decoders);
        }
        public Builder() {
            this.interceptors = new ArrayList();
            this.mappers = new ArrayList();
            this.keyers = new ArrayList();
            this.fetchers = new ArrayList();
            this.decoders = new ArrayList();
        }
    }
}
