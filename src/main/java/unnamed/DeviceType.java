package unnamed;

/**
 * The form factor the app runs on. The restore logs report PHONE and FOLDABLE as a phone, TABLET
 * as a tablet and DESKTOP as a desktop (DeviceSubtype 2, 3 and 5).
 */
public enum DeviceType {
    PHONE,
    TABLET,
    DESKTOP,
    FOLDABLE
}
