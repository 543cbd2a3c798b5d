package unnamed

import kotlin.coroutines.Continuation

// The profile sync store's transforms and its list sync task, under the names ProfileSyncController
// gives them, handed on to the suspend lambdas they were compiled to: SuspendLambdaFactory (3: the
// handshake state, 4: a fresh stored state), SuspendTaskWorker (5: the list appended to the stored
// entries) and DispatchingSuspendLambda (16: the list sent to the store).

@Suppress("UNCHECKED_CAST")
fun StoreTransform(completion: Continuation<*>?, caseId: Int, marker: IntArray?): suspend (Any?) -> Any? =
    SuspendLambdaFactory(completion, caseId, marker) as suspend (Any?) -> Any?

@Suppress("UNCHECKED_CAST")
fun StoreTransform(completion: Continuation<*>?, caseId: Int, marker: ShortArray?): suspend (Any?) -> Any? =
    SuspendLambdaFactory(completion, caseId, marker) as suspend (Any?) -> Any?

@Suppress("UNCHECKED_CAST")
fun ListStoreTransform(list: List<*>, completion: Continuation<*>?, caseId: Int): suspend (Any?) -> Any? =
    SuspendTaskWorker(list, completion, caseId) as suspend (Any?) -> Any?

fun ListSyncTask(controller: ProfileSyncController, list: List<*>, completion: Continuation<*>?, caseId: Int): Any =
    DispatchingSuspendLambda(controller, list, completion, caseId)
