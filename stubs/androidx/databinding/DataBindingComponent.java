// Stand-in for the app-generated androidx.databinding.DataBindingComponent (data binding's annotation processor writes
// it; there is no kapt in this build). It would hold the instances of non-static binding adapters; the chat SDK's
// binding (LoadStateAdapterBindingImpl) uses none, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
