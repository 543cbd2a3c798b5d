package unnamed;

/** The restore types that the restore UI is offered and started with (RestoreType without its proto extras). */
public enum RestoreTypeV2 {
    UNKNOWN,
    ANDROID_USB,
    ANDROID_WIFI,
    IOS_USB,
    IOS_WIFI,
    CLOUD,
    IOS_SWITCH,
    OS_MIGRATION_IMPORT;
}
