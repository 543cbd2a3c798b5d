package unnamed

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

  override fun getServiceDescriptor(): RequestParams2 =
    RequestParams2("com.google.android.libraries.restore.restorechoices.api.RestoreChoicesApiService")
}
