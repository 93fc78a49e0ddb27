package androidx.databinding;

/** Stand-in for data binding's DataBindingComponent (generated per app): this app's layouts need no binding adapters. */
public interface DataBindingComponent {
}
