// A small replacement for the data-binding runtime, which the registry does not serve: the
// component that is handed to the bindings (the app declares no binding adapters, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
