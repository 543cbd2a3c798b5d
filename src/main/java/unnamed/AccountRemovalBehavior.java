/*
 * Account removal modes, each with an integer code; valueMap is built from all values.
 */
package unnamed;

public enum AccountRemovalBehavior {
    UNKNOWN(0), ENABLED(1), DISABLED(2), CHOICE(3);

    public static final FlavorEntries valueMap = EnumUtil.entriesOf(AccountRemovalBehavior.values());
    public final int code;

    AccountRemovalBehavior(int code) {
        this.code = code;
    }
}
