package androidx.databinding;

/** Written by the binding compiler in a Gradle build: the app has no binding adapters of its own. */
public interface DataBindingComponent {
}
