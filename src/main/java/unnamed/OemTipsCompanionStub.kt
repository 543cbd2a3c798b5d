/*
 * Client stub that calls two unary gRPC methods of the tips companion service from coroutines.
 * Each call method reads its MethodDescriptor from a static field on OemTipsCompanionServiceGrpc,
 * building and storing it under a class lock on first use. It then hands the channel, descriptor,
 * request, options and headers to unaryRpc. getTips wraps getCompanionTips so that failures become
 * an empty list, and the companion's checkInteractiveGuidance calls isInteractiveGuidanceAvailable
 * with empty headers.
 */
package unnamed

import com.google.protobuf.ExtensionRegistryLite
import io.grpc.Metadata
import unnamed.GrpcCallOptions as RpcCallOptions
import unnamed.GrpcMethodType as RpcMethodType
import unnamed.MethodDescriptor as RpcMethod

class OemTipsCompanionStub(channel: GrpcChannel, callOptions: RpcCallOptions) :
    AbstractCoroutineStub<OemTipsCompanionStub>(channel, callOptions, null) {

    constructor(channel: RpcChannel) : this(channel, RpcCallOptions.a)

    /**
     * Returns a new stub over the given channel and options, leaving this one unchanged.
     */
    override fun a(channel: GrpcChannel, callOptions: RpcCallOptions): OemTipsCompanionStub {
        return OemTipsCompanionStub(channel, callOptions)
    }

    suspend fun getCompanionTips(request: EmptyProto, headers: Metadata): SetupRequestProto {
        val channel = this.a
        // The method descriptor is created lazily and shared between stubs.
        val method = OemTipsCompanionServiceGrpc.getCompanionTipsMethod ?: synchronized(OemTipsCompanionServiceGrpc::class.java) {
            // Checked again inside the lock, so a thread that waited while another built the
            // descriptor reuses it instead of building a second one.
            OemTipsCompanionServiceGrpc.getCompanionTipsMethod ?: run {
                val builder = RpcMethod.d()
                // UNARY means exactly one request message and one response message per call.
                builder.c = RpcMethodType.UNARY
                // The full name joins the service name and the method name with a slash, and it
                // must match the server's method for the call to route.
                builder.d = RpcMethod.generateFullMethodName(
                    "com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
                    "GetCompanionTips")
                builder.b()
                val requestPrototype = EmptyProto.DEFAULT_INSTANCE
                val extensionRegistry = ExtensionRegistryLite.getEmptyRegistry()
                // The marshallers are built from the default instances, which fixes the request as
                // EmptyProto and the response as SetupRequestProto.
                builder.a = ProtoMarshaller(requestPrototype)
                val responsePrototype = SetupRequestProto.DEFAULT_INSTANCE
                builder.b = ProtoMarshaller(responsePrototype)
                val built = builder.build()
                // Stored before the lock is released, so later calls take the unlocked fast path.
                OemTipsCompanionServiceGrpc.getCompanionTipsMethod = built
                built
            }
        }
        val callOptions = this.b
        // Sends the request with these headers and suspends until the single response arrives.
        return unaryRpc(channel, method, request, callOptions, headers)
    }

    suspend fun isInteractiveGuidanceAvailable(request: PlaceholderProto, headers: Metadata): FlagsProto {
        val channel = this.a
        // The method descriptor is created lazily and shared between stubs.
        val method = OemTipsCompanionServiceGrpc.isInteractiveGuidanceAvailableMethod ?: synchronized(OemTipsCompanionServiceGrpc::class.java) {
            // Same pattern with its own static field, so each descriptor is built once and
            // independently; here the request is PlaceholderProto and the response is FlagsProto.
            OemTipsCompanionServiceGrpc.isInteractiveGuidanceAvailableMethod ?: run {
                val builder = RpcMethod.d()
                builder.c = RpcMethodType.UNARY
                builder.d = RpcMethod.generateFullMethodName(
                    "com.google.android.apps.restore.onboarding.setupcompanion.oemtipscompanionservice.OemTipsCompanionService",
                    "IsInteractiveGuidanceAvailable")
                builder.b()
                val requestPrototype = PlaceholderProto.DEFAULT_INSTANCE
                val extensionRegistry = ExtensionRegistryLite.getEmptyRegistry()
                builder.a = ProtoMarshaller(requestPrototype)
                val responsePrototype = FlagsProto.DEFAULT_INSTANCE
                builder.b = ProtoMarshaller(responsePrototype)
                val built = builder.build()
                OemTipsCompanionServiceGrpc.isInteractiveGuidanceAvailableMethod = built
                built
            }
        }
        val callOptions = this.b
        return unaryRpc(channel, method, request, callOptions, headers)
    }

    /**
     * The hero-card tips that the service offers. The service answers for the device's own
     * locale, so the locale only tells the caller's cache which fetch this was. A failed call shows no tips and is
     * logged, as the fetch's Java frame (FetchCompanionTipsCoroutine) does.
     */
    suspend fun getTips(locale: java.util.Locale): List<Any> =
        try {
            getCompanionTips(EmptyProto.DEFAULT_INSTANCE, Metadata()).primaryList.toList()
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("LandingViewModel", "Failed to fetch companion tips", e)
            // Any other failure yields an empty list, so callers can tell "no tips" from "failed
            // fetch" only through the log.
            emptyList()
        }

    companion object {
        @JvmStatic
        suspend fun checkInteractiveGuidance(oemTipsCompanionStub: OemTipsCompanionStub, request: PlaceholderProto): FlagsProto {
            // This always passes Metadata() as the headers.
            return oemTipsCompanionStub.isInteractiveGuidanceAvailable(request, Metadata())
        }
    }
}
