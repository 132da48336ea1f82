package androidx.databinding;

/**
 * The app's binding component. No layout of the app binds through an instance adapter, so it
 * declares no getters; bindings and DataBindingUtil pass it along or pass null.
 */
public interface DataBindingComponent {
}
