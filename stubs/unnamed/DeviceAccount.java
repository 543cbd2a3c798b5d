// Stand-in for the Google account library's device account: one Google account on this device, named by
// its account name, with its details.
package unnamed;

public final class DeviceAccount {
    public final String name;
    /** The account's key; accounts on one device are told apart by name. */
    public final String id;
    public final DeviceAccountInfo account;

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
