package unnamed;

/** The cloud restore choice list's state after a header: read-only: its entries go to the apps section. */
public final class FixedState {
    public static final FixedState INSTANCE = new FixedState();

    private FixedState() {
    }
}
