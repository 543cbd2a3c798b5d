// Stand-in for androidx.datastore.core's update message: the transform, the caller's context, the state the caller saw
// and the deferred that receives the updated value (or the failure).
package androidx.datastore.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class TransformPair {
  public final Function2 function;
  public final CompletableDeferred<Object> flow;
  public final DataStoreState expectedState;
  public final CoroutineContext context;

  public TransformPair(Function2 function, CompletableDeferred<Object> flow, DataStoreState expectedState, CoroutineContext context) {
    this.function = function;
    this.flow = flow;
    this.expectedState = expectedState;
    this.context = context;
  }
}
