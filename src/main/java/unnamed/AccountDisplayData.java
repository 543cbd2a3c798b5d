package unnamed;

import java.util.Objects;

/** What an account row shows for an account: its display name and avatar source, each null when unknown. */
public final class AccountDisplayData {
    public final String name;
    public final AccountIconSource iconSource;

    public AccountDisplayData(String name, AccountIconSource iconSource) {
        this.name = name;
        this.iconSource = iconSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountDisplayData)) {
            return false;
        }
        AccountDisplayData data = (AccountDisplayData) other;
        return Objects.equals(name, data.name) && Objects.equals(iconSource, data.iconSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, iconSource);
    }

    @Override
    public String toString() {
        return "AccountDisplayData(name=" + name + ", iconSource=" + iconSource + ")";
    }
}
