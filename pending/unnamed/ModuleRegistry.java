/*
 * Wires a graph of providers once, in the constructor, from fields of an AppComponent and a
 * SharedComponent and from two factory arguments. It then exposes them under three-letter string
 * keys through a ComponentMap. Most providers take fallbackChainProvider, which chains the
 * memoized storage providers with the singleton fallback handlers. Each provider must be assigned
 * before a later constructor line reads it, so the order of steps is fixed. getBindings returns an
 * empty map. getComponentMap builds a new map on every call but hands out the same provider
 * instances each time.
 */
package unnamed;

import java.util.Map;

public final class ModuleRegistry implements ComponentModule, FeatureProvider {
  private final AppComponent appComponent;
  private final SharedComponent parentComponent;
  final Provider2 contextProvider;
  final Provider2 emptyValueProvider;
  final Provider2 scopedOptionalProvider;
  final Provider2 idContextProvider;
  final Provider2 storageNavProvider;
  final Provider2 emptyProvider;
  final Provider2 storageGuardProvider;
  final Provider2 fallbackProvider;
  final Provider2 fallbackChainProvider;
  final Provider2 idChainProvider;
  final Provider2 contextSupplier;
  final Provider2 windowFontProvider;
  final Provider2 consentProvider;
  final Provider2 scopedInstanceProvider;
  final Provider2 firstNotifyProvider;
  final Provider2 secondNotifyProvider;
  final Provider2 thirdNotifyProvider;
  final Provider2 contextChainProvider;
  final Provider2 componentProvider;
  final Provider2 navigationProvider;
  final Provider2 generatedIdProvider;
  final Provider2 appPickerProvider;
  final Provider2 registryProvider;
  final Provider2 networkProvider;
  final Provider2 keyRecoveryProvider;
  final Provider2 sloProvider;
  final Provider2 landingProvider;
  final Provider2 finishRestoreProvider;
  final Provider2 cacheIndexProvider;
  final Provider2 moduleProvider;
  final Provider2 workerNavigationProvider;
  final Provider2 secondModuleProvider;
  final Provider2 networkFactoryProvider;

