package androidx.databinding;

/** Created by DataBindingUtil's static initializer; written by the binding compiler in a Gradle build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrevel.einvoicegenerator.DataBinderMapperImpl());
    }
}
