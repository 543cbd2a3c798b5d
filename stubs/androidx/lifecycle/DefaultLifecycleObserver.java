// Stand-in for androidx.lifecycle.DefaultLifecycleObserver: an observer told of each lifecycle event by a method of
// its own. The code writes onResume and onPause without the owner (shrunk away), so they are declared that way.
package androidx.lifecycle;

public interface DefaultLifecycleObserver extends LifecycleObserver {
  default void onCreate(LifecycleOwner owner) {}

  default void onStart(LifecycleOwner owner) {}

  default void onResume() {}

  default void onPause() {}

  default void onStop(LifecycleOwner owner) {}

  default void onDestroy(LifecycleOwner owner) {}
}
