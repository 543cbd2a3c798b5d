// Stand-in for two androidx.datastore.core update-step blocks, merged under one name in the decompiled frames; the
// case number picks one: 0 applies the caller's transform to a data state's value, 1 reads a storage into a store.
package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContinuationWorker private constructor(
  private val first: Any?,
  private val second: Any?,
  private val caseId: Int,
) : (Any?, Any?) -> Any? {
  constructor(transform: Function2<*, *, *>, data: ApplicationContext, completion: Continuation<*>?, caseId: Int) :
    this(transform, data, caseId)

  constructor(source: DataStoreSource, owner: CoroutineOwner, completion: Continuation<*>?, caseId: Int) :
    this(source, owner, caseId)

  /** Runs as a coroutine-scope block: scope is the scope, continuation the block's completion. */
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    @Suppress("UNCHECKED_CAST") val completion = continuation as Continuation<Any?>
    if (caseId == 0) {
      @Suppress("UNCHECKED_CAST") val transform = first as Function2<Any?, Continuation<Any?>, Any?>
      return transform.invoke((second as ApplicationContext).value, completion)
    }
    val block: suspend () -> Any? = { (second as CoroutineOwner).load(first as DataStoreSource) }
    return block.startCoroutineUninterceptedOrReturn(completion)
  }
}
