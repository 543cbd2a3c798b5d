/*
 * Client stub for a remote app-data import service with three unary calls: a handshake on an
 * import session, an app-data transfer, and a completion call. Each method lazily builds its gRPC
 * method descriptor and stores it in a static field on OemAppDataServiceGrpc, which every instance
 * shares. It then passes that descriptor with the request and headers to unaryRpc. Once a
 * descriptor is stored, later calls from any instance that read the field skip the lock and the
 * build.
 */
package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel
import unnamed.MethodDescriptor as MethodDescriptor
import unnamed.ProtoLiteUtils as ProtoLiteUtils

class OemAppDataStub(channel: Channel, context: CallOptions) : AbstractCoroutineStub<OemAppDataStub>(channel, context, null) {

    /**
     * Returns a separate stub of this class bound to the given channel and options, leaving this
     * instance unchanged.
     */
    override fun a(channel: Channel, callOptions: CallOptions): OemAppDataStub {
        return OemAppDataStub(channel, callOptions)
    }

    suspend fun handshake(request: ImportSession, headers: Metadata): ImportOptions2 {
        // The method descriptor is built on first use and cached (double-checked locking)
        val method = OemAppDataServiceGrpc.handshakeMethod ?: synchronized(OemAppDataServiceGrpc::class.java) {
            // Re-reading inside the lock matters: a thread that waited while another built the
            // descriptor finds it set and reuses it, instead of building and overwriting a second
            // one.
            OemAppDataServiceGrpc.handshakeMethod ?: run {
                val builder = MethodDescriptor.newBuilder<ImportSession, ImportOptions2>()
                builder.setType(GrpcMethodType.UNARY)
                // The full name joins the service name and the method name with a slash, and it
                // must match what the server registers, or the call fails as unimplemented.
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.restore.osmigration.systemappapi.OemAppDataService", "Handshake"))
                builder.b()
                // The marshallers come from the default message instances, which act as templates
                // for serializing requests and parsing responses of these protobuf-lite types.
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(ImportSession.DEFAULT_INSTANCE))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ImportOptions2.DEFAULT_INSTANCE))
                val built = builder.build()
                // The descriptor is stored before it is returned, so the next caller's unlocked
                // read finds it.
                OemAppDataServiceGrpc.handshakeMethod = built
                built
            }
        }
        return unaryRpc(a, method, request, b, headers)
    }

    suspend fun importAppData(request: TransferPayload, headers: Metadata): TransferFlag {
        // Each method has its own cached field, but all three lock on OemAppDataServiceGrpc's
        // class, so first calls to different methods wait on one another.
        val method = OemAppDataServiceGrpc.importAppDataMethod ?: synchronized(OemAppDataServiceGrpc::class.java) {
            OemAppDataServiceGrpc.importAppDataMethod ?: run {
                val builder = MethodDescriptor.newBuilder<TransferPayload, TransferFlag>()
                builder.setType(GrpcMethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.restore.osmigration.systemappapi.OemAppDataService", "ImportAppData"))
                builder.b()
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(TransferPayload.DEFAULT_INSTANCE))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TransferFlag.DEFAULT_INSTANCE))
                val built = builder.build()
                OemAppDataServiceGrpc.importAppDataMethod = built
                built
            }
        }
        return unaryRpc<TransferPayload, TransferFlag>(a, method, request, b, headers)
    }

    suspend fun importAppDataDone(request: TransferStep, headers: Metadata): TransferRange {
        val method = OemAppDataServiceGrpc.importAppDataDoneMethod ?: synchronized(OemAppDataServiceGrpc::class.java) {
            OemAppDataServiceGrpc.importAppDataDoneMethod ?: run {
                val builder = MethodDescriptor.newBuilder<TransferStep, TransferRange>()
                builder.setType(GrpcMethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.restore.osmigration.systemappapi.OemAppDataService", "ImportAppDataDone"))
                builder.b()
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(TransferStep.DEFAULT_INSTANCE))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(TransferRange.DEFAULT_INSTANCE))
                val built = builder.build()
                OemAppDataServiceGrpc.importAppDataDoneMethod = built
                built
            }
        }
        return unaryRpc<TransferStep, TransferRange>(a, method, request, b, headers)
    }
}
