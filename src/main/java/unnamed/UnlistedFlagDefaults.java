package unnamed;

/**
 * Defaults of the device flags that the activity and service graphs read (ActivityComponent2, ServiceComponent2) but that no flag
 * table of the first commit registers.
 */
// guess: no file holds these keys' defaults; each is a feature switch read with asBoolean, so it stays off (numbers 0,
// strings empty, messages empty).
public final class UnlistedFlagDefaults implements FlagDefiner {
    @Override
    public final void defineFlags(FlagBuilder flagBuilder) {
        // createDeviceConfig: the restore-anytime screens' logging flag and its two companions.
        flagBuilder.put("45428598", FlagValue.FALSE);
        flagBuilder.put("45428599", FlagValue.FALSE);
        flagBuilder.put("45619902", FlagValue.FALSE);
        // The personalization peer's and the setup companion peer's flags.
        flagBuilder.put("45773856", FlagValue.FALSE);
        flagBuilder.put("45794131", FlagValue.FALSE);
        // The package update receiver's two flags (ServiceComponent2.createPackageUpdateReceiver, read when the
        // multi-transport migrate service is created).
        flagBuilder.put("45678351", FlagValue.FALSE);
        flagBuilder.put("45678352", FlagValue.FALSE);
        // The USB compliance warnings handler's three flags (ServiceComponent2.createComplianceWarningsHandler, read when the
        // multi-transport migrate service is created).
        flagBuilder.put("45646015", FlagValue.FALSE);
        flagBuilder.put("45664606", FlagValue.FALSE);
        flagBuilder.put("45686799", FlagValue.FALSE);
        // The system restore peer's flags (ServiceComponent2.getPeer): retries off (no retries, no delay), no package
        // filtering, no excluded packages.
        flagBuilder.put("45621249", FlagValue.FALSE);
        flagBuilder.put("45621251", new FlagValue(() -> DurationProto.DEFAULT_INSTANCE, 2, null, false));
        flagBuilder.put("45621250", FlagFactory.ofLong(0L));
        flagBuilder.put("45828128", FlagValue.FALSE);
        flagBuilder.put("45787556", FlagFactory.ofString(""));
        // The backup opt-in API's flags that no group holds (AppComponent.backupComponentFactory, optInServiceBinding): the
        // interceptor's, the response decider's, the consent logger's and the consent repository's device flags, and the
        // account checks' (DeviceFlagSwitch cases 10-15).
        for (String key : new String[] {"45755251", "45842916", "45782639", "45809144", "45775945", "45823254", "45788752",
                "45788748", "45776844", "45624459", "45624461", "45804269", "45804270", "45624458", "45624460"}) {
            flagBuilder.put(key, FlagValue.FALSE);
        }
        // The general opt-in screen's flags (GeneralOptInFragment: account row and padding, account label, several
        // accounts, footer, device setup) and the six flavor flags that FlavorStatesSupplier reads for it.
        for (String key : new String[] {"45664874", "45665146", "45668546", "45675237", "45677894", "45679376", "45680598",
                "45757294", "45757295", "45735631", "45641207", "45818018", "45818574",
                // and the flags of its view model's bindings (GeneralOptInViewModelBindings)
                "45772046", "45772045", "45772044", "45806683", "45764505", "45781713", "45806681",
                // and those of its gateway (AppComponent.generalOptInGatewayProvider)
                "45744734", "45669504", "45732610"}) {
            flagBuilder.put(key, FlagValue.FALSE);
        }
        flagBuilder.put("45665137", FlagFactory.ofLong(0L));
    }
}
