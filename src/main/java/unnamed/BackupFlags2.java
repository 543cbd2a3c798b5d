package unnamed;

/** The settings read through BackupFlags2. */
public interface BackupFlags2 {
    long getCopyingScreenTimeoutMillis();

    long getDetectDevicesTimeoutMs();

    String getIosAuthScope();

    AppContext getIosDefaultAppsMap();

    AppContext getIosLauncherDefaultFolder();

    AppContext getIosLauncherDefaultHotseats();

    double getIosMaxPhotoVideoSkipProportion();

    AppContext getIosUnmatchedPreinstalledAppsMap();

    long getP2pPlayServiceRetryCooloffMs();

    long getP2pPlayServiceRetryCount();

    double getReservedProportionForD2d();

    boolean isApkD2dTransfer();

    boolean isIosCacheNonMediaDuringIndexing();

    boolean isIosCachePhotosAndVideosDuringIndexing();

    boolean isIosHaltFullBackupDuringCopying();

    boolean isIosRestoreMessageAttachmentsFromEncryptedDevice();

    boolean isIosTransferFontSize();

    boolean isIosTransferLauncherLayout();

    boolean isIosTransferScreenTimeout();

    boolean isIosTransferWifiNetworks();

    boolean isIosTransferWifiNetworksWithPassword();

    /** The iOS launcher folders left out of the layout (the ios_launcher_excluded_folders flag). */
    default Eu10FlagsHolder.FolderList disallowedFolders() {
        return Eu10FlagsHolder.INSTANCE.get().getExcludedFolders();
    }
}
