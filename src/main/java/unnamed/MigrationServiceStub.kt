/*
 * Exposes four backup-settings calls as suspend functions over one gRPC channel. Each takes a
 * request and caller-supplied metadata headers and hands them to unaryRpc together with a method
 * descriptor fetched from PhotosBackupMethods, so, unlike the sibling stubs, it builds and caches
 * no descriptor itself.
 */
package unnamed

import io.grpc.Metadata
import unnamed.GrpcCallOptions as CallOptions
import unnamed.GrpcChannel as Channel

class MigrationServiceStub(channel: Channel, callOptions: CallOptions) : AbstractCoroutineStub<MigrationServiceStub>(channel, callOptions, null) {

    /**
     * Returns a new stub over the given channel and options instead of altering this one, so a
     * reconfigured copy keeps the same type.
     */
    override fun a(channel: Channel, callOptions: CallOptions): MigrationServiceStub {
        return MigrationServiceStub(channel, callOptions)
    }

    suspend fun clearOptInBackupSettings(request: ClearOptInBackupSettingsRequest, headers: Metadata): ClearOptInBackupSettingsResponse {
        return unaryRpc<ClearOptInBackupSettingsRequest, ClearOptInBackupSettingsResponse>(a, PhotosBackupMethods.clearOptInBackupSettingsMethod(), request, b, headers)
    }

    suspend fun disablePhotosBackup(request: DisablePhotosBackupRequest, headers: Metadata): DisablePhotosBackupResponse {
        return unaryRpc<DisablePhotosBackupRequest, DisablePhotosBackupResponse>(a, PhotosBackupMethods.disablePhotosBackupMethod(), request, b, headers)
    }

    suspend fun enablePhotosBackup(request: EnablePhotosBackupRequest, headers: Metadata): EnablePhotosBackupResponse {
        return unaryRpc<EnablePhotosBackupRequest, EnablePhotosBackupResponse>(a, PhotosBackupMethods.enablePhotosBackupMethod(), request, b, headers)
    }

    suspend fun getPhotosBackupSettings(request: GetPhotosBackupSettingsRequest, headers: Metadata): GetPhotosBackupSettingsResponse {
        return unaryRpc(a, PhotosBackupMethods.getPhotosBackupSettingsMethod(), request, b, headers)
    }
}
