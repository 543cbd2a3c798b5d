package unnamed;

/**
 * The scope a flag package is registered in: per device, or per device for the UI process. Only
 * the two device scopes are named in the code (their order is a guess).
 */
public enum PackageType {
    DEVICE,
    UI_DEVICE
}
