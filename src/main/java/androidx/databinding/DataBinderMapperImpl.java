package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, as the data-binding compiler leaves it: it joins
 * the app's own mapper, and through it the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prideren.calculadoradehoras.DataBinderMapperImpl());
    }
}
