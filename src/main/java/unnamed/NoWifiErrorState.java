/*
 * A single shared error state with fixed arguments; errorFor returns it for ordinal 10.
 */
package unnamed;

public final class NoWifiErrorState extends ErrorState2 {
    public static final NoWifiErrorState INSTANCE = new NoWifiErrorState();

    private NoWifiErrorState() {
        super(false, 2131231063, -1, 2132018058, null, null, false);
    }
}
