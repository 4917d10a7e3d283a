package androidx.databinding;

/**
 * What the databinding compiler generates for the app: one getter per class with instance
 * {@code @BindingAdapter}s. Every adapter of this app is static, so it has none.
 */
public interface DataBindingComponent {
}