  public ModuleRegistry(AppComponent appC, SharedComponent parentC,
                        ModelFactory retainedScopeProvider, FallbackProvider fallbackHandlersProvider) {
    appComponent = appC;
    parentComponent = parentC;
    // contextProvider wraps retainedScopeProvider as a singleton. The scoped, consent, navigation,
    // app picker, cache index and second module providers all share it, so they all draw from one
    // instance.
    contextProvider = SingletonProviders.singleton(retainedScopeProvider);
    // emptyProvider is later set to this same object, so both fields hold one default-optional
    // provider.
    emptyValueProvider = CommonProviders.defaultOptional;
    // Pairs the scoped context with the default optional under selector 0. It is registered under
    // key "nrj".
    scopedOptionalProvider = new OptionalScopedProvider(contextProvider, emptyValueProvider, 0);
    final Provider2 idC = appC.idProvider;
    final Provider2 appContextC = appC.appContext;
    idContextProvider = new IdContextProvider(idC, appContextC);
    final Provider2 storageC = appC.storageProvider;
    final Provider2 navC = appC.navProvider;
    // storageNavProvider must exist before storageGuardProvider, which takes it as one of its
    // inputs.
    storageNavProvider = ProviderWrapper.memoize(new DependencySwitchingProvider(storageC, navC, 3, null));
    emptyProvider = emptyValueProvider;
    final Provider2 guardC = appC.guardProvider;
    final Provider2 accountC = appC.accountProvider;
    final Provider2 bundleC = appC.bundleProvider;
    // emptyProvider is passed here as the default-optional input. Selector 10 is fixed for this
    // field.
    storageGuardProvider = ProviderWrapper.memoize(new StorageSwitchingProvider(storageC, guardC, navC, storageNavProvider, accountC, bundleC, emptyProvider, 10, (int[][]) null));
    // fallbackHandlersProvider is wrapped as a singleton so that every chain built below shares
    // one handler set.
    fallbackProvider = SingletonProviders.singleton(fallbackHandlersProvider);
    // fallbackChainProvider joins storageGuardProvider and the fallback singleton. Nearly every
    // provider from here on takes it, so it must be assigned before them.
    fallbackChainProvider = Providers.providerOf(new DependencySwitchingProvider(storageGuardProvider, fallbackProvider, 5, null));
    // idChainProvider and contextChainProvider use the same class with the same second input. They
    // differ only in their first input and in their selector, 5 here and 4 for
    // contextChainProvider.
    idChainProvider = new ProviderFactory5(idContextProvider, fallbackChainProvider, 5, null);
    final Provider2 appContext2C = appC.appContext2;
    // contextSupplier is built from appContext2 just before windowFontProvider, which takes it as
    // an input.
    contextSupplier = new ContextSupplier(appContext2C);
    final Provider2 windowC = appC.windowProvider;
    final Provider2 fontC = appC.fontProvider;
    final Provider2 uiEventBusC = appC.uiEventBus;
    final Provider2 editDispatcherC = appC.editDispatcher;
    final Provider2 primaryC = appC.primaryProvider;
    windowFontProvider = new ProviderFactory3(fallbackChainProvider, appContext2C, windowC, fontC, contextSupplier, uiEventBusC, editDispatcherC, primaryC, 0);
    final Provider2 consentOptionsC = appC.consentOptions;
    final Provider2 configManagerC = appC.configManager;
    final Provider2 sharedSingletonC = appC.sharedSingletonProvider;
    final Provider2 clockC = appC.clockProvider;
    // The consent provider also takes the scoped contextProvider, so it shares the retained scope
    // with the other scoped providers.
    consentProvider = new SwitchingProvider2(consentOptionsC, configManagerC, sharedSingletonC, clockC, fallbackChainProvider, contextProvider, 0);
    scopedInstanceProvider = new ScopedInstanceProvider(contextProvider, 12);
    final Provider2 notifyC = appC.notifyProvider;
    // The three notify providers take the same four inputs and differ only in selector 4, 5 or 6.
    // Each is registered under its own key.
    firstNotifyProvider = new ProviderFactory2(fontC, windowC, notifyC, fallbackChainProvider, 4, (float[]) null);
    secondNotifyProvider = new ProviderFactory2(fontC, windowC, notifyC, fallbackChainProvider, 5, (float[]) null);
    thirdNotifyProvider = new ProviderFactory2(fontC, windowC, notifyC, fallbackChainProvider, 6, (float[]) null);
    contextChainProvider = new ProviderFactory5(appContext2C, fallbackChainProvider, 4, null);
    final Provider2 componentContextC = appC.componentContextProvider;
    final Provider2 eventBus2C = appC.eventBus2;
    final Provider2 networkAdapterC = appC.networkAdapter;
    final Provider2 serviceRegistryC = appC.serviceRegistry;
    final Provider2 coreHolderC = appC.coreHolder;
    final Provider2 editorRefC = appC.editorRef;
    final Provider2 extraStateC = appC.extraStateProvider;
    final Provider2 extraFlagsC = appC.extraFlagsProvider;
    final Provider2 extraHandlerC = appC.extraHandlerProvider;
    final Provider2 nodeCacheC = appC.nodeCache;
    final Provider2 cursorUtilC = appC.cursorUtil;
    final Provider2 dataDelegateC = appC.dataDelegate;
    final Provider2 dataHelperC = appC.dataHelper;
    // Of the inputs drawn from appC, componentContext, eventBus2, networkAdapter and nodeCache are
    // reused by the registry, network, key recovery, landing and cache index providers below.
    componentProvider = new ComponentSwitchingProvider(componentContextC, fallbackChainProvider, eventBus2C, networkAdapterC, serviceRegistryC, coreHolderC, editorRefC, extraStateC, extraFlagsC, extraHandlerC, nodeCacheC, cursorUtilC, dataDelegateC, dataHelperC, windowC, 1, (byte[]) null);
    // navC2 reads the same appC.navProvider field as navC. Both navigation providers use it.
    final Provider2 navC2 = appC.navProvider;
    // navigationProvider and workerNavigationProvider share a class and take navC2 as their third
    // input. They differ in their first two inputs and in their selector, 15 or 17.
    navigationProvider = new NavigationSwitchingProvider(contextProvider, appContext2C, navC2, 15, (char[][][]) null);
    final Provider2 idGeneratorC = appC.idGeneratorProvider;
    generatedIdProvider = new IdGeneratorSwitchingProvider(fallbackChainProvider, idGeneratorC, 8, null);
    final Provider2 backupUtilsC = appC.backupUtils;
    appPickerProvider = new AppPickerViewModelFactory(fallbackChainProvider, backupUtilsC, contextProvider, 0);
    final Provider2 browserRegistryC = appC.browserRegistry;
    final Provider2 lazyC = appC.lazyProvider;
    final Provider2 bluetoothC = appC.bluetoothProvider;
    final Provider2 bypassC = appC.bypassProvider;
    registryProvider = new RegistrySwitchingProvider(fallbackChainProvider, primaryC, eventBus2C, networkAdapterC, browserRegistryC, lazyC, nodeCacheC, coreHolderC, componentContextC, bluetoothC, uiEventBusC, bypassC, 1, null);
    final Provider2 encodingC = appC.encodingHelper;
    networkProvider = new NetworkSwitchingProvider(fallbackChainProvider, eventBus2C, networkAdapterC, encodingC, appContext2C, 6, (float[]) null);
    final Provider2 cacheIndexC = appC.cacheIndex;
    final Provider2 viewC = appC.viewProvider;
    final Provider2 keyHelperC = appC.keyHelper;
    final Provider2 recoveryHelperC = appC.recoveryHelper;
    keyRecoveryProvider = new KeyRecoveryViewModelFactory(componentContextC, cacheIndexC, fallbackChainProvider, eventBus2C, viewC, keyHelperC, recoveryHelperC);
    final Provider2 landingInputC = appC.landingInputProvider;
    // sloProvider is built before landingProvider because landingProvider takes it. landingInputC
    // feeds both of them.
    sloProvider = new SloProvider(appContext2C, landingInputC);
    final Provider2 landingHelperC = appC.landingHelper;
    final Provider2 landingStateC = appC.landingStateHelper;
    final Provider2 landingConfigC = appC.landingConfigProvider;
    final Provider2 landingPolicyC = appC.landingPolicyHelper;
    final Provider2 configStoreC = appC.configStore;
    final Provider2 landingQueueC = appC.landingQueueHelper;
    final Provider2 landingResultC = appC.landingResultHelper;
    final Provider2 landingExtrasC = appC.landingExtrasProvider;
    // sharedC is the only input taken from the parent component instead of from appC.
    final Provider2 sharedC = parentC.sharedProvider;
    final Provider2 featureGraphC = appC.featureGraphProvider;
    final Provider2 eventBusC = appC.eventBus;
    landingProvider = new LandingViewModelFactory(componentContextC, sloProvider, fallbackChainProvider, eventBus2C, landingHelperC, landingStateC, windowC, fontC, landingConfigC, landingPolicyC, configStoreC, uiEventBusC, landingQueueC, landingResultC, landingExtrasC, landingInputC, sharedC, encodingC, featureGraphC, eventBusC);
    final Provider2 finishLoaderC = appC.finishRestoreLoader;
    // finishRestoreProvider depends only on the restore loader and selector 7. It does not use the
    // fallback chain.
    finishRestoreProvider = new FinishRestoreProviderFactory(finishLoaderC, 7);
    final Provider2 contextHolderC = appC.contextHolder;
    final Provider2 cacheStateC = appC.cacheStateHolder;
    cacheIndexProvider = new CacheIndexViewModelFactory(componentContextC, eventBus2C, fallbackChainProvider, contextHolderC, cacheIndexC, cacheStateC, editorRefC, contextProvider);
    final Provider2 moduleSourceC = appC.moduleSourceProvider;
    final Provider2 moduleConfigC = appC.moduleConfigProvider;
    moduleProvider = new ModuleProviders(moduleSourceC, fallbackChainProvider, moduleConfigC, 5, (boolean[]) null);
    final Provider2 workerRegistryC = appC.workerRegistryProvider;
    workerNavigationProvider = new NavigationSwitchingProvider(eventBusC, workerRegistryC, navC2, 17, (int[]) null);
    // secondModuleProvider reuses the ModuleProviders class with selector 9. It takes
    // contextProvider instead of the fallback chain.
    secondModuleProvider = new ModuleProviders(appContext2C, networkAdapterC, contextProvider, 9, (short[][]) null);
    // networkFactoryProvider reuses ProviderFactory2, like the notify providers, but with
    // different inputs and selector 12.
    networkFactoryProvider = new ProviderFactory2(fallbackChainProvider, eventBus2C, networkAdapterC, appContext2C, 12, (float[][]) null);
  }

