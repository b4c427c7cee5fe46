package androidx.databinding;

/**
 * The binding component type of this app. Every binding adapter here is static, so it declares no
 * adapter getters.
 */
public interface DataBindingComponent {
}
