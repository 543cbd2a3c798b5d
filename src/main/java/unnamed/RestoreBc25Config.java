package unnamed;

/** The settings read through RestoreBc25Config. */
public interface RestoreBc25Config {
    boolean isCloudRestoreItemAdapterEnabled();

    boolean isIosDeviceManagementExpressiveIconImprovement();

    boolean isPartialTransferIconEnabled();

    boolean isUseCropFreeIconOnIosHotspotFragment();

    boolean isUseRoundedIconOnIosContinueOnIosDeviceFragment();

    boolean isUseWifiNonQuickstartExpressiveThemeIllustrations();

    boolean isEnabled();
}
