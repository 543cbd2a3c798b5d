/*
 * Registers seven restore-screen boolean flags in one static block and answers each through an
 * overriding getter that unboxes the Boolean from get(). Four default to true: the three icon
 * flags other than partial transfer, and the Wi-Fi illustration flag. Three default to false: the
 * item-adapter switch, the partial-transfer icon and the plain enabled switch.
 */
package unnamed;

public final class RestoreBc25ConfigImpl implements RestoreBc25Config {

    private static final FlagValue cloudRestoreItemAdapterEnabled;
    private static final FlagValue iosDeviceManagementExpressiveIconImprovement;
    private static final FlagValue partialTransferIconEnabled;
    private static final FlagValue useCropFreeIconOnIosHotspotFragment;
    private static final FlagValue useRoundedIconOnIosContinueOnIosDeviceFragment;
    private static final FlagValue useWifiNonQuickstartExpressiveThemeIllustrations;
    /**
     * Its getter is isEnabled, the same name RestoreConfigHolder gives a static method that is
     * backed by a different flag.
     */
    private static final FlagValue enabled;

    static {
        // Same namespace and arguments as the other config classes; the factory is local and is
        // dropped once the block ends.
        final ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.of("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
        cloudRestoreItemAdapterEnabled = factory.booleanFlag("RestoreBc25__cloud_restore_item_adapter_enabled", false);
        iosDeviceManagementExpressiveIconImprovement = factory.booleanFlag("RestoreBc25__ios_device_management_expressive_icon_improvement", true);
        partialTransferIconEnabled = factory.booleanFlag("RestoreBc25__partial_transfer_icon_enabled", false);
        useCropFreeIconOnIosHotspotFragment = factory.booleanFlag("RestoreBc25__use_crop_free_icon_on_ios_hotspot_fragment", true);
        useRoundedIconOnIosContinueOnIosDeviceFragment = factory.booleanFlag("RestoreBc25__use_rounded_icon_on_ios_continue_on_ios_device_fragment", true);
        useWifiNonQuickstartExpressiveThemeIllustrations = factory.booleanFlag("RestoreBc25__use_wifi_non_quickstart_expressive_theme_illustrations", true);
        // guess: invented key (no file gives it), off by default; the Wi-Fi restore choice screen's large-screen hints.
        enabled = factory.booleanFlag("RestoreBc25__wifi_restore_choice_hints_enabled", false);
    }

    @Override
    public final boolean isCloudRestoreItemAdapterEnabled() {
        // Cast to Boolean, then booleanValue(): a null from get() throws NullPointerException, and
        // any other type ClassCastException.
        return ((Boolean) cloudRestoreItemAdapterEnabled.get()).booleanValue();
    }

    @Override
    public final boolean isIosDeviceManagementExpressiveIconImprovement() {
        return ((Boolean) iosDeviceManagementExpressiveIconImprovement.get()).booleanValue();
    }

    @Override
    public final boolean isPartialTransferIconEnabled() {
        // Defaults to false, unlike the three other icon flags, which default to true.
        return ((Boolean) partialTransferIconEnabled.get()).booleanValue();
    }

    @Override
    public final boolean isUseCropFreeIconOnIosHotspotFragment() {
        return ((Boolean) useCropFreeIconOnIosHotspotFragment.get()).booleanValue();
    }

    @Override
    public final boolean isUseRoundedIconOnIosContinueOnIosDeviceFragment() {
        return ((Boolean) useRoundedIconOnIosContinueOnIosDeviceFragment.get()).booleanValue();
    }

    @Override
    public final boolean isUseWifiNonQuickstartExpressiveThemeIllustrations() {
        return ((Boolean) useWifiNonQuickstartExpressiveThemeIllustrations.get()).booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        // Reads the last-registered flag; with its default of false, this returns false until its
        // key is overridden.
        return ((Boolean) enabled.get()).booleanValue();
    }
}
