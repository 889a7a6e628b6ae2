package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface in a real build;
 * the app's layouts use no binding adapters that need an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
