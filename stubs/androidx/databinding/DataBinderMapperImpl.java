/* Stand-in for the mapper data binding's compiler generates for the app: it joins the mappers of
 * the app's modules, which bring in the mappers they depend on. */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dordenia.likemindschat.DataBinderMapperImpl());
        addMapper(new com.pelvolio.DataBinderMapperImpl());
    }
}
