package androidx.databinding;

/**
 * The app's binding component: the data binding compiler writes this interface in each app, with a getter for
 * every binding adapter that is an instance method. The app has none, so the interface is empty.
 */
public interface DataBindingComponent {
}
