package androidx.databinding;

/**
 * The component interface a data-binding build generates; it is empty because the app's layouts
 * use no instance binding adapters.
 */
public interface DataBindingComponent {
}
