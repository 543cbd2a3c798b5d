/*
 * Three install states; values() is passed to EnumUtil.entriesOf when the class loads.
 */
package unnamed;

public enum InstallState {
    INSTALLED,
    INSTALLING,
    UNKNOWN;

    static {
        EnumUtil.entriesOf(values());
    }
}
