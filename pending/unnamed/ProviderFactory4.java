/*
 * Builds one object per call to create(), choosing the branch from the kind fixed at construction
 * and drawing every input from the single wrapped Provider2. Each branch casts the provider to the
 * type it expects and then does one of two things. Some branches wrap or pass on the fetched
 * value, in a new holder or manager or unchanged. The others give a named DataStoreOptions with a
 * proto serializer to the provider's data store factory. Kinds 0 to 19 have their own cases, and
 * any other value takes the default branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ProviderFactory4 implements Provider {

    /**
     * Selects the branch of create(). Values 0 to 19 each have a case, and any other value,
     * including a negative one, takes the default data store branch.
     */
    private final int kind;
    /**
     * Cast to a narrower type in most branches, so it must be an instance of the type that kind's
     * branch expects or create() throws ClassCastException.
     */
    private final Provider2 provider;

    public ProviderFactory4(Provider2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object create() {
        // Only cases 2, 3 and 4 assign this and break to the final return. Every other branch
        // returns directly, with the same effect.
        Dependency dependency;
        switch (kind) {
            case 0:
                Application application = ((ApplicationProvider) provider).get();
                return new ApplicationHolder(application);

            case 1:
                Dependency source = (Dependency) provider.get();
                return new DependencyHolder(source);

            case 2:
                // Each data store branch follows the same pattern. A fresh builder gets a store
                // name and a serializer instance, is built into options, and the options go to the
                // provider's factory.
                DataStoreBuilder builder = DataStoreOptions.builder();
                builder.name = "BackupState";
                builder.setSerializer(ImportStateHolder.INSTANCE);
                DataStoreOptions options = builder.build();
                dependency = ((ProtoDataStoreProvider) provider).getFactory().create(options);
                break;

            case 3:
                DataStoreBuilder builder2 = DataStoreOptions.builder();
                builder2.name = "CalendarIdMapping";
                builder2.setSerializer(StringPairProto.DEFAULT_INSTANCE);
                DataStoreOptions options2 = builder2.build();
                dependency = ((ProtoDataStoreProvider) provider).getFactory().create(options2);
                break;

            case 4:
                DataStoreBuilder builder3 = DataStoreOptions.builder();
                builder3.name = "EventCalendarIdMapping";
                builder3.setSerializer(StringMessageProto.DEFAULT_INSTANCE);
                DataStoreOptions options3 = builder3.build();
                dependency = ((ProtoDataStoreProvider) provider).getFactory().create(options3);
                break;

            case 5:
                Context context = ((ContextProvider) provider).get();
                return new BackupConsentManager(context);

            case 6:
                DataStoreBuilder builder4 = DataStoreOptions.builder();
                // Uses the same serializer as case 7, so the store name is all that tells the two
                // stores apart.
                builder4.name = "CalendarDeferredLoggingState";
                builder4.setSerializer(DeferredLoggingState.DEFAULT_INSTANCE);
                DataStoreOptions options4 = builder4.build();
                return ((ProtoDataStoreProvider) provider).getFactory().create(options4);

            case 7:
                DataStoreBuilder builder5 = DataStoreOptions.builder();
                builder5.name = "NoteDeferredLoggingState";
                builder5.setSerializer(DeferredLoggingState.DEFAULT_INSTANCE);
                DataStoreOptions options5 = builder5.build();
                return ((ProtoDataStoreProvider) provider).getFactory().create(options5);

            case 8:
                DataStoreBuilder builder6 = DataStoreOptions.builder();
                builder6.name = "ContactIdMapping";
                builder6.setSerializer(ContactImportRequest.DEFAULT_INSTANCE);
                DataStoreOptions options6 = builder6.build();
                return ((ProtoDataStoreProvider) provider).getFactory().create(options6);

            case 9:
                ResourceWrapper resourceWrapper = (ResourceWrapper) provider.get();
                // getClass() throws NullPointerException on a null value, so a null from the
                // provider fails here instead of being returned.
                resourceWrapper.getClass();
                return resourceWrapper;

            case 10:
                ApiClient apiClient = (ApiClient) provider.get();
                return new DeviceIdStore(apiClient);

            case 11:
                DataStoreBuilder builder7 = DataStoreOptions.builder();
                builder7.name = "RestoredSourceIds";
                builder7.setSerializer(SettingsMessage.DEFAULT_INSTANCE);
                DataStoreOptions options7 = builder7.build();
                return ((ProtoDataStoreProvider) provider).getFactory().create(options7);

            case 12:
                Context context2 = ((ContextProvider) provider).get();
                return new CurveModelPredictor(new ResourceLoader(context2, 13));

            case 13:
                IconDependency iconDependency = ((IconFactoryProvider) provider).get();
                return new IconComponentRegistrar(iconDependency);

            case 14:
                Context context3 = ((ContextProvider) provider).get();
                return new ContextFactory(context3, 1);

            case 15:
                TriggerConfig triggerConfig = ((TriggerConfigProvider) provider).get();
                // Builds the same class as case 5 but from a TriggerConfig instead of a Context,
                // so it relies on a second constructor.
                return new BackupConsentManager(triggerConfig);

            case 16:
                ConsentRepositoryImpl consentRepositoryImpl = ((ConfigHolder) provider).get();
                return new SelectedAccountRepository(consentRepositoryImpl);

            case 17:
                // Returns the provider's own value with no wrapping and no null check.
                return ((ImportFlowFactory) provider).get();

            case 18:
                CollectionUtils collectionUtils = (CollectionUtils) provider.get();
                // Rejects a null before it reaches the registry constructor.
                collectionUtils.getClass();
                return new MetadataRewriterRegistry(collectionUtils);

            case 19:
                Provider2 delegate = provider;
                // Same null check as case 9, applied here to the wrapped provider itself, which is
                // then returned unchanged.
                delegate.getClass();
                return delegate;

            default:
                DataStoreBuilder builder8 = DataStoreOptions.builder();
                // The name is passed exactly as written, suffix included, unlike the other store
                // names, which have no suffix.
                builder8.name = "device_token_with_session.pb";
                builder8.setSerializer(TokenData.DEFAULT_INSTANCE);
                DataStoreOptions options8 = builder8.build();
                return ((ProtoDataStoreProvider) provider).getFactory().create(options8);
        }
        return dependency;
    }
}
