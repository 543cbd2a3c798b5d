/*
 * Fetches backup metadata for one backup id over gRPC and returns the response wrapped in
 * ProtoParsers.InternalDontUse. Each call opens its own Cronet engine and a channel to the backup
 * host and port from GoogleOneRestoreConfigs. It attaches OAuth call credentials for the account,
 * stores the resulting stub on the helper, builds a GetBackupRequest and issues a unary GetBackup
 * call. Success and StatusRuntimeException both report a consent state through sendBackupState,
 * true or false; a failed call is answered with a locally built response whose backupSize is 0.
 */
package unnamed;
import io.grpc.StatusRuntimeException;

import android.accounts.Account;
import android.content.Context;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.concurrent.Callable;

import org.chromium.net.CronetEngine;

public final class BackupMetadataFetcher implements Callable {
    public final GoogleOneGrpcHelperImpl helper;
    public final Context context;
    public final Account account;
    public final long backupId;
    /**
     * Shut down at the end of call, whether the fetch succeeds or fails.
     */
    public final ListeningExecutorService executor;

    public BackupMetadataFetcher(GoogleOneGrpcHelperImpl helper, Context context, Account account, long backupId, ListeningExecutorService executor)
    {
        super();
        this.helper = helper;
        this.context = context;
        this.account = account;
        this.backupId = backupId;
        this.executor = executor;
    }

    @Override
    public final Object call() {
        GoogleOneGrpcHelperImpl helper = this.helper;
        Context context = this.context;
        Account account = this.account;
        long backupId = this.backupId;
        ListeningExecutorService executor = this.executor;
        ManagedChannel channel = null;
        CronetEngine cenghin = null;
        ProtoParsers.InternalDontUse result;
        try {
            try {
                // Created per call and released in finally; an exception here or in the channel or
                // credential setup is not caught below and propagates after cleanup.
                cenghin = new CronetEngine.Builder(context).build();
                GoogleOneRestoreConfigs flags = GoogleOneRestoreConfigs.instance;
                channel = CronetChannelBuilder.f(flags.getConfig().getSubscriptionsBackupHost(), (int) flags.getConfig().getSubscriptionsBackupPort(), cenghin).a();
                // The scope comes from getServerUrl(true), which uses the Android platform scope
                // when the config enables it; the eligibility fetch passes false and never does.
                helper.backupMetadataResponse = (BackupServiceStub) ((BackupServiceStub) BackupServiceStub.h(new StubFactory(2), channel))
                        .k(GoogleOneGrpcHelperImpl.getGoogleOneOauthCredentials(context, account, GoogleOneGrpcHelperImpl.getServerUrl(true)));

                DataStore backupStatsCallback = helper.backupStatsCallback;

                // Build nested requests
                qpt requestDefault = GetBackupRequest.defaultInstance;
                qpn builder = requestDefault.p();
                qpn uilder = EligibilityRequestContext.defaultInstance.p();
                qpn infoBuilder = EligibilityClientInfo.defaultInstance.p();
                // The client version is sent as the decimal string of the package version code,
                // for example 1234 becomes "1234".
                String s = String.valueOf(PackageVersions.getVersionCode(context));
                infoBuilder.s();
                EligibilityClientInfo cc = (EligibilityClientInfo) infoBuilder.b;
                s.getClass();
                cc.clientVersion = s;
                infoBuilder.s();
                ((EligibilityClientInfo) infoBuilder.b).platform = 6;
                EligibilityClientInfo version = (EligibilityClientInfo) infoBuilder.p();
                uilder.s();
                EligibilityRequestContext androidVersion = (EligibilityRequestContext) uilder.b;
                version.getClass();
                androidVersion.clientInfo = version;
                // Marks clientInfo as present in the context's bit field, the protobuf-lite way of
                // recording a set message field.
                androidVersion.bitField0 |= 1;
                builder.s();
                GetBackupRequest detailRequest = (GetBackupRequest) builder.b;
                EligibilityRequestContext android = (EligibilityRequestContext) uilder.p();
                android.getClass();
                detailRequest.requestContext = android;
                detailRequest.bitField0 |= 1;
                builder.s();
                ((GetBackupRequest) builder.b).deviceId = backupId;

                // Build the final request
                GetBackupRequest request = (GetBackupRequest) builder.p();

                // Execute the API call
                AbstractStub stub = ((GoogleOneGrpcHelperImpl) backupStatsCallback.executor).backupMetadataResponse;
                GrpcChannel stubChannel = stub.a;
                MethodDescriptor method = BackupServiceGrpc.getBackupMethod;
                // Lazily creates the GetBackup method descriptor
                if (method == null) {
                    // Double-checked locking on the class builds the static descriptor once even
                    // when several calls race; later calls reuse it.
                    synchronized (BackupServiceGrpc.class) {
                        method = BackupServiceGrpc.getBackupMethod;
                        if (method == null) {
                            MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
                            methodBuilder.c = GrpcMethodType.UNARY;
                            methodBuilder.d = MethodDescriptor.b("google.subscriptions.backup.v1.GoogleOneBackupService",
                                    "GetBackup");
                            methodBuilder.b();
                            EmptyExtensionRegistry registry = ProtoLiteUtils.a;
                            // Request and response marshallers are built from the default
                            // instances of their message types.
                            methodBuilder.a = new ProtoLiteMarshaller(requestDefault);
                            GetBackupResponse responseDefault = GetBackupResponse.defaultInstance;
                            methodBuilder.b = new ProtoLiteMarshaller(responseDefault);
                            method = methodBuilder.a();
                            BackupServiceGrpc.getBackupMethod = method;
                        }
                    }
                }
                GetBackupResponse result2 = (GetBackupResponse) GrpcClientCalls.a(stubChannel, method, stub.b, request);
                // Reports a true consent state only after the call returned without a gRPC status
                // error.
                helper.sendBackupState(context, true);

                result = new ProtoParsers.InternalDontUse<>(null, result2);
            }
            catch (StatusRuntimeException except) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) GoogleOneGrpcHelperImpl.LOGGER.d()).k(except))
                        .l("com/google/android/apps/pixelmigrate/cloudrestore/googleone/GoogleOneGrpcHelperImpl",
                        "fetchMmsBackupMetadata", 137, "GoogleOneGrpcHelperImpl.java"))
                        .v("Exception while trying to fetch Mms backup metadata");
                // Only StatusRuntimeException is turned into the zero-size fallback, and the
                // failure is still reported, with false.
                helper.sendBackupState(context, false);
                qpn fallbackBuilder = GetBackupResponse.defaultInstance.p();
                fallbackBuilder.s();
                ((GetBackupResponse) fallbackBuilder.b).backupSize = 0L;
                GetBackupResponse result2 = (GetBackupResponse) fallbackBuilder.p();
                result = new ProtoParsers.InternalDontUse<>(null, result2);
            }
        } finally {
            // Each resource is null-checked because an earlier failure can leave it unset.
            if (channel != null) {
                channel.d();
            }
            if (cenghin != null) {
                cenghin.shutdown();
            }
            if (executor != null) {
                executor.shutdown();
            }
        }

        return result;
    }
}
