package unnamed

import com.google.android.libraries.restore.restorechoices.api.GetRestoreChoicesRequest
import com.google.android.libraries.restore.restorechoices.api.RestoreChoices
import io.grpc.Status
import io.grpc.StatusRuntimeException
import kotlin.coroutines.CoroutineContext

/**
 * The server side of the restore-choices API: the restore choices the user made, failing
 * UNIMPLEMENTED until a subclass (RestoreChoicesApiServiceImpl) answers it. Its GetRestoreChoices
 * handler is ReferenceDispatcher 18.
 */
abstract class ApiServiceBase(context: CoroutineContext) : ServiceStub(context) {

  open suspend fun getRestoreChoices(): RestoreChoices =
    throw StatusRuntimeException(Status.Code.UNIMPLEMENTED.toStatus().withDescription("Method getRestoreChoices is unimplemented"), null)

  /** The service's one method, GetRestoreChoices, handed on to getRestoreChoices in the stub's context. */
  override fun getServiceDescriptor(): RequestParams2 {
    val descriptor = ServiceDescriptor(RequestParams2(SERVICE_NAME).add(getRestoreChoicesMethod))
    val handlers = HashMap<String, ServerServiceDefinition>()
    ContextUtils.putService(StubCalls.createService(dispatcher, getRestoreChoicesMethod, ReferenceDispatcher(this, 18, null as Array<Array<FloatArray>>?)), SERVICE_NAME, handlers)
    return ContextUtils.buildService(SERVICE_NAME, descriptor, handlers)
  }

  companion object {
    const val SERVICE_NAME = "com.google.android.libraries.restore.restorechoices.api.RestoreChoicesApiService"

    /** The unary GetRestoreChoices method: an empty request, the choices for an answer. */
    @JvmStatic
    val getRestoreChoicesMethod: ServiceHandle by lazy {
      val builder = ServiceHandle.newBuilder()
      builder.methodType = MethodType.UNARY
      builder.fullMethodName = ServiceHandle.fullMethodName(SERVICE_NAME, "GetRestoreChoices")
      builder.validate()
      builder.requestMarshaller = ProtoMarshaller(GetRestoreChoicesRequest.defaultInstance)
      builder.responseMarshaller = ProtoMarshaller(RestoreChoices.defaultInstance)
      builder.build()
    }
  }
}
