// Stand-in for androidx.lifecycle.LifecycleOwner: anything with a Lifecycle (activity, fragment).
package androidx.lifecycle;

public interface LifecycleOwner {
  Lifecycle getLifecycle();
}
