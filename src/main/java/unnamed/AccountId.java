package unnamed;

/**
 * The number under which the app knows one of the device's accounts (-1 when there is none), as
 * activity results and saved state pass it along.
 */
public final class AccountId {
    public final int id;

    private AccountId(int id) {
        this.id = id;
    }

    public static AccountId fromInt(int id) {
        return new AccountId(id);
    }

    public static AccountId of(int id) {
        return fromInt(id);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountId && ((AccountId) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "AccountId(" + id + ")";
    }
}
