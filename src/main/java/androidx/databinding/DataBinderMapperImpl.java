package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (written by the data-binding compiler in a real build): it
 * hands each layout to the app's own mapper, com.pelnovik.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.pelnovik.DataBinderMapperImpl());
    }
}
