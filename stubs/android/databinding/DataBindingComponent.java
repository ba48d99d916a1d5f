// Stand-in for the Android data binding runtime library (android.databinding:library), which is
// not served on Maven Central. Only the members that the app calls are here.
package android.databinding;

/**
 * The component that generated bindings receive and pass on. The app's binding adapters are all
 * static, so nothing is ever read from it.
 */
public interface DataBindingComponent {
}
