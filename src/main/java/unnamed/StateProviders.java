package unnamed;

/**
 * The object graph's factory of the device capabilities that the proactive assistance peer and the
 * consent repository take (the first commit also names it DeviceCapabilitiesProvider,
 * DeviceCapabilitiesFactory and CapabilitiesFactory), from seven state, store and cache providers
 * (ActivityComponent2). The peer reads them as the dynamic consent UI's switches ("dynamic consent
 * UI is disabled" when isSupported is false). They come from the device's flags (its system
 * properties, as AceConsentFlags reads them): the dynamic consent UI flag turns on the screen, its
 * dynamic (non-legacy) consent and its loading state; the CPOP and preload consent have flags of
 * their own. Each is off unless the device sets it.
 */
public final class StateProviders implements Provider<DeviceCapabilities> {
    // guess: no file names the flags of the CPOP and preload consent; they are named as their
    // siblings in AceConsentFlags are
    private static final Flag<Boolean> cpopConsentFlag = new Flag<>("AcePrecalculation__cpop_consent_enabled", false);
    private static final Flag<Boolean> preloadConsentFlag = new Flag<>("AcePrecalculation__preload_consent_enabled", false);

    public StateProviders(javax.inject.Provider<?> dependency1, javax.inject.Provider<?> dependency2, javax.inject.Provider<?> dependency3, javax.inject.Provider<?> dependency4, javax.inject.Provider<?> dependency5, javax.inject.Provider<?> dependency6, javax.inject.Provider<?> dependency7) {
    }

    @Override
    public DeviceCapabilities get() {
        boolean dynamicConsentUi = new AceConsentFlags().isDynamicConsentUiEnabled();
        ProtoBuilder<DeviceCapabilities> builder = new ProtoBuilder<>(DeviceCapabilities.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        DeviceCapabilities capabilities = builder.instance;
        capabilities.supported = dynamicConsentUi;
        capabilities.dynamicConsent = dynamicConsentUi;
        capabilities.enabled = dynamicConsentUi;
        capabilities.cpopConsent = cpopConsentFlag.get();
        capabilities.preloadConsent = preloadConsentFlag.get();
        return builder.build();
    }
}
