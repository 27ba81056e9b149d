// Stand-in for the data binding runtime's androidx.databinding.DataBindingComponent, which no
// registry here serves: the component that bindings are handed.
package androidx.databinding;

public interface DataBindingComponent {
}
