// Stand-in for androidx.lifecycle.LifecycleEventObserver, under the name the code gives it: an observer
// that its lifecycle owner tells of each lifecycle event (ResourceWrapper adapts other observers to it).
package unnamed;

public interface Lifecycle {
  /** Called with the owner and the lifecycle event that just happened to it. */
  void observe(Object owner, Object event);
}
