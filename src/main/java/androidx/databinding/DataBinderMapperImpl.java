package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the data binding compiler writes it for the app: it
 * merges the app's own mapper, which in turn adds the mappers of the modules the app holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new eld.jalvomex.DataBinderMapperImpl());
    }
}
