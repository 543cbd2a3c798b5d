package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel
import unnamed.MethodDescriptor as MethodDescriptor
import unnamed.ProtoLiteUtils as ProtoLiteUtils

/**
 * Client stub of a system app's source service (com.google.osmigration.systemappapi.SourceService),
 * bound over the channel the connection factory opens to the app: the handshake, the paged index,
 * one item's export and the end of the export.
 */
class SourceService(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<SourceService>(channel, callOptions, null) {

    constructor(channel: Channel) : this(channel, CallOptions.a)

    override fun a(channel: Channel, callOptions: CallOptions): SourceService {
        return SourceService(channel, callOptions)
    }

    suspend fun handshake(request: HandshakeRequest, headers: Metadata): HandshakeResponse {
        return unaryRpc(a, SourceServiceGrpc.method("Handshake", HandshakeRequest.DEFAULT_INSTANCE, HandshakeResponse.DEFAULT_INSTANCE), request, b, headers)
    }

    suspend fun index(request: IndexRequest, headers: Metadata = Metadata()): IndexResponse {
        return unaryRpc(a, SourceServiceGrpc.method("Index", IndexRequest.DEFAULT_INSTANCE, IndexResponse.DEFAULT_INSTANCE), request, b, headers)
    }

    suspend fun exportItem(request: ImportEvent, headers: Metadata): ImportDetails {
        return unaryRpc(a, SourceServiceGrpc.method("ExportItem", ImportEvent.DEFAULT_INSTANCE, ImportDetails.DEFAULT_INSTANCE), request, b, headers)
    }

    suspend fun exportItemsDone(request: ImportProgress, headers: Metadata): ImportAck {
        return unaryRpc(a, SourceServiceGrpc.method("ExportItemsDone", ImportProgress.DEFAULT_INSTANCE, ImportAck.DEFAULT_INSTANCE), request, b, headers)
    }
}

/** The source service's call descriptors, built on first use and kept by method name. */
object SourceServiceGrpc {
    const val SERVICE_NAME = "com.google.osmigration.systemappapi.SourceService"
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
