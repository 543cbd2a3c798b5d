// Stand-in for the Google account library's account details: the account's name and its display name.
package unnamed;

public final class DeviceAccountInfo {
    public final String accountName;
    /** Empty when the account has none. */
    public final String displayName;
    /** The display name's first word; null when the account has no display name. */
    public final String firstName;

    public DeviceAccountInfo(String accountName, String displayName) {
        this.accountName = accountName;
        this.displayName = displayName;
        this.firstName = displayName == null || displayName.trim().isEmpty() ? null : displayName.trim().split("\\s+")[0];
    }
}
