// Stand-in for androidx.datastore.core's locked-read block: run as a coroutine-scope block, it hands the caller's
// block whether the store's storage lock was taken.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class OwnerScopedLambda implements Function2<Object, Object, Object> {
  private final boolean locked;
  private final Function2<Object, Object, Object> block;

  /** owner is the store the block reads for. */
  @SuppressWarnings("unchecked")
  public OwnerScopedLambda(boolean locked, CoroutineOwner owner, Function2 block, Continuation completion) {
    this.locked = locked;
    this.block = block;
  }

  /** scope is the block's coroutine scope and continuation its completion. */
  @Override
  public Object invoke(Object scope, Object continuation) {
    return block.invoke(locked, continuation);
  }
}
