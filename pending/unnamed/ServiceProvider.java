/*
 * Acts as one provider class for twenty unrelated dependencies, chosen by the kind fixed at
 * construction. a() switches on kind and treats factory differently in each branch. Most branches
 * open a named proto store: they build ProtoStoreOptions with a store name and a matching
 * serializer singleton, get a ProtoStoreProvider from the ProtoStoreFactory held in factory, and
 * open it. Other branches wrap what the factory produces in a new object, or return the factory
 * itself. The factory must be the type the chosen branch casts to, or a() throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements Provider {
    /**
     * Picks the switch branch in a(). Values 0 to 19 have their own cases; any other value,
     * negative ones included, falls to default.
     */
    private final int kind;
    private final FactoryInputProvider factory;

    public ServiceProvider(FactoryInputProvider factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object a() {
        // No branch caches its result, so every call builds new options or objects and calls open
        // again. For example, kind 1 calls provider.open each time on a store named
        // CalendarIdMapping with CalendarIdMappingSerializer.
        switch (this.kind) {
            case 0: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "EventCalendarIdMapping";
                builder.setSerializer(EventIdMappingSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 1: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "CalendarIdMapping";
                builder.setSerializer(CalendarIdMappingSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 2: {
                Context context = ((ContextProvider) this.factory).a();
                return new BackupFlowController(context);
            }
            case 3: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                // Kinds 3 and 4 share DeferredLoggingStateSerializer and differ only in store
                // name, so they open two stores of the same record format under different names.
                builder.name = "CalendarDeferredLoggingState";
                builder.setSerializer(DeferredLoggingStateSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 4: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "NoteDeferredLoggingState";
                builder.setSerializer(DeferredLoggingStateSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 5: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "ContactIdMapping";
                builder.setSerializer(ContactIdMappingSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 6: {
                CredentialRecoveryServiceImpl credentialRecoveryService = (CredentialRecoveryServiceImpl) this.factory.a();
                // getClass() is called only so that a null product throws NullPointerException;
                // the object is then returned unchanged.
                credentialRecoveryService.getClass();
                return credentialRecoveryService;
            }
            case 7: {
                ApiClientHolder apiClientHolder = (ApiClientHolder) this.factory.a();
                return new ApiClientWrapper(apiClientHolder);
            }
            case 8: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "RestoredSourceIds";
                builder.setSerializer(RestoredSourceIdsSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 9: {
                cnt binderSource = ((BinderSourceFactory) this.factory).a();
                return new DrawableBinder(binderSource);
            }
            case 10: {
                Context context = ((ContextProvider) this.factory).a();
                return new PermissionHelper(context, 1);
            }
            case 11: {
                ExecutorHolder executorHolder = ((ExecutorHolderFactory) this.factory).a();
                return new ExecutorWrapper(executorHolder);
            }
            case 12: {
                // Unlike most branches, this one casts factory itself to ServiceValueFactory and
                // returns its a() result without wrapping it.
                ServiceValueFactory valueFactory = (ServiceValueFactory) this.factory;
                return valueFactory.a();
            }
            case 13: {
                SyncEngineHolder syncEngineHolder = (SyncEngineHolder) this.factory.a();
                syncEngineHolder.getClass();
                return new SyncEngineWrapper(syncEngineHolder);
            }
            case 14: {
                // Kinds 14, 17 and 18, and any unlisted kind, return factory itself after the
                // getClass() null check. The caller therefore receives the provider, not a value
                // it produces.
                FactoryInputProvider securityProvider = this.factory;
                securityProvider.getClass();
                return securityProvider;
            }
            case 15: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                // Kinds 15 and 16 use store names ending in .pb, while the other stores use bare
                // names.
                builder.name = "device_token_with_session.pb";
                builder.setSerializer(DeviceTokenSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 16: {
                ProtoStoreBuilder builder = ProtoStoreOptions.newBuilder();
                builder.name = "messages_handshake_data_with_session.pb";
                builder.setSerializer(MessageHandshakeSerializer.INSTANCE);
                ProtoStoreOptions options = builder.build();
                ProtoStoreProvider provider = ((ProtoStoreFactory) this.factory).a();
                return provider.open(options);
            }
            case 17: {
                FactoryInputProvider factoryProvider = this.factory;
                factoryProvider.getClass();
                return factoryProvider;
            }
            case 18: {
                FactoryInputProvider iInterface = this.factory;
                iInterface.getClass();
                return iInterface;
            }
            case 19: {
                // Casts factory to SessionProvider2 and wraps the SessionWrapper it returns in a
                // new SessionClient.
                SessionProvider2 sessionProvider2 = (SessionProvider2) this.factory;
                SessionWrapper sessionWrapper = sessionProvider2.a();
                return new SessionClient(sessionWrapper);
            }
            default: {
                FactoryInputProvider provider = this.factory;
                provider.getClass();
                return provider;
            }
        }
    }
}
