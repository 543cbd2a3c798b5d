/*
 * Produces one kind of object per index from a single wrapped provider each time a() is called.
 * Four branches open proto data stores under fixed names. Two open binder RPC channels to services
 * in the Photos package and wrap them in stubs. Four indices return the provider object itself,
 * and the rest return the provider's value or an object built from it. The index is fixed at
 * construction, so each index must be paired with a provider of the type its branch casts to.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executors;

public final class ProviderFactory implements DaggerFactory {
    /**
     * Values 0 to 19 pick their own branch; 20 and every other value, negatives included, fall to
     * the default data store.
     */
    private final int index;
    /**
     * Each branch casts this to a different provider type, so a mismatched index fails with
     * ClassCastException only when a() runs.
     */
    private final Provider2 provider;

    public ProviderFactory(Provider2 provider2, int i) {
        this.index = i;
        this.provider = provider2;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                DataStoreBuilder newBuilder = DataStoreOptions.newBuilder();
                // The serializer uses the same message type that UpdateAppDetailsLambda builds, so
                // this store holds those records.
                newBuilder.name = "app_details_list.pb";
                newBuilder.setSerializer(TimingRecord.DEFAULT_INSTANCE);
                return ((ProtoDataStoreProvider) this.provider).get().create(newBuilder.build());
            case 1:
                return new ContextClient(((ContextProvider) this.provider).get());
            case 2:
                return new BackupServiceWrapper(((ExternalStorageBackupServiceFactory) this.provider).get(), 1);
            case 3:
                return new ExternalStorageFileMetadataGenerator(((OptInStateProvider) this.provider).get());
            case 4:
                Context context = ((ContextProvider) this.provider).get();
                MessageBuilder builder = AccountPickerOptions.DEFAULT_INSTANCE.newBuilder();
                builder.ensureMutable();
                AccountPickerOptions accountPickerOptions = (AccountPickerOptions) builder.message;
                // Bit 16 marks showAccountPicker as set alongside its true value.
                accountPickerOptions.bitField0 |= 16;
                accountPickerOptions.showAccountPicker = true;
                ProtoMessage2 build = (ProtoMessage2) builder.build();
                return new SelectAccountLauncher(context, (AccountPickerOptions) build);
            case 5:
                GrpcChannel rpcBuilder = (GrpcChannel) this.provider.get();
                RpcOptions rpcOptions = RpcOptions.INSTANCE;
                return new MigrationServiceStub(rpcBuilder, rpcOptions);
            case 6:
                Context context2 = ((ContextProvider) this.provider).get();
                BindOptionsBuilder newBuilder2 = BindOptions.DEFAULTS.toBuilder();
                // Flag 64 is always set. A further setFlags(512) call is made only on API 34
                // (UPSIDE_DOWN_CAKE) and later.
                newBuilder2.setFlags(64);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    newBuilder2.setFlags(512);
                }
                ChannelBuilder of = ChannelBuilder.forTarget(BindTarget.forService("com.google.android.apps.photos", "com.google.android.apps.photos.backup.apiservice.grpc.PhotosBackupGrpcService"), context2);
                of.setBindOptions(newBuilder2.build());
                PolicyBuilder channelInterceptorBuilder = new PolicyBuilder();
                channelInterceptorBuilder.allowDefaults();
                of.setInboundPolicy(channelInterceptorBuilder.build());
                // The security policy is built from the context and the Photos package identifier,
                // and finalizeOptions runs after all setters and just before build.
                of.setSecurityPolicy(ViewTreeHelper.forContext(context2, new PackageIdentifier("com.google.android.apps.photos")));
                of.finalizeOptions();
                RpcChannel channel = of.build();
                RpcOptions rpcOptions2 = RpcOptions.INSTANCE;
                return new PhotosBackupStub(channel, rpcOptions2);
            case 7:
                Context context3 = ((ContextProvider) this.provider).get();
                // Unlike case 6, the target is set before the bind options, and only flag 64 is
                // used on every API level.
                ChannelBuilder of2 = ChannelBuilder.forTarget(BindTarget.forService("com.google.android.apps.photos", "com.google.android.apps.photos.stub.StubBackupApiService"), context3);
                BindOptionsBuilder newBuilder3 = BindOptions.DEFAULTS.toBuilder();
                newBuilder3.setFlags(64);
                of2.setBindOptions(newBuilder3.build());
                PolicyBuilder channelInterceptorBuilder2 = new PolicyBuilder();
                channelInterceptorBuilder2.allowDefaults();
                of2.setInboundPolicy(channelInterceptorBuilder2.build());
                of2.setSecurityPolicy(ViewTreeHelper.forContext(context3, new PackageIdentifier("com.google.android.apps.photos")));
                of2.finalizeOptions();
                RpcChannel channel2 = of2.build();
                RpcOptions rpcOptions3 = RpcOptions.INSTANCE;
                return new StubBackupApiStub(channel2, rpcOptions3);
            case 8:
                DataStoreBuilder newBuilder4 = DataStoreOptions.newBuilder();
                newBuilder4.name = "PhotosBackupSettingsProtoDataStore";
                MessageBuilder builder2 = PhotosSettingsSnapshot.DEFAULT_INSTANCE.newBuilder();
                // The serializer comes from a fresh PhotosSettingsSnapshot builder passed through
                // ProtoUtil.buildSettings, not from a default instance.
                newBuilder4.setSerializer(ProtoUtil.buildSettings(builder2));
                return ((ProtoDataStoreProvider) this.provider).get().create(newBuilder4.build());
            case 9:
                return ((PhotosStatusProvider) this.provider).get();
            case 10:
                return new ProactiveAssistanceIntentFactory(((ContextProvider) this.provider).get(), 1);
            case 11:
                Provider2 provider2 = this.provider;
                // Indices 11, 15, 16 and 19 return the provider object itself, not a value from
                // get().
                return provider2;
            case 12:
                Context context4 = ((ContextProvider) this.provider).get();
                AccountContracts accountContracts = new AccountContracts(0);
                CollectionUtils collectionUtils = new CollectionUtils();
                Context applicationContext = context4.getApplicationContext();
                // The application context is checked first; a null one throws
                // NullPointerException("Null context") before any client part is built.
                if (applicationContext == null) {
                    throw new NullPointerException("Null context");
                }
                RestoreChoicesBuilder restoreChoicesBuilder = new RestoreChoicesBuilder(AccountContracts.contextFor(applicationContext));
                // Two separate RestoreChoicesBuilder instances wrap the same context; this second
                // one goes to the fourth constructor slot, and the first goes to the sixth.
                RestoreChoicesBuilder restoreChoicesBuilder2 = new RestoreChoicesBuilder(AccountContracts.contextFor(applicationContext));
                // Each call for index 12 creates a new single-thread executor.
                Optional2 executor = Optional2.of(Executors.newSingleThreadExecutor());
                return new ElementTypeKey(new FacsServiceClient(applicationContext, "common", collectionUtils, restoreChoicesBuilder2, accountContracts, restoreChoicesBuilder, executor));
            case 13:
                // The value from provider.get() is cast to ConsentSession here.
                return new ConsentPreloadCache((ConsentSession) this.provider.get());
            case 14:
                return new BestOfGoogleAiGatewayHandler(((ApplicationProvider) this.provider).get());
            case 15:
                Provider2 provider22 = this.provider;
                return provider22;
            case 16:
                Provider2 provider23 = this.provider;
                return provider23;
            case 17:
                DataStoreBuilder newBuilder5 = DataStoreOptions.newBuilder();
                newBuilder5.name = "PersonalizationState";
                newBuilder5.setSerializer(PersonalizationSelections.DEFAULT_INSTANCE);
                return ((ProtoDataStoreProvider) this.provider).get().create(newBuilder5.build());
            case 18:
                return new PersonalizationGatewayFactory(((ApplicationProvider) this.provider).get());
            case 19:
                Provider2 provider24 = this.provider;
                return provider24;
            default:
                // Reached by index 20 and by any other value not listed above.
                DataStoreBuilder newBuilder6 = DataStoreOptions.newBuilder();
                newBuilder6.name = "SetupCompanionSummary";
                newBuilder6.setSerializer(CopiedDataMessage.INSTANCE);
                return ((ProtoDataStoreProvider) this.provider).get().create(newBuilder6.build());
        }
    }
}
