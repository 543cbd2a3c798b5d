/*
 * Queries restore eligibility for an account over gRPC and returns the response wrapped in
 * ProtoParsers.InternalDontUse. Each call builds its own Cronet engine and channel to the settings
 * host and port from GoogleOneRestoreConfigs and attaches OAuth credentials from
 * getServerUrl(false). It stores the stub on the helper, sends a GetEligibilityRequest carrying
 * the device locale and client version, and issues a unary GetBackupAndRestoreEligibility call. A
 * StatusRuntimeException is logged and replaced by a locally built response whose eligibility
 * comes from MergedCallCredentials.e(4); unlike the backup metadata fetch, neither path logs a
 * consent event.
 */
package unnamed;
import io.grpc.StatusRuntimeException;

import android.accounts.Account;
import android.content.Context;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.Locale;
import java.util.concurrent.Callable;

import org.chromium.net.CronetEngine;

public final class RestoreEligibilityFetcher implements Callable {
    public final GoogleOneGrpcHelperImpl helper;
    public final Context context;
    public final Account account;
    /**
     * Shut down at the end of call, whether the query succeeds or fails.
     */
    public final ListeningExecutorService executor;

    public RestoreEligibilityFetcher(GoogleOneGrpcHelperImpl helper, Context context, Account account, ListeningExecutorService executor)
    {
        super();
        this.helper = helper;
        this.context = context;
        this.account = account;
        this.executor = executor;
    }

    @Override
    public final Object call() {
        ListeningExecutorService executor = this.executor;
        Context context = this.context;
        Account account = this.account;
        GoogleOneGrpcHelperImpl helper = this.helper;

        ManagedChannel channel = null;
        CronetEngine cenghin = null;
        ProtoParsers.InternalDontUse result;
        try {
            try {
                // Created per call; failures in engine, channel or credential setup are outside
                // the StatusRuntimeException handler and propagate after the finally block.
                cenghin = new CronetEngine.Builder(context).build();
                GoogleOneRestoreConfigs flags = GoogleOneRestoreConfigs.instance;
                channel = CronetChannelBuilder.f(flags.getConfig().getSubscriptionsSettingsHost(), (int) flags.getConfig().getSubscriptionsSettingsPort(), cenghin).a();
                // Passing false means the OAuth scope is used even when the config enables the
                // Android platform scope.
                helper.restoreEligibilityResponse = (SettingsServiceStub) ((SettingsServiceStub) SettingsServiceStub.h(new StubFactory(3), channel))
                        .k(GoogleOneGrpcHelperImpl.getGoogleOneOauthCredentials(context, account, GoogleOneGrpcHelperImpl.getServerUrl(false)));

                DataStore eligibilityCallback = helper.eligibilityCallback;

                // Build nested requests
                qpt requestDefault = GetEligibilityRequest.defaultInstance;
                qpn builder = requestDefault.p();
                qpn uilder = EligibilityRequestContext.defaultInstance.p();
                qpn infoBuilder = EligibilityClientInfo.defaultInstance.p();
                // BCP 47 tag of the default locale, for example "en-US" for English in the United
                // States.
                String s = Locale.getDefault().toLanguageTag();
                infoBuilder.s();
                EligibilityClientInfo languageTag = (EligibilityClientInfo) infoBuilder.b;
                s.getClass();
                languageTag.languageTag = s;

                // Decimal string of the package version code, for example 1234 becomes "1234".
                String strEll = String.valueOf(PackageVersions.getVersionCode(context));
                infoBuilder.s();
                EligibilityClientInfo cc = (EligibilityClientInfo) infoBuilder.b;
                strEll.getClass();
                cc.clientVersion = strEll;

                uilder.s();
                EligibilityRequestContext androidDetails = (EligibilityRequestContext) uilder.b;
                EligibilityClientInfo android = (EligibilityClientInfo) infoBuilder.p();
                android.getClass();
                androidDetails.clientInfo = android;
                // Records clientInfo as present in the context's bit field, as protobuf-lite
                // messages track set message fields.
                androidDetails.bitField0 |= 1;

                builder.s();
                GetEligibilityRequest eligibilityRequest = (GetEligibilityRequest) builder.b;
                EligibilityRequestContext android2 = (EligibilityRequestContext) uilder.p();
                android2.getClass();
                eligibilityRequest.requestContext = android2;
                // The request context is the only field set on this request; no device id is sent,
                // unlike the backup request.
                eligibilityRequest.bitField0 |= 1;

                // Build the final request
                GetEligibilityRequest request = (GetEligibilityRequest) builder.p();

                // Execute the API call
                AbstractStub stub = ((GoogleOneGrpcHelperImpl) eligibilityCallback.executor).restoreEligibilityResponse;
                GrpcChannel stubChannel = stub.a;
                MethodDescriptor method = SettingsServiceGrpc.getEligibilityMethod;
                // Lazily creates the GetBackupAndRestoreEligibility method descriptor
                if (method == null) {
                    // Double-checked locking on the class builds the static descriptor once even
                    // if calls race; later calls reuse it.
                    synchronized (SettingsServiceGrpc.class) {
                        method = SettingsServiceGrpc.getEligibilityMethod;
                        if (method == null) {
                            MethodDescriptorBuilder methodBuilder = MethodDescriptor.d();
                            methodBuilder.c = GrpcMethodType.UNARY;
                            methodBuilder.d = MethodDescriptor.b("google.subscriptions.settings.v1.SettingsService",
                                    "GetBackupAndRestoreEligibility");
                            methodBuilder.b();
                            EmptyExtensionRegistry registry = ProtoLiteUtils.a;
                            // Marshallers are built from the request and response default
                            // instances.
                            methodBuilder.a = new ProtoLiteMarshaller(requestDefault);
                            GetEligibilityResponse responseDefault = GetEligibilityResponse.defaultInstance;
                            methodBuilder.b = new ProtoLiteMarshaller(responseDefault);
                            method = methodBuilder.a();
                            SettingsServiceGrpc.getEligibilityMethod = method;
                        }
                    }
                }
                GetEligibilityResponse result2 = (GetEligibilityResponse) GrpcClientCalls.a(stubChannel, method, stub.b, request);
                result = new ProtoParsers.InternalDontUse<>(null, result2);
            }
            catch (StatusRuntimeException except) {
                ((LogBuilder) ((LogBuilder) ((LogBuilder) GoogleOneGrpcHelperImpl.LOGGER.d()).k(except))
                        .l("com/google/android/apps/pixelmigrate/cloudrestore/googleone/GoogleOneGrpcHelperImpl",
                        "fetchGoogleOneRestoreEligibility", 214, "GoogleOneGrpcHelperImpl.java"))
                        .v("Exception while trying to query G1 restore eligibility");
                // Only StatusRuntimeException reaches this fallback; the caller still gets a
                // response object rather than an exception.
                qpn fallbackBuilder = GetEligibilityResponse.defaultInstance.p();
                fallbackBuilder.s();
                ((GetEligibilityResponse) fallbackBuilder.b).eligibility = MergedCallCredentials.e(4);
                GetEligibilityResponse result2 = (GetEligibilityResponse) fallbackBuilder.p();
                result = new ProtoParsers.InternalDontUse<>(null, result2);
            }
        } finally {
            // Null checks cover failures that happen before a resource is created.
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
