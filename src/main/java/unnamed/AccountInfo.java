/*
 * Message type with a name string, a Timestamp reference and a flags int. The static block creates
 * one shared default instance and passes it to qej.O when the class loads, and the method a picks
 * what to return from an int code.
 */
package unnamed;

public final class AccountInfo extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final AccountInfo DEFAULT_INSTANCE;
    public Timestamp profile;

    static {
        DEFAULT_INSTANCE = new AccountInfo();
        qej.O(AccountInfo.class, DEFAULT_INSTANCE);
    }

    private AccountInfo() {
    }

    /** The account that a password manager launch is for, by its name (empty for none). */
    public AccountInfo(String name) {
        // The instance initializer has already stored "" by this point, so this overwrites it, and
        // a null argument leaves name null.
        this.name = name;
    }

    public String name;

    @Override
    protected final Object a(final int n, final Object o) {
        // Codes are shifted down by one, so n=6 gives the shared default, n=5 a builder on it, n=4
        // a fresh empty message, n=3 a RawMessageInfo and n=7 the result of qej.K. Any other n,
        // including 0, 1 and 2, returns null, and o is never read.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return AccountInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(AccountInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new AccountInfo();
            }
            case 2: {
                return new RawMessageInfo(AccountInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 6: {
                return qej.K(AccountInfo.class);
            }
        }
    }

    {
        this.name = "";
    }
}
