// Stand-in for androidx.lifecycle.GeneratedAdapter: the annotation-processor adapter of a lifecycle
// observer class, which calls the observer's annotated methods for an event.
package unnamed;

public interface GeneratedAdapter {
  void callMethods(Object owner, Object event, boolean onAny, Object calls);
}
