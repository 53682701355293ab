package androidx.databinding;

// Generated into the app by the data binding compiler (no AAR ships it); the app's binding adapters are static, so it declares nothing.
public interface DataBindingComponent {
}
