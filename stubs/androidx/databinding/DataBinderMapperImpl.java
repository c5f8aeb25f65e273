// Stand-in for the app-generated androidx.databinding.DataBinderMapperImpl, which the data binding runtime's
// DataBindingUtil creates in its static initialiser (DataBindingUtil.getDefaultComponent and every bind go through it).
// It merges the chat SDK's module mapper, io.square1.saytvsdk.DataBinderMapperImpl, which MergedDataBinderMapper
// loads by name on the first lookup, so that stubs/ compiles before the SDK does.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("io.square1.saytvsdk");
    }
}
