package androidx.databinding;

/**
 * Generated with the mappers in an Android build: the binding component the runtime passes
 * around. The app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
