package unnamed;

/** The cloud restore choice list's state after a header: selectable: its entries go to the system section as choices. */
public final class SelectableState {
    public static final SelectableState INSTANCE = new SelectableState();

    private SelectableState() {
    }
}
