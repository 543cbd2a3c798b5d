// Stand-in for io.grpc.kotlin.ClientCalls.unaryRpc, as the code's coroutine stubs call it: sends one
// request of method over channel and suspends until its response comes (or its failure is thrown, as a
// StatusException, the form in which the coroutine stubs report a call's status).
package unnamed

import io.grpc.Metadata
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun <Q, R> unaryRpc(channel: GrpcChannel, method: MethodDescriptor, request: Q, callOptions: GrpcCallOptions, headers: Metadata): R {
    val future = channel.b(method, callOptions).unary(request)
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { future.cancel(true) }
        future.addListener({
            try {
                continuation.resume(future.get() as R)
            } catch (e: ExecutionException) {
                val cause = e.cause ?: e
                continuation.resumeWithException(
                    if (cause is io.grpc.StatusRuntimeException) io.grpc.StatusException(cause.status, cause.trailers) else cause)
            }
        }, Runnable::run)
    }
}

/** unaryRpc for the methods that part of the code describes as a ServiceHandle (its name for MethodDescriptor). */
suspend fun <Q, R> unaryRpc(channel: GrpcChannel, method: ServiceHandle, request: Q, callOptions: GrpcCallOptions, headers: Metadata): R {
    val builder = MethodDescriptor.newBuilder<Q, R>()
    builder.setType(method.type)
    builder.setFullMethodName(method.fullMethodName)
    builder.setRequestMarshaller(method.requestMarshaller as ProtoLiteMarshaller)
    builder.setResponseMarshaller(method.responseMarshaller as ProtoLiteMarshaller)
    return unaryRpc(channel, builder.build(), request, callOptions, headers)
}
