package androidx.databinding;

/**
 * The merged mapper DataBindingUtil uses: the app's mapper and, through its dependencies, that of
 * the base-adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talbevel.pay2india.DataBinderMapperImpl());
    }
}
