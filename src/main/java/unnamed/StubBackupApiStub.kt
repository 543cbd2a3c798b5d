/*
 * Single-call client stub that sends a SetNeedsMigrationRequest to a remote service. It builds the
 * unary method descriptor on first use, caches it in a static field on MessageUtils under that
 * class's lock, and passes the request and the caller's headers through unaryRpc.
 */
package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel
import unnamed.MethodDescriptor as MethodDescriptor
import unnamed.ProtoLiteUtils as ProtoLiteUtils

class StubBackupApiStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<StubBackupApiStub>(channel, callOptions, null) {

    override fun a(channel: Channel, callOptions: CallOptions): StubBackupApiStub {
        return StubBackupApiStub(channel, callOptions)
    }

    suspend fun setNeedsMigration(request: SetNeedsMigrationRequest, headers: Metadata): SetNeedsMigrationResponse {
        // The method descriptor is built on first use and cached (double-checked locking)
        val method = MessageUtils.setNeedsMigrationMethod ?: synchronized(MessageUtils::class.java) {
            // Re-checking inside the lock makes concurrent first callers share one descriptor
            // instead of each storing their own.
            MessageUtils.setNeedsMigrationMethod ?: run {
                val builder = MethodDescriptor.newBuilder<SetNeedsMigrationRequest, SetNeedsMigrationResponse>()
                builder.setType(GrpcMethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("java_com_google_android_libraries_photos_stub_apiservice_proto.StubBackupApiService", "SetNeedsMigration"))
                builder.b()
                // The request and response marshallers are built from the protobuf-lite default
                // instances.
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(SetNeedsMigrationRequest.getDefaultInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(SetNeedsMigrationResponse.getDefaultInstance()))
                val built = builder.build()
                MessageUtils.setNeedsMigrationMethod = built
                built
            }
        }
        return unaryRpc(a, method, request, b, headers)
    }
}
