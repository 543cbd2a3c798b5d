// Stand-in for the Google account library's device account: one Google account on this device, named by
// its account name, with its details.
package unnamed;

public final class DeviceAccount {
    public final String name;
    /** The account's key; accounts on one device are told apart by name. */
    public final String id;
    public final DeviceAccountInfo account;
    /**
     * The account's profile picture as a Base64 string; null here, where no profile service tells it
     * (as display names are empty).
     */
    public final String avatar = null;

    public DeviceAccount(DeviceAccountInfo account) {
        this.account = account;
        this.name = account.accountName;
        this.id = account.accountName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceAccount && ((DeviceAccount) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
