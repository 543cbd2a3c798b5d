package unnamed;

/**
 * Told by D2dMigrateState after each state change; the migration flow activity registers itself
 * while resumed.
 */
public interface StateChangeListener {
    void reactToStateChange();
}
