/*
 * Client stub for a remote backup service with three unary calls: disable backup, enable backup
 * and read status. Each method builds its method descriptor on first use inside a lock on
 * PermissionBuilderFactory's class, caches it in a static field there, and then sends the request
 * with the caller's headers through unaryRpc. Because the cache is static, all instances share one
 * descriptor per method. The three methods contend for the same lock only until their descriptors
 * exist.
 */
package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel
import unnamed.MethodDescriptor as MethodDescriptor
import unnamed.ProtoLiteUtils as ProtoLiteUtils

class PhotosBackupStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<PhotosBackupStub>(channel, callOptions, null) {

    /**
     * Returns a new stub bound to the given channel and options rather than changing this one.
     */
    override fun a(channel: Channel, callOptions: CallOptions): PhotosBackupStub {
        return PhotosBackupStub(channel, callOptions)
    }

    suspend fun disableBackup(request: DisableBackupRequest, headers: Metadata): DisableBackupResponse {
        // The method descriptor is built on first use and cached (double-checked locking)
        val method = PermissionBuilderFactory.disableBackupMethod ?: synchronized(PermissionBuilderFactory::class.java) {
            // The second check under the lock keeps a thread that blocked here from rebuilding a
            // descriptor that another thread already stored.
            PermissionBuilderFactory.disableBackupMethod ?: run {
                val builder = MethodDescriptor.newBuilder<DisableBackupRequest, DisableBackupResponse>()
                builder.setType(GrpcMethodType.UNARY)
                // The service name and method name form the full method name the server routes on.
                // A mismatch here does not fail the build; it only shows up when the call fails.
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.photos.backup.apiservice.grpc.proto.PhotosBackupGrpcService", "DisableBackup"))
                builder.b()
                // The marshallers come from getDefaultInstance(), using each message's default as
                // the template for serializing requests and parsing responses.
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(DisableBackupRequest.getDefaultInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(DisableBackupResponse.getDefaultInstance()))
                val built = builder.build()
                // Storing the built descriptor before leaving the lock lets later calls skip both
                // the lock and the build.
                PermissionBuilderFactory.disableBackupMethod = built
                built
            }
        }
        return unaryRpc(a, method, request, b, headers)
    }

    suspend fun enableBackup(request: EnableBackupRequest, headers: Metadata): EnableBackupResponse {
        val method = PermissionBuilderFactory.enableBackupMethod ?: synchronized(PermissionBuilderFactory::class.java) {
            PermissionBuilderFactory.enableBackupMethod ?: run {
                val builder = MethodDescriptor.newBuilder<EnableBackupRequest, EnableBackupResponse>()
                builder.setType(GrpcMethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.photos.backup.apiservice.grpc.proto.PhotosBackupGrpcService", "EnableBackup"))
                builder.b()
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(EnableBackupRequest.getDefaultInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(EnableBackupResponse.getDefaultInstance()))
                val built = builder.build()
                PermissionBuilderFactory.enableBackupMethod = built
                built
            }
        }
        return unaryRpc<EnableBackupRequest, EnableBackupResponse>(a, method, request, b, headers)
    }

    suspend fun getPhotosStatus(request: GetPhotosStatusRequest, headers: Metadata): GetPhotosStatusResponse {
        // This method locks on the same class as disableBackup and enableBackup, so a first status
        // call waits if another method's descriptor is being built.
        val method = PermissionBuilderFactory.getPhotosStatusMethod ?: synchronized(PermissionBuilderFactory::class.java) {
            PermissionBuilderFactory.getPhotosStatusMethod ?: run {
                val builder = MethodDescriptor.newBuilder<GetPhotosStatusRequest, GetPhotosStatusResponse>()
                builder.setType(GrpcMethodType.UNARY)
                builder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.google.android.libraries.photos.backup.apiservice.grpc.proto.PhotosBackupGrpcService", "GetPhotosStatus"))
                builder.b()
                builder.setRequestMarshaller(ProtoLiteUtils.marshaller(GetPhotosStatusRequest.getDefaultInstance()))
                builder.setResponseMarshaller(ProtoLiteUtils.marshaller(GetPhotosStatusResponse.getDefaultInstance()))
                val built = builder.build()
                PermissionBuilderFactory.getPhotosStatusMethod = built
                built
            }
        }
        return unaryRpc<GetPhotosStatusRequest, GetPhotosStatusResponse>(a, method, request, b, headers)
    }
}
