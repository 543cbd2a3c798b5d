// Stand-in for androidx.datastore.core's storage version counter (the inter-process coordinator's version and update
// notifications): each write bumps the version, and flow tells watchers of it.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ValueSource {
  private final MutableStateFlow<Integer> version = StateFlowKt.MutableStateFlow(0);
  /** The version, emitted again after each write. */
  public final MutableStateFlow<Integer> flow = version;

  /** The current version. */
  public Object fetch() {
    return version.getValue();
  }

  /** Suspends until a version is there and returns it. */
  public Object awaitFirst(Continuation continuation) {
    return FlowKt.first(version, continuation);
  }

  /** Bumps the version and returns the new one. */
  public synchronized int increment() {
    int next = version.getValue() + 1;
    version.setValue(next);
    return next;
  }
}
