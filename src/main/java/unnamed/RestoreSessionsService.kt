package unnamed

import com.google.android.libraries.restore.restoresummary.GetMergedRestoreSessionRequest
import com.google.android.libraries.restore.restoresummary.GetRestoreSessionsRequest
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

  /** The service's two methods, each handed on to its handler in the stub's context. */
  override fun getServiceDescriptor(): RequestParams2 {
    val descriptor = ServiceDescriptor(RequestParams2(SERVICE_NAME).add(getRestoreSessionsMethod).add(getMergedRestoreSessionMethod))
    val handlers = HashMap<String, ServerServiceDefinition>()
    ContextUtils.putService(StubCalls.createService(dispatcher, getRestoreSessionsMethod, ReferenceDispatcher(this, 19, null as ByteArray?, null as ByteArray?)), SERVICE_NAME, handlers)
    ContextUtils.putService(StubCalls.createService(dispatcher, getMergedRestoreSessionMethod, ReferenceDispatcher(this, 20, null as CharArray?, null as ByteArray?)), SERVICE_NAME, handlers)
    return ContextUtils.buildService(SERVICE_NAME, descriptor, handlers)
  }

  companion object {
    const val SERVICE_NAME = "com.google.android.libraries.restore.restoresummary.RestoreSessionsService"

    /** The unary GetRestoreSessions method: an empty request, every stored session for an answer. */
    @JvmStatic
    val getRestoreSessionsMethod: ServiceHandle by lazy { method("GetRestoreSessions", GetRestoreSessionsRequest.defaultInstance, SessionSummaryList.DEFAULT_INSTANCE) }

    /** The unary GetMergedRestoreSession method: an empty request, the merged session for an answer. */
    @JvmStatic
    val getMergedRestoreSessionMethod: ServiceHandle by lazy { method("GetMergedRestoreSession", GetMergedRestoreSessionRequest.defaultInstance, ChoicesSummaryResponse.DEFAULT_INSTANCE) }

    private fun method(name: String, request: GeneratedMessageLite, response: GeneratedMessageLite): ServiceHandle {
      val builder = ServiceHandle.newBuilder()
      builder.methodType = MethodType.UNARY
      builder.fullMethodName = ServiceHandle.fullMethodName(SERVICE_NAME, name)
      builder.validate()
      builder.requestMarshaller = ProtoMarshaller(request)
      builder.responseMarshaller = ProtoMarshaller(response)
      return builder.build()
    }
  }
}

/** A stored restore session in the form the restore-sessions service answers with. */
fun RestoreSummary.toSummaryMedia(): SummaryMap = MigrationDataUtil.convertRestoreSummary(this)
