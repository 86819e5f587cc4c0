package androidx.databinding;

/**
 * Generated per app by the data-binding compiler (one getter per BindingAdapter class); absent from
 * databinding-runtime. The app has no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
