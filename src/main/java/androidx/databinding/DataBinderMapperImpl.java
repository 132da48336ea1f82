package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it asks the app's mapper and, through its dependencies, the
 * base adapters mapper of the data binding library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelbezo.DataBinderMapperImpl());
    }
}
