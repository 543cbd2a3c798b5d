/*
 * Two constants whose values go to EnumUtil.checkValues at class load.
 */
package unnamed;

public enum DisabledReason {
    LOCATION_DISABLED,
    BLUETOOTH_DISABLED;

    static {
        EnumUtil.checkValues(values());
    }
}
