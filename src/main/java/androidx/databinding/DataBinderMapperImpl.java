package androidx.databinding;

/**
 * The app's mapper set, which a data binding build generates: the app's own mapper, and through
 * it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.MainDataBinderMapper());
    }
}
