package unnamed

import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlin.coroutines.CoroutineContext

/**
 * The server side of the restore-sessions service: the stored restore sessions and the merged
 * session, each failing UNIMPLEMENTED until a subclass (RestoreSummaryServiceImpl) answers it.
 */
abstract class RestoreSessionsService(context: CoroutineContext) : ServiceStub(context) {

  open suspend fun getSessionSummaries(): SessionSummaryList =
    throw StatusRuntimeException(Status.Code.UNIMPLEMENTED.toStatus().withDescription("Method getRestoreSessions is unimplemented"), null)

  open suspend fun getChoicesSummary(): ChoicesSummaryResponse =
    throw StatusRuntimeException(Status.Code.UNIMPLEMENTED.toStatus().withDescription("Method getMergedRestoreSession is unimplemented"), null)

  /** The service's GetRestoreSessions handler (ReferenceDispatcher 19). */
  suspend fun getRestoreSessions(): Any? = getSessionSummaries()

  /** The service's GetMergedRestoreSession handler (ReferenceDispatcher 20). */
  suspend fun getMergedRestoreSession(): Any? = getChoicesSummary()

  override fun getServiceDescriptor(): RequestParams2 =
    RequestParams2("com.google.android.libraries.restore.restoresummary.RestoreSessionsService")
}

/** A stored restore session in the form the restore-sessions service answers with. */
fun RestoreSummary.toSummaryMedia(): SummaryMap = MigrationDataUtil.convertRestoreSummary(this)
