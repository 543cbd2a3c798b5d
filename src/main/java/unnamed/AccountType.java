/*
 * Lists account kinds with fixed numbers 0 to 5, which a() returns; toString prints only that
 * number, so CARDDAV shows as "5" rather than its name.
 */
package unnamed;

public enum AccountType
        implements
        NumberedProtoEnum {

    UNKNOWN(0),

    LOCAL(1),

    ICLOUD(2),

    GOOGLE(3),

    EXCHANGE(4),

    CARDDAV(5),
    ;

    public final int value;

    private AccountType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(value);
    }
}
