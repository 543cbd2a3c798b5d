package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel
import unnamed.MethodDescriptor as MethodDescriptor
import unnamed.ProtoLiteUtils as ProtoLiteUtils

/**
 * Client stub of a system app's target service (com.google.osmigration.systemappapi.TargetService),
 * bound over the channel TargetServiceClientFactory opens to the app: the handshake, one item's
 * import and the end of the import.
 */
class TargetServiceStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<TargetServiceStub>(channel, callOptions, null) {

    constructor(channel: Channel) : this(channel, CallOptions.a)

    override fun a(channel: Channel, callOptions: CallOptions): TargetServiceStub {
        return TargetServiceStub(channel, callOptions)
    }

    suspend fun handshake(request: HandshakeRequest, headers: Metadata): HandshakeResponse {
        return unaryRpc(a, TargetServiceGrpc.method("Handshake", HandshakeRequest.DEFAULT_INSTANCE, HandshakeResponse.DEFAULT_INSTANCE), request, b, headers)
    }

    suspend fun importItem(request: ImportStateChange, headers: Metadata = Metadata()): TransferCode {
        return unaryRpc(a, TargetServiceGrpc.method("ImportItem", ImportStateChange.DEFAULT_INSTANCE, TransferCode.DEFAULT_INSTANCE), request, b, headers)
    }

    suspend fun importItemsDone(request: ImportDoneRequest, headers: Metadata): ImportDoneResponse {
        return unaryRpc(a, TargetServiceGrpc.method("ImportItemsDone", ImportDoneRequest.DEFAULT_INSTANCE, ImportDoneResponse.DEFAULT_INSTANCE), request, b, headers)
    }
}

/** The target service's call descriptors, built on first use and kept by method name. */
object TargetServiceGrpc {
    const val SERVICE_NAME = "com.google.osmigration.systemappapi.TargetService"
    private val methods = java.util.concurrent.ConcurrentHashMap<String, MethodDescriptor>()

    @JvmStatic
    fun method(name: String, request: GeneratedMessageLite, response: GeneratedMessageLite): MethodDescriptor =
        methods.getOrPut(name) {
            val builder = MethodDescriptor.d()
            builder.setType(GrpcMethodType.UNARY)
            builder.setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
            builder.b()
            builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            builder.build()
        }
}
