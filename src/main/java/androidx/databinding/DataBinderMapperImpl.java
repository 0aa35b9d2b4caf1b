package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates: the app module's mapper, whose
 * {@code collectDependencies} brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zallario.fapi.DataBinderMapperImpl());
    }
}
