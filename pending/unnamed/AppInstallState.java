/*
 * The three install states an app entry can have; NotAutoCopiedAppItem stores one of them.
 */
package unnamed;

public enum AppInstallState {
    INSTALLED,
    INSTALLING,
    UNKNOWN;

    static {
        ResultUtils.enumEntries(values());
    }
}
