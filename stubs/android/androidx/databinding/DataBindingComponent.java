// Stands in for the interface that the data-binding compiler generates into an app; the project
// declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