  @Override
  public final Map getBindings() {
    // Always the shared EmptyMap instance, whatever the constructor was given.
    return EmptyMap.INSTANCE;
  }

  @Override
  public final Map getComponentMap() {
    // Expected size 24 equals the number of put calls below.
    final ImmutableMapBuilder b = ImmutableMap.builderWithExpectedSize(24);
    b.put("nrj", scopedOptionalProvider);
    b.put("hpe", idChainProvider);
    b.put("foq", windowFontProvider);
    b.put("fjp", consentProvider);
    b.put("ntc", scopedInstanceProvider);
    b.put("fqb", firstNotifyProvider);
    b.put("fqq", secondNotifyProvider);
    b.put("frg", thirdNotifyProvider);
    b.put("hjk", contextChainProvider);
    b.put("ibz", componentProvider);
    b.put("oad", navigationProvider);
    b.put("feo", generatedIdProvider);
    b.put("ddu", appPickerProvider);
    b.put("ict", registryProvider);
    b.put("ihn", networkProvider);
    b.put("deg", keyRecoveryProvider);
    b.put("fua", landingProvider);
    b.put("idv", finishRestoreProvider);
    b.put("dej", cacheIndexProvider);
    b.put("flw", moduleProvider);
    // This is the only entry not built in the constructor; it comes from a static field shared by
    // all instances.
    b.put("fno", StaticBindings.CONFIG);
    b.put("ofa", workerNavigationProvider);
    b.put("fvr", secondModuleProvider);
    b.put("igf", networkFactoryProvider);
    final Map map = b.build(true);
    // The built map is wrapped in a ComponentMap before it is returned.
    return new ComponentMap(map);
  }
}
